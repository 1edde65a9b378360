// Stand-in for androidx.compose.ui.graphics.Color (boxed).
package app.core;

public final class BadgeColor extends androidx.compose.ui.graphics.Color {
    public BadgeColor(long value) {
        super(value);
    }
}
