/*
 * Mutable box for a nullable Integer, shared and updated by reference.
 */
package app.core;

public final class IntHolder {
    public Integer value;
}
