/*
 * Splits a kotlin Pair into a typed first and second dependency; an element of the wrong type
 * throws ClassCastException.
 */
package app.core;

import kotlin.Pair;

public final class DependencyPair {
   public final FirstDependency first;
   public final SecondDependency second;

   public DependencyPair(Pair input) {
      this.first = (FirstDependency)input.getFirst();
      this.second = (SecondDependency)input.getSecond();
   }
}
