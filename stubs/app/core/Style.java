// Stand-in for androidx.compose.animation.core.Easing.
package app.core;

public final class Style {
}
