// Stand-in for androidx.compose.ui.graphics.Color boxed (the value class as Java sees it when it is stored as an object).
package androidx.compose.ui.graphics;

public class Color {
    public final long value;

    public Color(long value) {
        this.value = value;
    }

    public float getAlpha() {
        return ColorKt.alpha(value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Color && ((Color) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return String.format("Color(#%08X)", ColorKt.toArgb(value));
    }
}
