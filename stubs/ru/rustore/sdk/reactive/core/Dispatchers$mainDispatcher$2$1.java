// Stand-in for RuStore reactive core's main dispatcher (R8 lambda class): its entry points post the action to the main thread.
package ru.rustore.sdk.reactive.core;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

public final class Dispatchers$mainDispatcher$2$1 {
    private Dispatchers$mainDispatcher$2$1() {
    }

    public static void a(Function0<?> action) {
        new Handler(Looper.getMainLooper()).post(action::invoke);
    }

    public static void b(Function0<?> action) {
        new Handler(Looper.getMainLooper()).post(action::invoke);
    }
}
