/*
 * Interface with a single method that returns the held value as Object.
 */
package app.core;

public interface ValueHolder4 {
    Object getValue();
}
