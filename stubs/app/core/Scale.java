// Stand-in for androidx.compose.foundation.gestures (scroll scope).
package app.core;

public final class Scale {
    /** The ScrollingLogic this scope scrolls for. */
    public Object flowContext;
}
