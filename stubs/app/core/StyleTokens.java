// Stand-in for androidx.compose.material3.tokens.ShapeTokens: the rounded corner shapes from extra small to extra large.
package app.core;

import androidx.compose.foundation.shape.RoundedCornerShape;

public final class StyleTokens {
    /** Corners of 4 dp. */
    public static final StyleValue extraSmall = new RoundedCornerShape(4.0f);
    /** Corners of 8 dp. */
    public static final StyleValue small = new RoundedCornerShape(8.0f);
    /** Corners of 12 dp. */
    public static final StyleValue medium = new RoundedCornerShape(12.0f);
    /** Corners of 16 dp. */
    public static final StyleValue large = new RoundedCornerShape(16.0f);
    /** Corners of 28 dp. */
    public static final StyleValue extraLarge = new RoundedCornerShape(28.0f);

    private StyleTokens() {
    }
}
