/*
 * A StepResult subtype that carries only an int index, set at construction.
 */
package app.core;

public final class IndexedError extends StepResult {
    public final int index;

    public IndexedError(int i) {
        this.index = i;
    }
}
