package app.core;

import java.util.concurrent.ArrayBlockingQueue;

/** A queue that holds at most capacity items. */
public final class BoundedQueue<E> extends ArrayBlockingQueue<E> {
    public BoundedQueue(int capacity) {
        super(capacity);
    }
}
