/*
 * Copies the log entries under their lock, then picks a text: defaultText when there are no logs,
 * manualText when sendLogs succeeds, and autoText otherwise. It stores that text and clears the
 * flag.
 */
package app.core

suspend fun updateManualMode(
    defaultText: String, host: PttController, manualText: String, autoText: String,
    resultState: MutableState<String>, flagState: MutableState<Boolean>
) {
    val logs = synchronized(AppLog.lock) { AppLog.entries.toMutableList() }
    val result = when {
        logs.isEmpty() -> defaultText
        host.sendLogs("manual") -> manualText
        else -> autoText
    }
    resultState.value = result
    flagState.value = false
}
