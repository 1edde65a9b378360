/*
 * Static forwards to kotlin.text under the names callers use, with several calls offered twice.
 * Most pass their arguments straight through. isBlank and isNullOrBlank also accept null, while
 * isBlankString and K do no null check, and indexOf decodes default-argument bits before its call.
 */
package app.core;

import java.util.List;
import kotlin.text.StringsKt;

/** String functions of kotlin.text (StringsKt) under the names the callers use. */
public final class StringUtil {
    private StringUtil() {
    }

    /** Also true for null: a call's callsign is absent when the frame carries none. */
    public static boolean isBlank(CharSequence s) {
        return s == null || StringsKt.isBlank(s);
    }

    public static boolean isBlankString(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static boolean K(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static boolean isNullOrBlank(CharSequence s) {
        return s == null || StringsKt.isBlank(s);
    }

    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    public static int indexOf(CharSequence s, char c, int startIndex, boolean ignoreCase, int defaults) {
        // defaults is a default-argument mask: bit 2 resets startIndex to 0, and bit 4 forces a
        // case-sensitive search. For example, defaults 6 searches from 0 and matches case,
        // whatever startIndex and ignoreCase say.
        return StringsKt.indexOf(s, c, (defaults & 2) != 0 ? 0 : startIndex, (defaults & 4) == 0 && ignoreCase);
    }

    public static String take(int n, String s) {
        // The count comes first here: take(3, "abcdef") gives "abc", and a count past the end
        // returns the whole string.
        return StringsKt.take(s, n);
    }

    public static String truncate(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static String padEnd(int length, String s) {
        // Pads on the right with spaces up to length; a longer string comes back unchanged.
        return StringsKt.padEnd(s, length, ' ');
    }

    public static String removePrefix(String s, CharSequence prefix) {
        return StringsKt.removePrefix(s, prefix);
    }

    public static String substringBefore(String s, char delimiter) {
        // Returns the whole string when the delimiter is absent.
        return StringsKt.substringBefore(s, delimiter, s);
    }

    public static String firstWord(String s, char delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    public static String extractSuffix(String s, String missing) {
        // Returns the text after the last dot, so "a.tar.gz" gives "gz"; with no dot it returns
        // missing.
        return StringsKt.substringAfterLast(s, '.', missing);
    }

    public static List split(CharSequence s, String[] delimiters) {
        // Splits with no limit and matches case, keeping empty pieces, so "a,,b" split on ","
        // gives three parts.
        return StringsKt.split(s, delimiters, false, 0);
    }

    public static List split(CharSequence s, char[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }
}
