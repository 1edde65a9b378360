// Stand-in for RuStore metrics' internal executor (obfuscated d1): metrics work runs on its own thread.
package ru.rustore.sdk.metrics.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

public final class d1 {
    private static final ExecutorService METRICS = Executors.newSingleThreadExecutor(r -> new Thread(r, "rustore-metrics"));

    private d1() {
    }

    public static void a(Function0<?> action) {
        METRICS.execute(action::invoke);
    }

    public static void b(Function0<?> action) {
        METRICS.execute(action::invoke);
    }
}
