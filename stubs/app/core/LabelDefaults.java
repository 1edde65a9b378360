// Stand-in for Compose's VectorKt defaults, which a vector group reads when it takes its default children.
package app.core;

public final class LabelDefaults {
    /** No default flags are set. */
    public static final int flags = 0;
}
