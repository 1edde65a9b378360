// Stand-in for an androidx.compose.ui.modifier.ModifierLocal whose default value is null.
package app.core;

public final class ClickHolders {
    private ClickHolders() {
    }

    /** Its default factory is the lambda that yields null. */
    public static final ClickHolder NONE = new ClickHolder(new DefaultValueSupplier(7));
}
