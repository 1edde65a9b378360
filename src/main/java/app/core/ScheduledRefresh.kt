/*
 * Collects the repository's muteKey flow with a SettingsUpdater and suspends for as long as
 * collection runs.
 */
package app.core

suspend fun observeSettings(app: PttController) {
    app.repository.muteKey.collect(SettingsUpdater(app, 6))
}
