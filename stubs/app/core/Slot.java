// Stand-in for androidx.compose.ui.SessionMutex.Session.
package app.core;

import kotlinx.coroutines.Job;

public final class Slot {
    /** The job of the coroutine that holds the session. */
    public final Job job;
    /** The session's value, made when the session started. */
    public final Object value;

    public Slot(Job job, Object value) {
        this.job = job;
        this.value = value;
    }
}
