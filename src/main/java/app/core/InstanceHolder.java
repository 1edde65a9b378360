/*
 * Single shared instance of this ModifierStyle, which adds no state.
 */
package app.core;

public final class InstanceHolder extends ModifierStyle {

    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
