// Stand-in for OK Tracer's system state JSON: the device and app facts as the upload carries them.
package app.core;

import org.json.JSONObject;

public final class SystemStateJson {
    private SystemStateJson() {
    }

    public static JSONObject toJson(SystemState state) {
        return new JSONObject(state.device);
    }
}
