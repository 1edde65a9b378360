// Stand-in for the push SDK's JSON-storable data interface.
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public interface OwnerKey {
    JSONObject toJson() throws JSONException;
}
