// Stand-in for androidx.compose.ui.text.SpanStyle: the character styling of one range of an annotated string, with the
// style values it holds (TextForegroundStyle, FontWeight, BaselineShift, TextGeometricTransform, TextDecoration, Shadow).
package app.core;

public final class SpanStyle {
    public final Foreground foreground;
    /** Packed TextUnits. */
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontStyleValue fontStyle;
    public final FontSynthesisValue fontSynthesis;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final BaselineShift baselineShift;
    public final GeometricTransform geometricTransform;
    /** Packed colour. */
    public final long background;
    public final Decoration decoration;
    public final Shadow shadow;

    public SpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyleValue fontStyle, FontSynthesisValue fontSynthesis,
            String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, GeometricTransform geometricTransform,
            long background, Decoration decoration, Shadow shadow) {
        this.foreground = new Foreground(color);
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.geometricTransform = geometricTransform;
        this.background = background;
        this.decoration = decoration;
        this.shadow = shadow;
    }

    /** TextForegroundStyle as a solid colour. */
    public static final class Foreground {
        public final long color;

        public Foreground(long color) {
            this.color = color;
        }
    }

    public static final class FontWeight {
        /** 1 to 1000. */
        public final int weight;

        public FontWeight(int weight) {
            this.weight = weight;
        }
    }

    public static final class BaselineShift {
        /** Fraction of the line height to shift by. */
        public final float multiplier;

        public BaselineShift(float multiplier) {
            this.multiplier = multiplier;
        }
    }

    /** TextGeometricTransform. */
    public static final class GeometricTransform {
        public final float scaleX;
        public final float skewX;

        public GeometricTransform(float scaleX, float skewX) {
            this.scaleX = scaleX;
            this.skewX = skewX;
        }
    }

    /** TextDecoration: 1 underline, 2 line-through. */
    public static final class Decoration {
        public final int mask;

        public Decoration(int mask) {
            this.mask = mask;
        }
    }

    public static final class Shadow {
        public final long color;
        /** Packed offset. */
        public final long offset;
        public final float blurRadius;

        public Shadow(long color, long offset, float blurRadius) {
            this.color = color;
            this.offset = offset;
            this.blurRadius = blurRadius;
        }
    }
}
