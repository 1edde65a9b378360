/*
 * Presents the half-open range from offset to end of a backing list as a mutable list of its own.
 * Reads add offset to each view index, and every insert or removal made through the view moves
 * end, so the window keeps covering the same elements. subList builds another view whose backing
 * list is this one, so nested edits pass down the chain and update each level's end. Both
 * listIterator methods and iterator use ListCursor with a start index.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ListView implements List, KMappedMarker {
   public final Object backingList;
   public final int offset;
   /**
    * Exclusive upper bound in backing-list indexes. size is end minus offset, so only methods of
    * this view keep it in step.
    */
   public int end;

   public ListView(int offset, int end, List backingList) {
      this.backingList = backingList;
      this.offset = offset;
      this.end = end;
   }

   @Override
   public void add(int index, Object element) {
      ((List)this.backingList).add(index + this.offset, element);
      // Example: offset 2, end 5, add(1, x) inserts at backing index 3 and end becomes 6.
      ++this.end;
   }

   @Override
   public boolean add(Object element) {
      // The old end is the slot just past the view's last element, so appending inserts there and
      // then widens the window.
      int position = this.end++;
      ((List)this.backingList).add(position, element);
      return true;
   }

   @Override
   public boolean addAll(int index, Collection elements) {
      ((List)this.backingList).addAll(index + this.offset, elements);
      // Uses the argument's size after the insert, so reports a change only for a non-empty
      // collection.
      this.end = this.end + elements.size();
      return elements.size() > 0;
   }

   @Override
   public boolean addAll(Collection elements) {
      ((List)this.backingList).addAll(this.end, elements);
      this.end = this.end + elements.size();
      return elements.size() > 0;
   }

   @Override
   public void clear() {
      // Removes from the back so that shifting never moves a not-yet-removed element. For offset 2
      // and end 5 it removes 4, 3, 2, then sets end to 2.
      int index = this.end - 1;
      int start = this.offset;
      if (index >= start) {
         while(true) {
            ((List)this.backingList).remove(index);
            if (index == start) {
               break;
            }

            --index;
         }
      }

      this.end = start;
   }

   @Override
   public boolean contains(Object element) {
      int limit = this.end;
      int index = this.offset;
      if (index < limit) {
         while(!Checks.areEqual(((List)this.backingList).get(index), element)) {
            ++index;
            if (index >= limit) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public boolean containsAll(Collection elements) {
      Iterator iterator = elements.iterator();

      do {
         if (!iterator.hasNext()) {
            return true;
         }
      } while(this.contains(iterator.next()));

      return false;
   }

   @Override
   public Object get(int index) {
      // The index is checked with this view passed in, before offset is added.
      PreferenceKeys.checkElementIndex(this, index);
      return ((List)this.backingList).get(index + this.offset);
   }

   @Override
   public int indexOf(Object element) {
      int limit = this.end;
      int index = this.offset;
      if (index < limit) {
         while(!Checks.areEqual(((List)this.backingList).get(index), element)) {
            ++index;
            if (index >= limit) {
               return -1;
            }
         }

         // Converts back to a view index. A match at backing index 5 with offset 3 returns 2.
         return index - this.offset;
      } else {
         return -1;
      }
   }

   @Override
   public boolean isEmpty() {
      return this.end == this.offset;
   }

   @Override
   public Iterator iterator() {
      return new ListCursor(this, 0);
   }

   @Override
   public int lastIndexOf(Object element) {
      int index = this.end - 1;
      int start = this.offset;
      if (start <= index) {
         while(!Checks.areEqual(((List)this.backingList).get(index), element)) {
            if (index == start) {
               return -1;
            }

            --index;
         }

         // Same conversion as indexOf, with the scan running from the back.
         return index - start;
      } else {
         return -1;
      }
   }

   @Override
   public ListIterator listIterator() {
      return new ListCursor(this, 0);
   }

   @Override
   public ListIterator listIterator(int index) {
      return new ListCursor(this, index);
   }

   @Override
   public Object remove(int index) {
      PreferenceKeys.checkElementIndex(this, index);
      Object removed = ((List)this.backingList).remove(index + this.offset);
      --this.end;
      return removed;
   }

   @Override
   public boolean remove(Object element) {
      int limit = this.end;

      // limit is read once, which holds because the loop returns right after the first removal.
      for(int index = this.offset; index < limit; ++index) {
         if (Checks.areEqual(((List)this.backingList).get(index), element)) {
            ((List)this.backingList).remove(index);
            --this.end;
            return true;
         }
      }

      return false;
   }

   @Override
   public boolean removeAll(Collection elements) {
      int previousEnd = this.end;
      Iterator iterator = elements.iterator();

      while(iterator.hasNext()) {
         // Each call removes at most one match, so duplicates in the view may survive. A change is
         // found by comparing end.
         this.remove(iterator.next());
      }

      return previousEnd != this.end;
   }

   @Override
   public boolean retainAll(Collection elements) {
      int previousEnd = this.end;
      int index = this.end;
      if (this.offset <= index - 1) {
         while(true) {
            // Decrements before reading, so the first element checked is at end minus 1. Walking
            // backward means a removal shifts only elements already visited.
            --index;
            if (!elements.contains(((List)this.backingList).get(index))) {
               ((List)this.backingList).remove(index);
               --this.end;
            }

            if (index == this.offset) {
               break;
            }
         }
      }

      return previousEnd != this.end;
   }

   @Override
   public Object set(int index, Object element) {
      PreferenceKeys.checkElementIndex(this, index);
      return ((List)this.backingList).set(index + this.offset, element);
   }

   @Override
   public int size() {
      return this.end - this.offset;
   }

   @Override
   public List subList(int fromIndex, int toIndex) {
      PreferenceKeys.checkRangeIndexes(fromIndex, toIndex, this);
      // The bounds are relative to this view. The child's edits call this view's methods, which
      // add offset and adjust this view's end as well.
      return new ListView(fromIndex, toIndex, this);
   }

   @Override
   public Object[] toArray() {
      return kotlin.jvm.internal.CollectionToArray.toArray(this);
   }

   @Override
   public Object[] toArray(Object[] array) {
      return kotlin.jvm.internal.CollectionToArray.toArray(this, array);
   }
}
