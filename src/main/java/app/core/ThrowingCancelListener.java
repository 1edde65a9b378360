/*
 * A CancellationSignal listener whose onCancel throws NullPointerException, as throw null does in
 * Java.
 */
package app.core;

import android.os.CancellationSignal;

public final class ThrowingCancelListener implements CancellationSignal.OnCancelListener {
   @Override
   public final void onCancel() {
      throw null;
   }
}
