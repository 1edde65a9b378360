// Stand-in for androidx.compose.animation.core.Easing (identity, guess).
package app.core;

public interface PassThrough {
}
