/*
 * Immutable holder that carries a single click callback as a public field.
 */
package app.core;

public final class ClickHolder {
    public final ValueProvider onClick;

    public ClickHolder(ValueProvider onClick) {
        this.onClick = onClick;
    }
}
