/*
 * Array-backed list of objects in which only the first size slots of elements hold entries and the
 * remaining slots stay null. Each insertion first calls ensureCapacity and then shifts the tail
 * with ByteUtil.arraycopy to open a gap. Removals shift the tail back and null out the freed
 * slots. asList wraps this list in a single cached view object.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.RandomAccess;

final public class ObjectArrayList implements RandomAccess {
   public Object[] elements;
   public int size;
   public ObjectListView view;

   /**
    * The given array is used directly as storage and size starts at zero, so any values already in
    * it are treated as empty slots.
    */
   public ObjectArrayList(Object[] initialElements) {
      this.elements = initialElements;
      this.size = 0;
   }

   /**
    * index is not checked; it is expected to lie between 0 and size, where size means append.
    */
   public final void insert(int index, Object element) {
      ensureCapacity(size + 1);
      Object[] arr = this.elements;
      if (index != this.size) {
         ByteUtil.arraycopy(arr, arr, index + 1, index, this.size);
      }
      arr[index] = element;
      size++;
   }

   public final void add(Object element) {
      ensureCapacity(size + 1);
      elements[size] = element;
      size++;
   }

   /**
    * Copies the first size entries of other into a gap opened at index; an empty other changes
    * nothing.
    */
   public final void insertAll(int index, ObjectArrayList other) {
      if (other.isEmpty()) return;
      ensureCapacity(size + other.size);
      Object[] arr = this.elements;
      if (index != this.size) {
         ByteUtil.arraycopy(arr, arr, index + other.size, index, this.size);
      }
      ByteUtil.arraycopy(other.elements, arr, index, 0, other.size);
      size += other.size;
   }

   public final void insertList(List list, int index) {
      if (list.isEmpty()) return;
      ensureCapacity(size + list.size());
      Object[] arr = this.elements;
      if (index != this.size) {
         ByteUtil.arraycopy(arr, arr, index + list.size(), index, this.size);
      }
      for (int j = 0; j < list.size(); j++) {
         arr[index + j] = list.get(j);
      }
      size += list.size();
   }

   /**
    * Returns false and changes nothing for an empty collection; the overflow check only fires once
    * more than Integer.MAX_VALUE items have been iterated.
    */
   public final boolean insertCollection(int index, Collection elements) {
      if (elements.isEmpty()) return false;
      ensureCapacity(this.size + elements.size());
      Object[] arr = this.elements;
      if (index != this.size) {
         ByteUtil.arraycopy(arr, arr, index + elements.size(), index, this.size);
      }
      int i = 0;
      for (Object item : elements) {
         int next = i + 1;
         if (i < 0) {
            CollectionsKt__CollectionsKt.throwIndexOverflow();
            throw null;
         }
         arr[i + index] = item;
         i = next;
      }
      size += elements.size();
      return true;
   }

   /**
    * The view is created once and reused, so repeated calls return the same object.
    */
   public final List asList() {
      ObjectListView v = this.view;
      if (v == null) {
         v = new ObjectListView(this);
         this.view = v;
      }
      return v;
   }

   /**
    * Slots are nulled from the end down so the array stops referencing the removed objects; the
    * capacity stays the same.
    */
   public final void clear() {
      Object[] arr = this.elements;
      for (int i = this.size - 1; -1 < i; i--) {
         arr[i] = null;
      }
      size = 0;
   }

   public final boolean contains(Object element) {
      int i = this.size - 1;
      if (i >= 0) {
         int j = 0;
         while (true) {
            // Compares with areEqual, so a null element matches a null slot.
            if (Intrinsics.areEqual(this.elements[j], element)) return true;
            if (j == i) break;
            j++;
         }
      }
      return false;
   }

   public final void ensureCapacity(int minCapacity) {
      if (this.elements.length < minCapacity) {
         // Example: capacity 4 needing 5 grows to 8, and capacity 4 needing 10 grows to 10.
         int newSize = Math.max(minCapacity, this.elements.length * 2);
         Object[] dest = Arrays.copyOf(this.elements, newSize);
         Intrinsics.checkNotNullExpressionValue(dest, "copyOf(this, newSize)");
         this.elements = dest;
      }
   }

   public final int indexOf(Object element) {
      if (size > 0) {
         Object[] arr = this.elements;
         int i = 0;
         while (true) {
            if (Intrinsics.areEqual(element, arr[i])) return i;
            i++;
            if (i >= this.size) break;
         }
      }
      return -1;
   }

   public final boolean isEmpty() {
      return this.size == 0;
   }

   public final boolean isNotEmpty() {
      return this.size != 0;
   }

   public final boolean remove(Object element) {
      int index = indexOf(element);
      if (index >= 0) {
         removeAt(index);
         return true;
      }
      return false;
   }

   /**
    * Entries after index move down one place and the last used slot is cleared; removing the last
    * entry skips the shift.
    */
   public final Object removeAt(int index) {
      Object[] arr = this.elements;
      Object element = arr[index];
      if (index != this.size - 1) {
         ByteUtil.arraycopy(arr, arr, index, index + 1, this.size);
      }
      arr[--size] = null;
      return element;
   }

   /**
    * Half-open range, and an empty or inverted range does nothing. Example: with size 10, removing
    * 2 to 5 moves entries 5 to 9 down, leaves size 7, and nulls slots 7 to 9.
    */
   public final void removeRange(int fromIndex, int toIndex) {
      if (toIndex > fromIndex) {
         if (toIndex < this.size) {
            Object[] arr = this.elements;
            ByteUtil.arraycopy(arr, arr, fromIndex, toIndex, this.size);
         }
         int newSize = this.size - (toIndex - fromIndex);
         int last = this.size - 1;
         if (newSize <= last) {
            int k = newSize;
            while (true) {
               this.elements[k] = null;
               if (k == last) break;
               k++;
            }
         }
         this.size = newSize;
      }
   }

   /**
    * Only the first size slots are sorted, so the trailing nulls never reach the comparator.
    */
   public final void sort(Comparator comparator) {
      Arrays.sort(this.elements, 0, this.size, comparator);
   }
}
