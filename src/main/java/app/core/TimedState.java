/*
 * An IndexedHeap subtype that adds one mutable long field, elapsed.
 */
package app.core;

public final class TimedState extends IndexedHeap {
    public long elapsed;
}
