package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The PoC (kind 0) and car (kind 1) layouts. Switching to PoC first shows what changes on such a
 * radio (the pending notice); choosing it again while it is on shows nothing.
 */
class OU(
    private val scope: CoroutineScope,
    private val mode: androidx.compose.runtime.State<*>,
    private val notice: MutableState<Any?>,
    private val owner: Any,
    private val kind: Int,
) : ValueProvider {
    override fun invoke(): Any? {
        val target = if (kind == 0) "poc" else "car"
        if (kind == 0 && mode.value != target) notice.value = true
        val store = containerOf(owner).repository
        scope.launch { store.setMode(target) }
        return Unit
    }
}
