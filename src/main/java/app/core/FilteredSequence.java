/*
 * Holds a source sequence, a keepEmpty flag and a transform callback; each iterator() call builds
 * a fresh FilteredIterator that reads these three fields.
 */
package app.core;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class FilteredSequence implements Sequence {
   public final Sequence source;
   public final ValueCallback transform;
   public final boolean keepEmpty;

   public FilteredSequence(Sequence source, boolean keepEmpty, ValueCallback transform) {
      this.source = source;
      this.keepEmpty = keepEmpty;
      this.transform = transform;
   }

   @Override
   public final Iterator iterator() {
      return new FilteredIterator(this);
   }
}
