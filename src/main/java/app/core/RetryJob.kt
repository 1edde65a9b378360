/*
 * Collects the channel-up key setting into a SettingsUpdater built with argument 3.
 */
package app.core

public suspend fun RetryJob(container: PttController)
{
    container.repository.channelUpKey.collect(SettingsUpdater(container, 3))
}
