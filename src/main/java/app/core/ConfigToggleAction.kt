package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Hotspot switches: 0 links the modem over USB, 1 turns autostart on or off, 2 switches between
 * the radio's own power (0 %) and a set power, which starts at 50 %.
 */
class ConfigToggleAction(
    private val locked: MutableState<Any?>,
    private val config: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val container: PttController,
    private val kind: Int,
) : ValueProvider {
    override fun invoke(): Any? {
        saveHotspot(locked, config, scope, container) {
            when (kind) {
                0 -> it.edit(btEnabled = false)
                1 -> it.edit(autoStart = !it.autoStart)
                else -> it.edit(powerPct = if (it.powerPct == 0) 50 else 0)
            }
        }
        return Unit
    }
}
