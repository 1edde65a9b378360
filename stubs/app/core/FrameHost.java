// Stand-in for androidx.compose.ui.platform.AndroidUiDispatcher: runs coroutine work on the main thread, both at once from
// the handler and on the next choreographer frame, whichever comes first.
package app.core;

import android.os.Handler;
import android.view.Choreographer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class FrameHost extends CoroutineDispatcher {
    public final Choreographer choreographer;
    public final Handler handler;
    public final Object lock = new Object();
    /** Tasks waiting to run, oldest first. */
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    /** Frame callbacks for the next frame; swapped with {@link #spare} while they run. */
    public ArrayList callbacks = new ArrayList();
    public ArrayList spare = new ArrayList();
    /** Whether a handler run and a frame callback are pending. */
    public boolean scheduled;
    public final ChoreographerFrameCallback dispatchCallback = new ChoreographerFrameCallback(this);

    public FrameHost(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
    }

    /** Runs queued tasks until the queue is empty. */
    public static void flush(FrameHost host) {
        while (true) {
            Runnable task;
            synchronized (host.lock) {
                task = host.queue.pollFirst();
            }
            if (task == null) {
                return;
            }
            task.run();
        }
    }

    private void schedule() {
        if (!scheduled) {
            scheduled = true;
            handler.post(dispatchCallback);
            choreographer.postFrameCallback(dispatchCallback);
        }
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        synchronized (lock) {
            queue.addLast(block);
            schedule();
        }
    }
}
