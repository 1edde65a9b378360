// Stand-in for OK Tracer's background executor: tracer work runs in order on the "tracer-scheduler" thread.
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(new NamedThreadFactory(2));

    private BackgroundExecutor() {
    }

    public static void submit(Runnable task) {
        EXECUTOR.submit(task);
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
