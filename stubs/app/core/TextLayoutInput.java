// Stand-in for androidx.compose.ui.text.TextLayoutInput: everything a text layout depends on.
package app.core;

import java.util.List;
import java.util.Objects;

public final class TextLayoutInput {
    public final StyledText text;
    public final TextStyleSpec style;
    public final List placeholders;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final ScreenDensity density;
    public final LayoutDir layoutDirection;
    public final FontResolver fontResolver;
    public final long constraints;

    public TextLayoutInput(StyledText text, TextStyleSpec style, List placeholders, int maxLines, boolean softWrap, int overflow,
            ScreenDensity density, LayoutDir layoutDirection, FontResolver fontResolver, long constraints) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontResolver = fontResolver;
        this.constraints = constraints;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TextLayoutInput)) {
            return false;
        }
        TextLayoutInput other = (TextLayoutInput) o;
        // Unlike Compose, which compares every field with equals, this stub matches text by its
        // characters alone, ignoring span styles, and matches style, density and font resolver by
        // identity.
        return Objects.equals(text.text, other.text.text) && style == other.style && Objects.equals(placeholders, other.placeholders)
                && maxLines == other.maxLines && softWrap == other.softWrap && overflow == other.overflow
                && density == other.density && layoutDirection == other.layoutDirection
                && fontResolver == other.fontResolver && constraints == other.constraints;
    }

    @Override
    public int hashCode() {
        return Objects.hash(text.text, style, placeholders, maxLines, softWrap, overflow, density, layoutDirection, fontResolver, constraints);
    }
}
