/*
 * Final class with just a no-argument constructor and no state or behavior.
 */
package app.core;

public final class Placeholder {
    public Placeholder() {
    }
}
