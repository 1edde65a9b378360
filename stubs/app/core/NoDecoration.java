// Stand-in for androidx.compose.ui.text.style.TextDecoration.None.
package app.core;

public final class NoDecoration {
    @Override
    public boolean equals(Object o) {
        return o instanceof NoDecoration;
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
