// Stand-in for OK Tracer's global state: the app context, whether the tracer is off, the configuration
// extras, the session and tags storages and the crash tracer made at start.
package app.core;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AppState {
    public static final String CRASH_REPORT_KEY = "crash_report";
    public static final String SUBJECT_PROVIDER_KEY = "subject_provider";
    // Guards the swap of the default uncaught exception handler.
    public static final Object lock = new Object();

    private static final Map<Object, Object> EXTRAS = new ConcurrentHashMap<>();
    private static volatile Context context;
    public static volatile boolean disabled;
    public static volatile SessionMonitor stateStorage;
    public static volatile TagsStorage tagsStorage;
    public static volatile Rp tracer;

    private AppState() {
    }

    public static synchronized void init(Context appContext) {
        if (context == null) {
            context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
            stateStorage = new SessionMonitor(context);
            tagsStorage = new TagsStorage();
        }
    }

    // Feature configurations the app set before start, by key.
    public static Map<Object, Object> extras() {
        return EXTRAS;
    }

    public static Context appContext() {
        Context current = context;
        if (current == null) {
            throw new IllegalStateException("Tracer is not initialized");
        }
        return current;
    }
}
