package app.core;

import android.os.IBinder;

/**
 * Returns mRemote as stored. It is null until assigned.
 */
public final class BinderHolder implements BinderInterface {

    public IBinder mRemote;

    @Override
    public final IBinder asBinder() {
        return this.mRemote;
    }
}
