/*
 * A client-side binder proxy for PushProvider. b writes the interface token, two strings and the
 * callback as a strong binder into a Parcel, then sends it to the remote binder as transaction
 * code 2 with FLAG_ONEWAY, so no reply is read. The binder field must be set before b is called.
 * Any throwable, including checked ones from transact, is rethrown without being wrapped.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

import com.vk.push.core.base.AsyncCallback;
import com.vk.push.core.push.PushProvider;

public final class PushProviderProxy implements PushProvider {

    public IBinder binder;

    @Override public final void b(String str, String str2, AsyncCallback asyncCallback)  {
        try {
            Parcel parcelObtain = Parcel.obtain();
            try {
                parcelObtain.writeInterfaceToken("com.vk.push.core.push.PushProvider");
                parcelObtain.writeString(str);
                parcelObtain.writeString(str2);
                parcelObtain.writeStrongInterface(asyncCallback);
                this.binder.transact(2, parcelObtain, null, 1);
            } finally {
                // Recycling in finally returns the pooled Parcel even when writing or transact
                // throws.
                parcelObtain.recycle();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override public final IBinder asBinder() {
        return this.binder;
    }

    // Rethrows checked exceptions (such as RemoteException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
