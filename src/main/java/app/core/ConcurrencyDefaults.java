package app.core;

public abstract class ConcurrencyDefaults {
    public static final int DEFAULT_CONCURRENCY;

    static {
        DEFAULT_CONCURRENCY = 0;
        // The property is read, but its value is not kept.
        SystemProps.readIntProperty("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
    }
}
