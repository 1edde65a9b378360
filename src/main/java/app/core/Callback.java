/*
 * Declares the Callback interface, which has no members of its own.
 */
package app.core;

public interface Callback {
}
