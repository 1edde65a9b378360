// Stand-in for androidx.compose.ui.text.SpanStyle: the character styling of one range of an annotated string, with the
// style values it holds (TextForegroundStyle, FontWeight, BaselineShift, TextGeometricTransform, TextDecoration, Shadow).
package app.core;

public final class SpanStyle {
    public Foreground foreground;
    /** Packed TextUnits. */
    public long fontSize;
    public FontWeight fontWeight;
    public FontStyleValue fontStyle;
    public FontSynthesisValue fontSynthesis;
    public String fontFeatureSettings;
    public long letterSpacing;
    public BaselineShift baselineShift;
    public GeometricTransform geometricTransform;
    /** Packed colour. */
    public long background;
    public Decoration decoration;
    public Shadow shadow;

    /** TextForegroundStyle as a solid colour. */
    public static final class Foreground {
        public long color;
    }

    public static final class FontWeight {
        /** 1 to 1000. */
        public int weight;
    }

    public static final class BaselineShift {
        /** Fraction of the line height to shift by. */
        public float multiplier;
    }

    /** TextGeometricTransform. */
    public static final class GeometricTransform {
        public float scaleX;
        public float skewX;
    }

    /** TextDecoration: 1 underline, 2 line-through. */
    public static final class Decoration {
        public int mask;
    }

    public static final class Shadow {
        public long color;
        /** Packed offset. */
        public long offset;
        public float blurRadius;
    }
}
