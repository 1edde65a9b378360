// Stand-in for androidx.compose.ui.text.CacheTextLayoutInput: a text layout input as a cache key.
package app.core;

public final class LayoutKey {
    public final TextLayoutInput input;

    public LayoutKey(TextLayoutInput input) {
        this.input = input;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutKey && input.equals(((LayoutKey) other).input);
    }

    @Override
    public int hashCode() {
        return input.hashCode();
    }
}
