package app.core;

import kotlin.text.CharsKt;

/** kotlin.text's radix check under the name the callers use. */
public final class RadixCheck {
    private RadixCheck() {
    }

    /** Throws IllegalArgumentException for a radix outside 2..36. */
    public static int check(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
