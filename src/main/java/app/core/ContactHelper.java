/*
 * Holds the header keywords used to find the callsign, contact name, radio ID and call type
 * columns in a header row, including Russian variants. indexOfFirstMatch turns one of these key
 * lists into a column index. parseRadioId reads an ID from the text in such a column. isGroupCall
 * decides whether a contact is a group or a private call from the call-type text, using the
 * numeric ID as a fallback.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ContactHelper {
    public static final List callsignKeys = CollectionsKt__CollectionsKt.listOf(new String[]{"callsign", "call sign", "позывной"});
    public static final List contactNameKeys = CollectionsKt__CollectionsKt.listOf(new String[]{"contact name", "alias", "name", "имя"});
    /**
     * Order matters because indexOfFirstMatch tries the keys in list order and matches substrings.
     * Specific keys such as "radio id" come first, so they win before short keys like "id" or
     * "tg", which could also match an unrelated header.
     */
    public static final List radioIdKeys = CollectionsKt__CollectionsKt.listOf(new String[]{"radio id", "call id", "dmr id", "dmr-id", "tg id", "callid", "talkgroup", "tgid", "number", "номер", "dmr", "tg", "id"});
    public static final List callTypeKeys = CollectionsKt__CollectionsKt.listOf(new String[]{"call type", "calltype", "id type", "type", "тип"});

    /** Without a usable call type, IDs below 1000000 are treated as group calls. */
    public static boolean isGroupCall(int i, String str) {
        if (str != null && !StringUtil.isBlank(str)) {
            // The private words are checked first, so a type naming both private and group counts
            // as private. Otherwise group words, "all call", or a trimmed value of exactly "all"
            // mean a group. With none of these, it falls back to the ID threshold: type "Private"
            // with ID 5 gives false, and type "Voice" with ID 5 gives true.
            return (StringUtil.contains(str, "private", false) || StringUtil.contains(str, "приват", false)) ? false : StringUtil.contains(str, "group", false) || StringUtil.contains(str, "группа", false) || StringUtil.contains(str, "all call", false) || StringUtil.contains(str, "allcall", false) || Intrinsics.areEqual(StringUtil.trim(str).toString(), "all") || i < 1000000;
        }
        return i < 1000000;
    }

    /** Returns the index of the first header containing a key, trying the keys in order, or -1. */
    public static int indexOfFirstMatch(ArrayList headers, List keys) {
        Iterator keyIterator = keys.iterator();
        while (keyIterator.hasNext()) {
            String key = (String) keyIterator.next();
            Iterator headerIterator = headers.iterator();
            // i tracks the position of the header being tested and is set to -1 when no header
            // contains the current key, which moves the search on to the next key.
            int i = 0;
            while (true) {
                if (headerIterator.hasNext()) {
                    if (StringUtil.contains((String) headerIterator.next(), key, false)) {
                        break;
                    }
                    i++;
                } else {
                    i = -1;
                    break;
                }
            }
            // The first key that matches any header decides the result, even if a later key would
            // match an earlier column.
            if (i >= 0) {
                return i;
            }
        }
        return -1;
    }

    public static Integer parseRadioId(String str) {
        Integer value;
        if (str == null) {
            return null;
        }
        // Every digit is kept wherever it appears and everything else is dropped, so " ID: 3 100
        // 123" becomes "3100123" and then 3100123.
        String trimmed = StringUtil.trim(str).toString();
        StringBuilder sb = new StringBuilder();
        int length = trimmed.length();
        for (int i = 0; i < length; i++) {
            char ch = trimmed.charAt(i);
            if (Character.isDigit(ch)) {
                sb.append(ch);
            }
        }
        String digits = sb.toString();
        // A digit string that does not parse, such as an empty one when the text held no digits,
        // yields null instead of an ID.
        if (digits == null || (value = StringOps.toIntOrNull(digits)) == null) {
            return null;
        }
        // Zero is rejected, so "0" or "000" also gives null and every returned ID is positive.
        if (value.intValue() > 0) {
            return value;
        }
        return null;
    }
}
