/*
 * Collects the hold-to-talk setting into a SettingsUpdater built with argument 2.
 */
package app.core

public suspend fun RefreshJob(container: PttController)
{
    container.repository.holdToTalk.collect(SettingsUpdater(container, 2))
}
