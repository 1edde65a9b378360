package app.core;

public final class DependencyPair {
   public final FirstDependency first;
   public final SecondDependency second;

   /**
    * Unchecked casts; a mismatched input type fails here with ClassCastException.
    */
   public DependencyPair(DependencyInput input) {
      this.first = (FirstDependency)input.first;
      this.second = (SecondDependency)input.second;
   }
}
