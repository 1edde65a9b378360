// Stand-in for androidx.compose.foundation.text handwriting gesture bounds.
package app.core;

public final class GestureBounds {
}
