package app.core;

import kotlin.jvm.functions.Function0;

/** The factory that per-key lambdas call to build a missing value; installed by the code that owns the values. */
public final class Providers {
    public static volatile Function0 factory;

    private Providers() {
    }
}
