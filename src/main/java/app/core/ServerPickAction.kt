package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** The hotspot's server: picking it stores the settings with its id and starts the hotspot toward it. */
class ServerPickAction(
    private val locked: MutableState<Any?>,
    private val config: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val container: PttController,
) : ValueCallback {
    override fun invoke(p1: Any?): Any? =
        ConfigUiLambda(locked as ValueSetter<*>, config as ValueSetter<*>, scope, container).invoke(p1)
}
