/*
 * Growable float storage: values holds the capacity, and count marks how many leading slots are in
 * use.
 */
package app.core;

import java.util.Arrays;

public final class FloatArrayBuffer extends ArrayBuffer {
    public float[] values;
    public int count;

    @Override
    public final Object toArray() {
        // Copies only the first count entries, so spare capacity never appears in the result.
        float[] copy = Arrays.copyOf(this.values, this.count);
        RuntimeChecks.checkExpressionValue(copy, "copyOf(...)");
        return copy;
    }

    @Override
    public final void ensureCapacity(int capacity) {
        float[] current = this.values;
        // Does nothing when the array is already large enough.
        if (current.length < capacity) {
            // Grows to double the current length, or to the requested capacity if that is larger.
            // For example, length 8 with capacity 10 gives 16, and capacity 20 gives 20. A
            // zero-length array doubles to 0, so it takes the requested capacity.
            int doubled = current.length * 2;
            float[] copy = Arrays.copyOf(current, capacity < doubled ? doubled : capacity);
            RuntimeChecks.checkExpressionValue(copy, "copyOf(...)");
            this.values = copy;
        }
    }

    @Override
    public final int size() {
        return this.count;
    }
}
