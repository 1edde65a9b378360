// Stand-in for the push SDK's retry back-off: doubling delays from one second, capped at a minute, run on its scheduler.
package app.core;

import java.util.concurrent.ScheduledExecutorService;

public final class BackOff {
    public final ScheduledExecutorService scheduler;

    public BackOff(ScheduledExecutorService scheduler) {
        this.scheduler = scheduler;
    }

    public long delayMillis(int attempt) {
        return Math.min(60_000L, 1000L << Math.min(attempt, 6));
    }
}
