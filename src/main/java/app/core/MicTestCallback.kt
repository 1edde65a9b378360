package app.core

import androidx.compose.runtime.MutableState

/** Starts the sound check under the name the more screen builds it by; the merged lambda DispatchLambda (kind 4) does the work. */
class MicTestCallback(controller: PttController, testing: MutableState<Any?>, gain: MutableState<Any?>, kind: Int) : ValueProvider {
    // As Any, so the constructor that keeps the arguments in order is the one chosen.
    private val start = DispatchLambda(controller as Any, testing as Any, gain as Any, kind)

    override fun invoke(): Any? = start.invoke()
}
