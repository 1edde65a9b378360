/*
 * Binary min-heap of HeapNode values stored in an array that starts with four slots and doubles
 * when full. Each node records its own array index and its owner, so removeAt can take any node
 * out directly by position. The element count lives in a volatile field that is read and written
 * through an AtomicIntegerFieldUpdater. add places a node at the end and sifts it up; removeAt
 * moves the last node into the hole and sifts it up or down.
 */
package app.core;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class IndexedHeap {
   public HeapNode[] heap;
   private volatile int _size$volatile;
   public static final AtomicIntegerFieldUpdater sizeUpdater;

   public final void add(HeapNode node) {
      // The owner is set before insertion; removeAt clears it and sets index to -1 when the node
      // leaves.
      node.setOwner((TimedState) this);
      HeapNode[] nodes = this.heap;
      AtomicIntegerFieldUpdater size = sizeUpdater;
      if (nodes == null) {
         nodes = new HeapNode[4];
         this.heap = nodes;
      } else if (size.get(this) >= nodes.length) {
         // Doubles the capacity, so a full 4-slot array becomes 8 slots; copyOf fills the new
         // slots with null.
         Object[] grown = Arrays.copyOf(nodes, size.get(this) * 2);
         nodes = (HeapNode[]) grown;
         this.heap = nodes;
      }

      int index = size.get(this);
      size.set(this, index + 1);
      nodes[index] = node;
      node.index = index;
      this.siftUp(index);
   }

   public final HeapNode removeAt(int index) {
      HeapNode[] nodes = this.heap;
      AtomicIntegerFieldUpdater size = sizeUpdater;
      // Decrementing first makes size the index of the last node, and that slot is where the
      // removed node ends up.
      size.set(this, size.get(this) - 1);
      done: {
         if (index < size.get(this)) {
            // Move the last node into the freed slot, then restore heap order.
            this.swap(index, size.get(this));
            // A moved node smaller than its parent can only go up, so it sifts up and the downward
            // pass is skipped.
            int parent = (index - 1) / 2;
            if (index > 0) {
               HeapNode moved = nodes[index];
               HeapNode parentNode = nodes[parent];
               if (moved.compareTo((Object) parentNode) < 0) {
                  this.swap(index, parent);
                  this.siftUp(parent);
                  break done;
               }
            }

            while (true) {
               // The children of i are at 2i+1 and 2i+2, so index 1 has children 3 and 4; the
               // smaller child is picked, the left one on a tie or when the right one is past the
               // end.
               int child = index * 2;
               int left = child + 1;
               if (left >= size.get(this)) {
                  break;
               }

               HeapNode[] current = this.heap;
               child += 2;
               if (child < size.get(this)) {
                  HeapNode right = current[child];
                  HeapNode leftNode = current[left];
                  if (right.compareTo((Object) leftNode) >= 0) {
                     child = left;
                  }
               } else {
                  child = left;
               }

               HeapNode node = current[index];
               HeapNode childNode = current[child];
               // Stops once the node is no larger than its smaller child.
               if (node.compareTo((Object) childNode) <= 0) {
                  break;
               }

               this.swap(index, child);
               index = child;
            }
         }
      }

      // After the swaps the removed node sits in the old last slot, which is then cleared so the
      // array drops its reference.
      HeapNode removed = nodes[size.get(this)];
      removed.setOwner((TimedState) null);
      removed.index = -1;
      nodes[size.get(this)] = null;
      return removed;
   }

   public final void siftUp(int index) {
      int parent;
      for (; index > 0; index = parent) {
         HeapNode[] nodes = this.heap;
         parent = (index - 1) / 2;
         Comparable parentNode = nodes[parent];
         HeapNode node = nodes[index];
         // Stops when the parent is no greater than the node, so equal keys do not move.
         if (parentNode.compareTo(node) <= 0) {
            return;
         }

         this.swap(index, parent);
      }
   }

   public final void swap(int a, int b) {
      HeapNode[] nodes = this.heap;
      HeapNode second = nodes[b];
      HeapNode first = nodes[a];
      nodes[a] = second;
      nodes[b] = first;
      // Both index fields are updated together with the swap, so every node's index keeps matching
      // its slot.
      second.index = a;
      first.index = b;
   }

   static {
      sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(IndexedHeap.class, "_size$volatile");
   }
}
