package app.core;

public interface ComposableHost {
   void renderItem(Object item, ComposableLambda2 contentProvider, Composer composer, int changed);

   void onSelect(Object item);
}
