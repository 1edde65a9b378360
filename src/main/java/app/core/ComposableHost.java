/*
 * Declares rendering and selection callbacks for items shown in a composable.
 */
package app.core;

public interface ComposableHost {
   void renderItem(Object item, ComposableContent contentProvider, Composer composer, int changed);

   void onSelect(Object item);
}
