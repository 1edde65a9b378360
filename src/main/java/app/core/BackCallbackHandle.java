/*
 * Detaches one back-press callback from its dispatcher when cancelled. It undoes the registration
 * by removing the callback from the dispatcher's deque, clearing the dispatcher's current
 * callback, and dropping this handle from the callback's own cancellables.
 */
package app.core;

import androidx.activity.Cancellable;
import kotlin.jvm.functions.Function0;

public final class BackCallbackHandle implements Cancellable {
   public final OnBackPressedDispatcher owner;
   public final OnBackPressedCallback callback;

   public BackCallbackHandle(OnBackPressedDispatcher owner, OnBackPressedCallback callback) {
      Intrinsics.checkNotNullParameter(callback, "onBackPressedCallback");
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public final void cancel() {
      // The callback leaves the dispatcher's deque first. After that the dispatcher no longer
      // offers it for later back presses.
      kotlin.collections.ArrayDeque callbacks = this.owner.onBackPressedCallbacks;
      OnBackPressedCallback callback = this.callback;
      callbacks.remove(callback);
      // The dispatcher's current callback is cleared only when it is this very callback, so any
      // other active callback is left in place.
      if (Intrinsics.areEqual(this.owner.currentCallback, callback)) {
         callback.getClass();
         this.owner.currentCallback = null;
      }

      callback.cancellables.remove(this);
      // The enabled-changed hook is run once and then set to null, so a second cancel cannot fire
      // it again.
      Function0 changeCallback = callback.enabledChangedCallback;
      if (changeCallback != null) {
         changeCallback.invoke();
      }

      callback.enabledChangedCallback = null;
   }
}
