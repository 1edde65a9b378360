package app.core

import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/** Registration of [PttKeyReceiver]: the PTT broadcasts of handsets and PTT apps. */
class PttReceiverCompanion {
    /**
     * Listens for the scope's lifetime: a press starts transmitting and a release stops it (not
     * while a key is being assigned); a handset's dial steps through the servers. Other apps and
     * the system send these, so the receiver is exported.
     */
    fun register(context: Context, scope: CoroutineScope, container: PttController) {
        val radio = container.primaryRadio
        val receiver = PttKeyReceiver(
            { pressed, _ ->
                if (!container.recording) {
                    if (pressed) radio.startTransmit(false) else radio.stopTransmit()
                }
            },
            { step -> scope.launch { ServerRotator(container, step) } },
        )
        val filter = IntentFilter()
        for (action in PttKeyReceiver.pttActions) filter.addAction(action as String)
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
        @Suppress("UNCHECKED_CAST")
        scope.coroutineContext.job.invokeOnCompletion(RadioKeyHandler(scope, context, receiver) as (Throwable?) -> Unit)
    }
}
