// Stand-in for androidx.compose.foundation.gestures (fling step).
package app.core;

public final class ScrollStep {
}
