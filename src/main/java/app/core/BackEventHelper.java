/*
 * Wraps the android.window.BackEvent constructor and its four getters in one shared instance.
 * Callers build a back event from touch position, progress and swipe edge, and read those values
 * back. Each getter rejects a null event through checkNotNullParameter before it delegates to the
 * platform object.
 */
package app.core;

import android.window.BackEvent;

public final class BackEventHelper {
   public static final BackEventHelper instance = new BackEventHelper();

   public final BackEvent createBackEvent(float touchX, float touchY, float progress, int swipeEdge) {
      return new BackEvent(touchX, touchY, progress, swipeEdge);
   }

   public final float getProgress(BackEvent backEvent) {
      Intrinsics.checkNotNullParameter(backEvent, "backEvent");
      return backEvent.getProgress();
   }

   public final int getSwipeEdge(BackEvent backEvent) {
      Intrinsics.checkNotNullParameter(backEvent, "backEvent");
      return backEvent.getSwipeEdge();
   }

   public final float getTouchX(BackEvent backEvent) {
      Intrinsics.checkNotNullParameter(backEvent, "backEvent");
      return backEvent.getTouchX();
   }

   public final float getTouchY(BackEvent backEvent) {
      Intrinsics.checkNotNullParameter(backEvent, "backEvent");
      return backEvent.getTouchY();
   }
}
