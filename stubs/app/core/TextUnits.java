// Stand-in for androidx.compose.ui.unit.TextUnitKt: sp values packed as the toolkit packs TextUnit (type in the high 32 bits, float in the low).
package app.core;

public final class TextUnits {
    private TextUnits() {}

    /** The packed type of a sp value. */
    public static final long SP = 0x100000000L;

    /** n.sp */
    public static long sp(float value) {
        return pack(SP, value);
    }

    /** TextUnit(type, value). */
    public static long pack(long type, float value) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static float value(long unit) {
        return Float.intBitsToFloat((int) unit);
    }
}
