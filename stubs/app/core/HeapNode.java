// Stand-in for kotlinx.coroutines.EventLoopImplBase.DelayedTask as a heap node: ordered by its due time, it records its slot and owning heap.
package app.core;

public abstract class HeapNode implements Comparable<Object> {
    /** Due time in nanoseconds; earlier nodes sort first. */
    public long time;
    /** Slot of this node in its heap, or -1 when it is in none. */
    public int index = -1;
    /** Heap that holds this node, or null. */
    public TimedState owner;

    public void setOwner(TimedState owner) {
        this.owner = owner;
    }

    @Override
    public int compareTo(Object other) {
        return Long.compare(time, ((HeapNode) other).time);
    }
}
