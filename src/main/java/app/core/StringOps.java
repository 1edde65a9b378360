/*
 * Static wrappers over kotlin.text and ConstraintsFactory, so callers can use fixed names; several
 * pairs run exactly the same call under two names. Each one passes its arguments straight through
 * except where a flag is fixed: both equality checks ignore case, and all replaces match case.
 */
package app.core;

import kotlin.text.StringsKt;

/** String comparisons and conversions of kotlin.text (StringsKt) under the names the callers use. */
public final class StringOps {
    private StringOps() {
    }

    public static boolean textEquals(String a, String b) {
        // Case is ignored, so "abc" and "ABC" compare equal.
        return StringsKt.equals(a, b, true);
    }

    public static boolean sameName(String a, String b) {
        return StringsKt.equals(a, b, true);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(s, suffix, ignoreCase);
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    /**
     * This is the same plain substring test as contains, so the host "abc" matches the part "b".
     */
    public static boolean matchesHost(CharSequence host, CharSequence part, boolean ignoreCase) {
        return StringsKt.contains(host, part, ignoreCase);
    }

    public static Integer toIntOrNull(String s) {
        // Returns null when the text is not a whole decimal int, such as "12a" or "99999999999".
        return StringsKt.toIntOrNull(s);
    }

    public static Integer parseIntOrNull(String s) {
        return StringsKt.toIntOrNull(s);
    }

    public static Integer toInteger(String s) {
        return StringsKt.toIntOrNull(s);
    }

    public static String replace(String s, String oldValue, String newValue) {
        // Replaces every occurrence, matching case.
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    public static String replaceSeparator(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    public static String replace(String s, char oldChar, char newChar) {
        // Replaces every occurrence of the char, matching case.
        return StringsKt.replace(s, oldChar, newChar, false);
    }

    // Constraints accessors, outlined into this class by R8.
    public static int minWidth(long constraints) {
        return ConstraintsFactory.minWidth(constraints);
    }

    public static int maxWidth(long constraints) {
        return ConstraintsFactory.maxWidth(constraints);
    }

    public static boolean hasBoundedWidth(long constraints) {
        // An unbounded width is stored as Integer.MAX_VALUE, so any other maximum counts as
        // bounded.
        return ConstraintsFactory.maxWidth(constraints) != Integer.MAX_VALUE;
    }

    public static int maxHeight(long constraints) {
        return ConstraintsFactory.maxHeight(constraints);
    }
}
