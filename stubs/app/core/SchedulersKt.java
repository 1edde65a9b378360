// Stand-in for the push SDK's schedulers: retries of IPC work run on one shared IO scheduler.
package app.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class SchedulersKt {
    private static final ScheduledExecutorService IO = Executors.newSingleThreadScheduledExecutor(r -> new Thread(r, "push-io"));

    private SchedulersKt() {
    }

    public static BackOff ioScheduler() {
        return new BackOff(IO);
    }
}
