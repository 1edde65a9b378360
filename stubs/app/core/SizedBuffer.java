// Stand-in for a kotlinx-serialization internal growable buffer, created empty with a start capacity.
package app.core;

import java.util.ArrayList;

public final class SizedBuffer<E> extends ArrayList<E> {
    public SizedBuffer(int capacity) {
        super(capacity);
    }
}
