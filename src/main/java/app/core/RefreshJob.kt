package app.core

public suspend fun RefreshJob(container: PttController)
{
    // Applies SettingsUpdater in mode 2 to the settings store.
    container.repository.settings.update(SettingsUpdater(container, 2))
}
