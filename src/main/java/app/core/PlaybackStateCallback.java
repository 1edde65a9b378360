/*
 * Binder-style IInterface that receives PlaybackStateCompat updates; each call may throw
 * RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;
import android.support.v4.media.session.PlaybackStateCompat;

public interface PlaybackStateCallback extends IInterface {
    void onPlaybackState(PlaybackStateCompat playbackStateCompat) throws RemoteException;
}
