// Stand-in for OK Tracer's runtime: the app's crash token (manifest meta-data ru.ok.tracer.APP_TOKEN), the
// registered components, the HTTP client and the count of dropped events.
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TracerRuntime {
    public static final TracerRuntime INSTANCE = new TracerRuntime();
    public static final String CONFIG_KEY = "core_config";
    public static final Lazy<TracerHttpClient> httpClient = LazyKt.lazy(TracerHttpClient::new);

    private static final Map<Object, Object> COMPONENTS = new ConcurrentHashMap<>();
    private static final DropCounter DROPS = new DropCounter();
    private static volatile String crashToken;

    private TracerRuntime() {
    }

    // Without a token nothing is uploaded.
    public static void init(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            crashToken = info.metaData != null ? info.metaData.getString("ru.ok.tracer.APP_TOKEN") : null;
        } catch (PackageManager.NameNotFoundException e) {
            crashToken = null;
        }
    }

    public static String crashToken() {
        return crashToken;
    }

    public static Map<Object, Object> components() {
        return COMPONENTS;
    }

    public static DropCounter dropCounter() {
        return DROPS;
    }

    public static final class DropCounter {
        private List<DropRecord> records = Collections.emptyList();

        public synchronized void add(Collection<DropRecord> dropped) {
            records = ReportUtils.mergeRecords(records, dropped);
        }

        public synchronized Collection<DropRecord> drain() {
            List<DropRecord> drained = new ArrayList<>(records);
            records = Collections.emptyList();
            return drained;
        }

        // Drops taken for an upload that failed are counted again.
        public void restore(Collection<DropRecord> dropped) {
            add(dropped);
        }
    }
}
