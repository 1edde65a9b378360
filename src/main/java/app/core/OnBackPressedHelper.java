/*
 * Ties an OnBackPressedCallback to a Lifecycle, registering itself as the lifecycle's observer at
 * construction. It adds the callback to the dispatcher on each ON_START and cancels the resulting
 * handle on ON_STOP. On ON_DESTROY, or on an explicit cancel, it detaches from the lifecycle
 * completely.
 */
package app.core;

import androidx.activity.Cancellable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class OnBackPressedHelper implements LifecycleEventObserver, Cancellable {
   public final OnBackPressedDispatcher dispatcher;
   public final Lifecycle lifecycle;
   public final OnBackPressedCallback callback;
   public BackCallbackHandle cancellable;

   public OnBackPressedHelper(OnBackPressedDispatcher dispatcher, Lifecycle lifecycle, OnBackPressedCallback onBackPressedCallback) {
      Intrinsics.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
      this.dispatcher = dispatcher;
      this.lifecycle = lifecycle;
      this.callback = onBackPressedCallback;
      lifecycle.addObserver(this);
   }

   @Override
   public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      if (event == Lifecycle.Event.ON_START) {
         OnBackPressedDispatcher dispatcher = this.dispatcher;
         OnBackPressedCallback callback = this.callback;
         // Each start appends the callback anew and stores a fresh handle in the callback's
         // cancellables, so a stop-start cycle puts the callback back at the end of the
         // dispatcher's list.
         dispatcher.onBackPressedCallbacks.addLast(callback);
         BackCallbackHandle handle = new BackCallbackHandle(dispatcher, callback);
         callback.cancellables.add(handle);
         dispatcher.updateEnabledCallbacks();
         // Any later change to the callback's enabled state re-runs the dispatcher's enabled
         // computation.
         callback.enabledChangedCallback = () -> {
            dispatcher.updateEnabledCallbacks();
            return kotlin.Unit.INSTANCE;
         };
         this.cancellable = handle;
      } else if (event == Lifecycle.Event.ON_STOP) {
         BackCallbackHandle handle = this.cancellable;
         if (handle != null) {
            handle.cancel();
         }
      } else if (event == Lifecycle.Event.ON_DESTROY) {
         this.cancel();
      }
   }

   @Override
   public final void cancel() {
      this.lifecycle.removeObserver(this);
      // After the observer is removed, the current handle, if any, is cancelled and cleared, so a
      // later ON_STOP finds nothing to cancel.
      this.callback.cancellables.remove(this);
      BackCallbackHandle handle = this.cancellable;
      if (handle != null) {
         handle.cancel();
      }

      this.cancellable = null;
   }
}
