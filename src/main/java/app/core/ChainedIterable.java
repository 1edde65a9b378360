/*
 * A Sequence whose iterator is picked by the kind number fixed at construction, with source and
 * transform read differently for each kind. Kind 0 maps the source sequence's iterator through a
 * SemanticsLambda. Kind 3 turns a FilteredSequence into a list, sorts it with the comparator and
 * iterates that list. Kinds 1 and 2, and any other value, hand this whole object to
 * ChainedIterator, IteratorWrapper or ReverseOrderIterator. The File constructor always sets kind
 * 1, with a root file and a walk direction.
 */
package app.core;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.io.FileWalkDirection;

public final class ChainedIterable implements Sequence {
   public final int kind;
   public final Object source;
   public final Object transform;

   public ChainedIterable(Object source, int kind, Object transform) {
      this.kind = kind;
      this.source = source;
      this.transform = transform;
   }

   @Override
   public final Iterator iterator() {
      Iterator result;
      switch (this.kind) {
         case 0:
            Iterator src = ((Sequence)this.source).iterator();
            result = new ChainedIterator(src, (SemanticsLambda)this.transform);
            break;
         case 1:
            result = new ChainedIterator(this);
            break;
         case 2:
            result = new IteratorWrapper(this);
            break;
         case 3:
            ArrayList list = SequenceUtils.toArrayList((FilteredSequence)this.source);
            CollectionUtils.sortWith(list, (SortComparator2)this.transform);
            result = list.iterator();
            break;
         default:
            result = new ReverseOrderIterator(this);
      }
      return result;
   }

   public ChainedIterable(File root, FileWalkDirection direction) {
      this.kind = 1;
      this.source = root;
      this.transform = direction;
   }
}
