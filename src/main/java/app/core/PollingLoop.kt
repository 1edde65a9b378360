/*
 * Stores the value 0.1f in the settings store through a float update.
 */
package app.core

class PollingLoop(val label: SyncRepository) : suspend () -> Unit {
    override suspend fun invoke() {
        editStore(settingsStore(label.context), FloatSettingUpdate(0.1f, null))
    }
}
