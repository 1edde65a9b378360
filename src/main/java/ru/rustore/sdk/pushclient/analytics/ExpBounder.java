/*
 * Shrinks an exp map until its JSON form fits in 512 characters and wraps the result as a single
 * "exp" entry whose value is that JSON string. Entries are dropped one at a time from the front of
 * the iteration order and the JSON is rebuilt after each drop. If no entry is left, the result is
 * an empty map.
 */
package ru.rustore.sdk.pushclient.analytics;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.collections.MapsKt;

public final class ExpBounder {

    public static final Map<String, String> boundExp(Map<String, String> exp) {
        try {
            // The working copy follows the input's iteration order, so "first key" means the first
            // entry the input map yields.
            LinkedHashMap boundedExp = new LinkedHashMap(exp);
            String expString;
            Map boundedExpMap;
            while (true) {
                // Reached when the input is empty or every entry has been removed, and then no
                // "exp" key is returned at all.
                if (boundedExp.isEmpty()) {
                    boundedExpMap = MapsKt.emptyMap();
                    break;
                }

                JSONObject expJson = new JSONObject();
                for (Map.Entry boundedExpEntry : (Set<Map.Entry>) boundedExp.entrySet()) {
                    expJson.put((String) boundedExpEntry.getKey(), (String) boundedExpEntry.getValue());
                }
                expString = expJson.toString();
                Intrinsics.checkNotNullExpressionValue(expString, "JSONObject().apply {\n   \u2026e) }\n        }.toString()");
                // Checks the full JSON string, braces and quotes included. A map whose JSON is 600
                // characters loses entries until the string is 512 characters or fewer.
                if (expString.length() <= 512) {
                    boundedExpMap = MapsKt.mapOf(new Pair("exp", expString));
                    break;
                }

                Set keys = boundedExp.keySet();
                Intrinsics.checkNotNullExpressionValue(keys, "boundedExp.keys");
                // Drops the oldest entry in iteration order, so the entries that come later in the
                // map are the ones kept.
                boundedExp.remove(CollectionsKt.first(keys));
            }
            return boundedExpMap;
        } catch (Throwable throwable) {
            // Passes any failure on unchanged, including the checked JSONException that
            // JSONObject.put declares.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
