// Stand-in for OK Tracer's settings map builder: keys with their new values, a null value removing the key.
package app.core;

import java.util.LinkedHashMap;

public final class SettingsMap extends LinkedHashMap<String, Object> {
    public SettingsMap build() {
        SettingsMap built = new SettingsMap();
        built.putAll(this);
        return built;
    }
}
