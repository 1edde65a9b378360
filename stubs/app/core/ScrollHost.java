// Stand-in for androidx.compose.foundation.gestures (fling host).
package app.core;

public final class ScrollHost {
}
