// Stand-in for the completion listener of com.google.zxing.client.android.BeepManager: frees the player once the beep has played.
package app.core;

import android.media.MediaPlayer;

public final class Ke implements MediaPlayer.OnCompletionListener {
    @Override
    public void onCompletion(MediaPlayer player) {
        player.stop();
        player.reset();
        player.release();
    }
}
