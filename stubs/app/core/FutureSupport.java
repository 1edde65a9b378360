// Stand-in for the settings of androidx.concurrent.futures.AbstractResolvableFuture.
package app.core;

public final class FutureSupport {
    /** Whether cancelled futures record a cause, as the library reads it from a system property. */
    public static final boolean causesEnabled =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));
}
