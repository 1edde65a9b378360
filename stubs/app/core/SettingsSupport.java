// Stand-in for OK Tracer's settings functions: shutdown windows and the default subject.
package app.core;

import java.util.Map;

public final class SettingsSupport {
    public static final Subject defaultSubject = Subject.CORE;

    private SettingsSupport() {
    }

    // A window is active while its end time (ms) is still ahead.
    public static boolean isActiveUntil(TracerSettings settings, String key) {
        Object until = settings.values.getValue().get().get(key);
        return until instanceof Number && ((Number) until).longValue() > System.currentTimeMillis();
    }

    // A time of 0 or less clears the window.
    public static void putLong(Map<String, Object> updates, String key, Long value) {
        updates.put(key, value != null && value > 0 ? value : null);
    }
}
