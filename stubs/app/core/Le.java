// Stand-in for the error listener of com.google.zxing.client.android.BeepManager: frees the player when the beep fails.
package app.core;

import android.media.MediaPlayer;

public final class Le implements MediaPlayer.OnErrorListener {
    /** Always handled here, so no completion call follows. */
    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        player.stop();
        player.reset();
        player.release();
        return true;
    }
}
