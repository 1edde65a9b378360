/*
 * Wraps a view group's WindowId, read once at construction, as a key whose equals and hashCode
 * both delegate to that WindowId.
 */
package app.core;

import android.view.ViewGroup;
import android.view.WindowId;

public final class WindowIdKey {
   public final WindowId windowId;

   public WindowIdKey(ViewGroup group) {
      this.windowId = group.getWindowId();
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof WindowIdKey && ((WindowIdKey)other).windowId.equals(this.windowId);
   }

   @Override
   public final int hashCode() {
      return this.windowId.hashCode();
   }
}
