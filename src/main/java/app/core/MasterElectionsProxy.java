/*
 * Binder proxy for MasterElections. registerCallback writes the interface token and the callback's
 * binder into a Parcel. It sends them as transaction 4 with flag 1, a one-way call, so no reply
 * parcel is read.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

import com.vk.push.core.base.AsyncCallback;
import com.vk.push.core.hostinfo.MasterElections;

public final class MasterElectionsProxy implements MasterElections {

  public IBinder iBinder;

  @Override
  public void registerCallback(AsyncCallback asyncCallback) {
    try {
      Parcel data = Parcel.obtain();
      try {
        data.writeInterfaceToken("com.vk.push.core.hostinfo.MasterElections");
        data.writeStrongInterface(asyncCallback);
        iBinder.transact(4, data, null, 1);
      } finally {
        // The Parcel is recycled even when transact throws.
        data.recycle();
      }
    } catch (Throwable thrown) {
      // Any Throwable, including RemoteException, is rethrown without being declared.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public IBinder asBinder() {
    return this.iBinder;
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
