package app.core

import ru.rustore.sdk.core.tasks.OnFailureListener

/** Notes a push topic request that failed: kind 7 a subscription, 8 an unsubscription. */
class PushFailureListener(private val kind: Int) : OnFailureListener {
    override fun onFailure(error: Throwable) {
        AppLog.log("PUSH", (if (kind == 7) "subscribe" else "unsubscribe") + " failed: " + error)
    }
}
