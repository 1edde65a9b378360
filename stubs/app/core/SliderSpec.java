// Stand-in for androidx.compose.material3 (slider state).
package app.core;

public final class SliderSpec {
}
