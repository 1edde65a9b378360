package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * PTT settings: 5 and 6 pick hold-to-talk or press-to-toggle; the switches 7 volume-key PTT, 8
 * background keys, 9 PTT vibration, 10 screen wake on PTT and 11 on receive. Built on a state
 * instead, it ends the sound check (the flag that shows it).
 */
class ToggleCallback private constructor(
    private val scope: CoroutineScope?,
    private val controller: PttController?,
    private val state: MutableState<Any?>?,
    private val kind: Int,
) : ValueProvider, ValueCallback {
    constructor(scope: CoroutineScope, controller: PttController, kind: Int) : this(scope, controller, null, kind)
    constructor(state: MutableState<Any?>, kind: Int) : this(null, null, state, kind)

    override fun invoke(): Any? {
        if (state != null) {
            state.value = false
        } else {
            val store = controller!!.repository
            scope!!.launch { store.set(PreferenceKeys.HOLD_TO_TALK, kind == 5) }
        }
        return Unit
    }

    override fun invoke(p1: Any?): Any? {
        val key = when (kind) {
            7 -> PreferenceKeys.VOLUME_KEYS
            8 -> PreferenceKeys.HARDWARE_KEYS
            9 -> PreferenceKeys.HAPTIC
            10 -> PreferenceKeys.WAKE_SCREEN
            else -> PreferenceKeys.RX_WAKE
        }
        val store = controller!!.repository
        scope!!.launch { store.set(key, p1 as Boolean) }
        return Unit
    }
}
