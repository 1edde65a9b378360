// Stand-in for androidx.compose.animation.core.AnimatableKt.
package app.core;

public final class Animations {
}
