/*
 * Runs a FrameHost's queued frame callbacks, either when the Choreographer delivers a frame or
 * when the handler runs this object as a Runnable. Both paths flush the host first. doFrame swaps
 * the live and spare callback lists under the host lock, so new callbacks can be queued while the
 * old batch runs outside the lock.
 */
package app.core;

import android.view.Choreographer;

import java.util.ArrayList;

public final class ChoreographerFrameCallback implements Choreographer.FrameCallback, Runnable {

    public final FrameHost host;

    public ChoreographerFrameCallback(FrameHost frameHost) {
        this.host = frameHost;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        FrameHost frameHost = this.host;
        // A frame has arrived, so any copy of this object still queued on the handler as a
        // Runnable is removed.
        frameHost.handler.removeCallbacks(this);
        FrameHost.flush(frameHost);
        FrameHost frameHost2 = this.host;
        ArrayList callbacks;
        synchronized (frameHost2.lock) {
            // If nothing is scheduled, the method returns without swapping or running any list.
            if (!frameHost2.scheduled) {
                return;
            }
            frameHost2.scheduled = false;
            callbacks = frameHost2.callbacks;
            frameHost2.callbacks = frameHost2.spare;
            frameHost2.spare = callbacks;
        }
        int size = callbacks.size();
        for (int i = 0; i < size; i++) {
            ((Choreographer.FrameCallback) callbacks.get(i)).doFrame(frameTimeNanos);
        }
        // The list is emptied after its callbacks run so it can serve as the spare on the next
        // swap.
        callbacks.clear();
    }

    @Override
    public final void run() {
        FrameHost frameHost = this.host;
        FrameHost.flush(frameHost);
        FrameHost frameHost2 = this.host;
        synchronized (frameHost2.lock) {
            // When no callbacks are queued, the pending Choreographer callback is cancelled and
            // the scheduled flag is cleared.
            if (frameHost2.callbacks.isEmpty()) {
                frameHost2.choreographer.removeFrameCallback(this);
                frameHost2.scheduled = false;
            }
        }
    }
}
