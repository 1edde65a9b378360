/*
 * Declares four alignment options: none, start, end and center.
 */
package app.core;

public enum Alignment {
    NONE,
    START,
    END,
    CENTER
}
