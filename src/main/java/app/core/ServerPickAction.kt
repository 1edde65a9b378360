package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** The hotspot's server: the picked server id is stored. */
class ServerPickAction(
    private val locked: MutableState<Any?>,
    private val config: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val container: PttController,
) : ValueCallback {
    override fun invoke(p1: Any?): Any? {
        saveHotspot(locked, config, scope, container) { it.edit(serverId = p1 as String?) }
        return Unit
    }
}
