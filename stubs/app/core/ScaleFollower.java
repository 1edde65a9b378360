// Stand-in for androidx.compose.ui.platform.WindowRecomposer (scale collector).
package app.core;

public final class ScaleFollower {
}
