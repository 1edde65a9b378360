// Stand-in for androidx.compose.animation.core (shared defaults).
package app.core;

public final class SharedPool {
}
