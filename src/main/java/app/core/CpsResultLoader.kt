package app.core

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.galsaza.dmr.R

/** Loads the configuration assigned to this device and says how it went; [loading] is set while it runs. */
class CpsResultLoader(
    private val container: PttController,
    private val context: Context,
    private val text: MutableState<Any?>,
    private val loading: MutableState<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The message depends only on the result type; any result other than success or empty reads as
        // failure.
        val result: CpsResult = container.syncConfig()
        text.value = when (result) {
            is CpsSuccess -> context.getString(R.string.more_cps_ok, result.okCount, result.total)
            is CpsEmpty -> context.getString(R.string.more_cps_none)
            else -> context.getString(R.string.more_cps_fail)
        }
        // Loading clears only after the text is set; if syncConfig throws, it stays true.
        loading.value = false
    }
}
