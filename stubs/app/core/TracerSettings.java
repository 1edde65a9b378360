// Stand-in for OK Tracer's remote settings: values the server sent, kept in the app's preferences.
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TracerSettings {
    private final SharedPreferences preferences;
    public final Lazy<AtomicReference<Map<String, Object>>> values;

    public TracerSettings(Context context) {
        this.preferences = context.getSharedPreferences("tracer_settings", Context.MODE_PRIVATE);
        this.values = LazyKt.lazy(() -> new AtomicReference<>(new HashMap<>(preferences.getAll())));
    }

    // Numbers are stored as longs, the only kind of value the settings hold.
    public void save() {
        SharedPreferences.Editor editor = preferences.edit().clear();
        for (Map.Entry<String, Object> entry : values.getValue().get().entrySet()) {
            editor.putLong(entry.getKey(), ((Number) entry.getValue()).longValue());
        }
        editor.apply();
    }
}
