// Stand-in for androidx.compose.material3.SliderState.
package app.core;

public abstract class SliderBaseState {
}
