/*
 * Holds the analytics context (an optional externalId and a string-to-string exp map) as an
 * immutable value that is changed only by building new instances through copy. The update
 * callbacks in this package each pass copy a mask that says which field comes from the old
 * instance. toJson writes the value out and the nested ContextDataSerializer reads it back, and
 * both treat a missing externalId the same way. checkExpSize caps the size of an exp map at 320
 * characters.
 */
package ru.rustore.sdk.pushclient.analytics;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import app.core.JsonSerializer;
import kotlin.collections.builders.MapBuilder;
import kotlin.collections.MapsKt;
import app.core.OwnerKey;

public final class ClientAnalyticsContextData implements OwnerKey {

    public final String externalId;
    public final Map<String, String> exp;

    /**
     * Starting value with no externalId and no exp entries; equals treats any instance with a null
     * id and an empty map as equal to it.
     */
    public static final ClientAnalyticsContextData EMPTY = new ClientAnalyticsContextData(null, MapsKt.emptyMap());

    public ClientAnalyticsContextData(String externalId, Map<String, String> exp) {
        super();
        Intrinsics.checkNotNullParameter(exp, "exp");
        this.externalId = externalId;
        this.exp = exp;
    }

    /**
     * Bit 1 of the mask replaces the externalId argument with the source's value and bit 2
     * replaces the exp argument. For example, copy(d, null, m, 1) gives (d.externalId, m) and
     * copy(d, null, null, 2) gives (null, d.exp). With mask 0 both arguments are used as given,
     * and exp must then be non-null.
     */
    public static ClientAnalyticsContextData copy(ClientAnalyticsContextData clientAnalyticsContextData, String externalId, Map exp, int i) {
        if ((i & 1) != 0) {
            externalId = clientAnalyticsContextData.externalId;
        }
        if ((i & 2) != 0) {
            exp = clientAnalyticsContextData.exp;
        }
        // Dereferences the source, so a null source throws here even when no mask bit read from
        // it.
        clientAnalyticsContextData.getClass();
        Intrinsics.checkNotNullParameter(exp, "exp");
        return new ClientAnalyticsContextData(externalId, exp);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientAnalyticsContextData)) {
            return false;
        }
        ClientAnalyticsContextData clientAnalyticsContextData = (ClientAnalyticsContextData) obj;
        if (!Intrinsics.areEqual(this.externalId, clientAnalyticsContextData.externalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exp, clientAnalyticsContextData.exp)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.externalId;
        // Combines the two fields as 31 times the externalId hash (0 for null) plus the map hash,
        // using the same fields as equals so equal instances hash alike.
        return this.exp.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        String str = this.externalId;
        // A null externalId leaves the key out, and fromJson reads a missing key back as null, so
        // null survives the round trip.
        if (str != null) {
            jSONObject.put("external_id", str);
        }
        // exp is written as a nested JSON object rather than as a string.
        jSONObject.put("exp", new JSONObject(this.exp));
        return jSONObject;
    }

    public final String toString() {
        return "ClientAnalyticsContextData(externalId=" + this.externalId + ", exp=" + this.exp + ")";
    }

    public static final class ContextDataSerializer implements JsonSerializer {

        /**
         * Throws IllegalArgumentException when the map is too large, and returns normally
         * otherwise. An empty map passes, because its JSON is "{}".
         */
        public static void checkExpSize(Map exp) {
            Intrinsics.checkNotNullParameter(exp, "exp");
            long entriesSize = 0L;
            for (Map.Entry entry : (Set<Map.Entry>) exp.entrySet()) {
                String str = (String) entry.getKey();
                // Each entry costs key length plus value length plus 4, and the running total is
                // checked after each entry, so an oversized map fails before the JSON is built.
                // For example, one key "a" with a 300-character value costs 305 and passes.
                entriesSize += str.length() + ((String) entry.getValue()).length() + 4;
                if (entriesSize > 320) {
                    throw new IllegalArgumentException("external exp JSON is too large");
                }
            }
            // Checks the length of the real serialized JSON as well, because it adds braces,
            // separators and any escaping that the estimate leaves out. The same 305-cost entry
            // serializes to 308 characters and passes.
            if (new JSONObject(exp).toString().length() > 320) {
                throw new IllegalArgumentException("external exp JSON is too large");
            }
        }

        @Override
        public final Object fromJson(JSONObject json) throws JSONException {
            Intrinsics.checkNotNullParameter(json, "<this>");
            String externalId = json.optString("external_id");
            // optString yields an empty string for a missing key, so both a missing and an empty
            // external_id become null.
            String externalId2 = externalId.length() == 0 ? null : externalId;

            Map exp;
            JSONObject jsonExp = json.optJSONObject("exp");
            // If "exp" is missing or is not an object, the result falls back to an empty map.
            if (jsonExp == null) {
                exp = null;
            } else {
                MapBuilder mapBuilder = new MapBuilder();
                Iterator<String> keys = jsonExp.keys();
                Intrinsics.checkNotNullExpressionValue(keys, "json.keys()");
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Keys whose JSON value is null are dropped instead of being stored as map
                    // entries.
                    if (!jsonExp.isNull(key)) {
                        String value = jsonExp.getString(key);
                        mapBuilder.put(key, value);
                    }
                }
                exp = mapBuilder.build();
            }
            if (exp == null) {
                exp = MapsKt.emptyMap();
            }
            return new ClientAnalyticsContextData(externalId2, exp);
        }
    }

    public static final ContextDataSerializer serializer = new ContextDataSerializer();
}
