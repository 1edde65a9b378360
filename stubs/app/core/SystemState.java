// Stand-in for OK Tracer's system state: facts about the device and app at a moment, and session properties.
package app.core;

import java.util.Map;

public final class SystemState {
    public final Map device;
    public final Map properties;

    public SystemState(Map<String, String> device, Map<String, String> properties) {
        this.device = device;
        this.properties = properties;
    }
}
