/*
 * Enumerates two repeat modes, Restart and Reverse, in that order.
 */
package app.core;

public enum RepeatMode {
    Restart,
    Reverse
}
