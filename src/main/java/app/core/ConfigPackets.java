package app.core;

/** The range functions of RangeUtils under the name the callers use. */
public final class ConfigPackets extends RangeUtils {
    private ConfigPackets() {
    }
}
