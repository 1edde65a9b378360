// Stand-in for the push SDK's analytics parameter functions.
package app.core;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public final class ParamsUtils {
    private ParamsUtils() {
    }

    public static void putStringList(Map<String, String> params, String key, List<String> values) {
        params.put(key, new JSONArray(values).toString());
    }

    // A client without a token yet sends no token parameter.
    public static void putPushToken(String token, Map<String, String> params) {
        if (token != null) {
            params.put("push_token", token);
        }
    }
}
