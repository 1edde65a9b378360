package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.galsaza.dmr.R

/**
 * Buttons under the air screen's connection error (kind 1): connect again, and send the
 * diagnostic log so the failure can be looked into. [report] holds the sending state: 0 not
 * sent, 1 sending, 2 sent, 3 failed (which may be tried again).
 */
class ErrorActionLambda(
    private val retry: ValueProvider,
    private val report: MutableState<Int>,
    private val scope: CoroutineScope,
    private val controller: PttController,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(rowScope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if ((changed as Int) and 17 == 16 && c.getSkipping()) {
            c.skipToGroupEnd()
            return Unit
        }
        ComposeComponents.button(StringResources.stringResource(c, R.string.a11y_connect), retry, null, true, c, 0, 4)
        val state = report.value
        val label = when (state) {
            1 -> R.string.more_diag_sending
            2 -> R.string.more_diag_sent
            3 -> R.string.more_diag_fail
            else -> R.string.more_diag_send
        }
        val send = object : ValueProvider {
            override fun invoke(): Any? {
                report.value = 1
                return scope.launch { report.value = if (controller.sendLogs("connection error")) 2 else 3 }
            }
        }
        ComposeComponents.button(StringResources.stringResource(c, label), send, null, state == 0 || state == 3, c, 0, 4)
        return Unit
    }
}
