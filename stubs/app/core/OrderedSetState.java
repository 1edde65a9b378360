// Stand-in for immutable PersistentOrderedSet: first and last element and each element's links (TracerCore.CODE_14 marks no neighbour).
package app.core;

public final class OrderedSetState implements SetState {
    /** The empty set. */
    public static final OrderedSetState EMPTY = new OrderedSetState(TracerCore.CODE_14, TracerCore.CODE_14, LinkMap.EMPTY);

    public final Object first;
    public final Object last;
    public final LinkMap links;

    public OrderedSetState(Object first, Object last, LinkMap links) {
        this.first = first;
        this.last = last;
        this.links = links;
    }
}
