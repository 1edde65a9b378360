// Stand-in for androidx.core.os.TraceCompat; RecyclerView's prefetch reads this field only to make sure the class is set up before tracing.
package app.core;

public final class TraceSupport {
    public static int level;

    private TraceSupport() {}
}
