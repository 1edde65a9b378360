// Stand-in for androidx.compose.foundation.ScrollState: the scroll offset of a scrollable container (nothing scrolls here, so it stays where it was set).
package androidx.compose.foundation;

public final class ScrollState implements app.core.ThemeStyle {
    public int value;

    public ScrollState(int initial) {
        this.value = initial;
    }
}
