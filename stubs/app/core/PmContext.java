// Stand-in for androidx.compose.animation.core.TwoWayConverter.
package app.core;

public final class PmContext {
}
