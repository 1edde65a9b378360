package app.core

import java.util.ArrayList

/**
 * Runs [SyncBody] for [items] on the dispatcher of the controller's repository.
 */
internal suspend fun ZoneSyncJob(app: PttController, items: ArrayList<*>) {
    // Switching to the repository dispatcher keeps the sync on the same context as the repository
    // it works on.
    ContextSwitch.runOn(DispatcherHelper.dispatcherFor(app.repository.context), SyncBody(app.repository, items, null))
}
