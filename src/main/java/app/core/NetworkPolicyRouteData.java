/*
 * Value object wrapping a map of indices. Equality and hashing are delegated to the map, and the
 * object serialises to JSON as a single "indices" object.
 */
package app.core;

import androidx.collection.LruCache;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class NetworkPolicyRouteData implements OwnerKey {
    /**
     * Static LRU cache capped at 16 entries, shared by every instance in the process.
     */
    public static final LruCache CACHE = new LruCache(16);

    public final Map indices;

    public NetworkPolicyRouteData(Map indices) {
        this.indices = indices;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkPolicyRouteData)) {
            return false;
        }
        // Two instances are equal when their maps have equal contents. Intrinsics.areEqual handles
        // null.
        if (!Intrinsics.areEqual(this.indices, ((NetworkPolicyRouteData) other).indices)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.indices.hashCode();
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        // JSONObject(Map) copies the map entries into a nested object, so a map {a=1} becomes
        // {"indices":{"a":1}}.
        JSONObject json = new JSONObject().put("indices", new JSONObject(this.indices));
        Intrinsics.checkNotNullExpressionValue(json, "JSONObject().put(\"indices\", JSONObject(indices))");
        return json;
    }

    @Override
    public final String toString() {
        return "NetworkPolicyRouteData(indices=" + this.indices + ")";
    }
}
