package app.core;

import kotlinx.coroutines.Job;

/** Ends the sound check from its card. */
public final class TaskHelper {
    private TaskHelper() {
    }

    /**
     * Stops the check (its job stops the audio it started) and clears its state, so the next check
     * starts from idle; then action runs, which closes the card.
     */
    public static void runTask(RadioSession session, ValueProvider action) {
        Job job = session.sessionJob;
        if (job != null) {
            job.cancel(null);
        }
        session.sessionJob = null;
        session.state.setValue(new PlaybackState());
        action.invoke();
    }
}
