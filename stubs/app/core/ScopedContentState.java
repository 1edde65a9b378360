// Stand-in for androidx.compose.animation (content scope state).
package app.core;

public final class ScopedContentState {
}
