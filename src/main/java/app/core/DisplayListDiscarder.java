/*
 * Shared stateless helper that frees the recorded drawing commands of a RenderNode.
 */
package app.core;

import android.graphics.RenderNode;

public final class DisplayListDiscarder {
   /**
    * One shared instance is enough because the class holds no state.
    */
   public static final DisplayListDiscarder instance = new DisplayListDiscarder();

   public final void discardDisplayList(RenderNode node) {
      node.discardDisplayList();
   }
}
