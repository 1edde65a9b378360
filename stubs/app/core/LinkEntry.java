// Stand-in for immutable PersistentOrderedSet Links: an element's neighbours in insertion order.
package app.core;

public final class LinkEntry {
    public final Object previous;
    public final Object next;

    public LinkEntry(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }
}
