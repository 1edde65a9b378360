/*
 * Wraps a settable binder so it can be handed out as an IInterface.
 */
package app.core;

import android.os.IInterface;

import android.os.IBinder;

public final class BinderHolder implements IInterface {

    public IBinder mRemote;

    @Override
    public final IBinder asBinder() {
        return this.mRemote;
    }
}
