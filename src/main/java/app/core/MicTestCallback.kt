package app.core

import androidx.compose.runtime.MutableState

/** Starts the sound check: its card shows (and runs) while the flag is set; kind is the merged lambda's id. */
class MicTestCallback(controller: PttController, private val testing: MutableState<Any?>, gain: MutableState<Any?>, kind: Int) : ValueProvider {
    override fun invoke(): Any? {
        testing.value = true
        return Unit
    }
}
