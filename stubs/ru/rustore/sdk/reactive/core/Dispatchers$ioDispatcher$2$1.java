// Stand-in for RuStore reactive core's IO dispatcher (R8 lambda class): its entry points run the action on the IO thread pool.
package ru.rustore.sdk.reactive.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

public final class Dispatchers$ioDispatcher$2$1 {
    private static final ExecutorService IO = Executors.newCachedThreadPool(r -> new Thread(r, "rustore-io"));

    private Dispatchers$ioDispatcher$2$1() {
    }

    public static void a(Function0<?> action) {
        IO.execute(action::invoke);
    }

    public static void b(Function0<?> action) {
        IO.execute(action::invoke);
    }

    public static void c(Function0<?> action) {
        IO.execute(action::invoke);
    }
}
