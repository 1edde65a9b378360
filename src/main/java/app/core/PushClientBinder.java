/*
 * Stores a mutable IBinder and returns it as this push client's binder.
 */
package app.core;

import android.os.IBinder;

import com.vk.push.core.push.PushClient;

public final class PushClientBinder implements PushClient {

    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
