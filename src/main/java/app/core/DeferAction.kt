package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** The support prompt's "later", usable once its countdown has run out: the prompt is done. kind is the merged lambda's id. */
class DeferAction(
    private val countdown: MutableState<Any?>,
    scope: CoroutineScope,
    private val dismissed: MutableState<Any?>,
    controller: PttController,
    kind: Int,
) : ValueProvider {
    override fun invoke(): Any? {
        if ((countdown.value as Number).toInt() == 0) dismissed.value = true
        return Unit
    }
}
