package app.core;

import kotlin.text.StringsKt;

/** kotlin.text's repeat under the name the callers use. */
public final class TextRepeat {
    private TextRepeat() {
    }

    public static String repeat(int times, CharSequence text) {
        return StringsKt.repeat(text, times);
    }
}
