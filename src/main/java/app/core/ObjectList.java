/*
 * Growable array list of arbitrary objects with content-based equals, hashCode and toString. size
 * counts the filled slots, and only elements from 0 up to size are compared, hashed or printed.
 */
package app.core;

import java.util.Arrays;
import kotlin.ranges.IntRange;

public final class ObjectList {
    public int size;
    /**
     * Backing array. It starts with 16 slots and is replaced with a larger copy when full.
     */
    public Object[] elements;

    public ObjectList() {
        this.elements = new Object[16];
    }

    public final void add(Object arg) {
        int i = this.size + 1;
        int i4 = this.elements.length;
        // Grows only when the array is full, to the larger of size+1 and 1.5 times the capacity.
        // For example, adding a 17th element grows 16 slots to 24.
        if (i4 < i) {
            Object[] array = Arrays.copyOf(this.elements, Math.max(i, i4 * 3 / 2));
            Intrinsics.checkNotNullExpressionValue(array, "copyOf(this, newSize)");
            this.elements = array;
        }
        this.elements[this.size] = arg;
        this.size = this.size + 1;
    }

    @Override
    public final boolean equals(Object other) {
        // Lists of a different type or a different size are unequal straight away.
        if (!(other instanceof ObjectList) || ((ObjectList) other).size != this.size) {
            return false;
        }
        Object[] a = this.elements;
        Object[] other2 = ((ObjectList) other).elements;
        // Compares elements index by index from 0 to size-1 and stops at the first mismatch, so
        // differences in spare capacity do not matter.
        IntRange range = StdlibHelpers.until(0, this.size);
        int i = range.getFirst();
        int b = range.getLast();
        if (i <= b) {
            for (; Intrinsics.areEqual(a[i], other2[i]); i++) {
                if (i == b) {
                    return true;
                }
            }
            return false;
        }
        // An empty range, meaning size 0, counts as equal.
        return true;
    }

    @Override
    public final int hashCode() {
        Object[] element = this.elements;
        int i = 0;
        int i2 = this.size;
        int i3 = i;
        while (i < i2) {
            // Adds up the element hashes, with null counted as 0, then multiplies by 31, so
            // element order does not change the result. For example, hashes 2 and 3 give 155.
            i3 += element[i] != null
                    ? element[i].hashCode()
                    : 0;
            i++;
        }
        return i3 * 31;
    }

    @Override
    public final String toString() {
        // Each element goes through ElementFormatter, and results are joined with ", " inside
        // brackets, for example [a, b].
        ElementFormatter formatter = new ElementFormatter(29, this);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[");
        Object[] element = this.elements;
        int i = this.size;
        int i2 = 0;
        while (true) {
            if (i2 >= i) {
                stringBuilder.append("]");
                break;
            }
            Object obj = element[i2];
            if (i2 == -1) {
                stringBuilder.append("...");
                break;
            }
            if (i2 != 0) {
                stringBuilder.append(", ");
            }
            stringBuilder.append((CharSequence) formatter.invoke(obj));
            i2++;
        }
        String stringBuilderVar = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(stringBuilderVar, "StringBuilder().apply(builderAction).toString()");
        return stringBuilderVar;
    }
}
