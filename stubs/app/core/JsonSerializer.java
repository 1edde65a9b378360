// Stand-in for the push SDK's JsonSerializer: reads a value back from its JSON form.
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonSerializer {
    Object fromJson(JSONObject json) throws JSONException;
}
