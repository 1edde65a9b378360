/*
 * Reads the flow's current Boolean, negates it and stores the result as the enabled setting in the
 * repository context's settings store.
 */
package app.core

internal class TimeFormatToggle(
    private val settings: SyncRepository,
    private val enabledFlow: ValueSetter<*>,
) {
    suspend fun toggle() {
        val next = !(enabledFlow.value as Boolean)
        updateStore(settingsStore(settings.context)) { it.setEnabled(next) }
    }
}
