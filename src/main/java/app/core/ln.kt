package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Sends the technical log to the developers (updateManualMode); the outcome (or that it is empty) becomes the screen's message. */
class ln(
    private val scope: CoroutineScope,
    private val sending: androidx.compose.runtime.MutableState<Any?>,
    private val emptyText: String,
    private val owner: Any,
    private val sentText: String,
    private val failText: String,
    private val message: androidx.compose.runtime.MutableState<Any?>,
) : ValueProvider {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        sending.value = true
        val container = containerOf(owner)
        scope.launch {
            updateManualMode(emptyText, container, sentText, failText, message as MutableState<String>, sending as MutableState<Boolean>)
        }
        return Unit
    }
}
