/*
 * Static forwards to kotlin.text for blank checks, substring search and trimming, each offered
 * under two names that run the same call.
 */
package app.core;

import kotlin.text.StringsKt;

/** Kotlin's text checks, for callers written against the stdlib's short names. */
public final class StringSlices {
    private StringSlices() {
    }

    public static boolean isBlank(CharSequence text) {
        // Text made only of whitespace, such as "  ", counts as blank.
        return StringsKt.isBlank(text);
    }

    public static boolean K(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }

    public static boolean A(CharSequence text, CharSequence part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }

    public static CharSequence trim(CharSequence text) {
        // Strips leading and trailing whitespace and returns a CharSequence, not a String.
        return StringsKt.trim(text);
    }

    public static CharSequence a0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
