/*
 * Continuation for TableState.fetch that keeps key, name, index and table across suspension. On
 * resumption it stores the result, sets the label's sign bit and re-calls fetch with null, 0, null
 * and this continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TableContinuation extends ContinuationImpl {
   public final TableState outer;
   public TableKey key;
   public String name;
   public int index;
   public TableState table;
   public Object result;
   public int label;

   public TableContinuation(TableState outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return this.outer.fetch(null, 0, null, this);
   }
}
