/*
 * Holds one int, fixed at construction.
 */
package app.core;

public final class ValueHolder3 {
    public final int value;
    public ValueHolder3(int v) { value = v; }
}
