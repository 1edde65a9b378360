/*
 * Every five seconds, while the owning link is running and connected, records the send time and
 * sends a repeater-tagged RPTPING; a failed send does not end the loop.
 */
package app.core

import kotlinx.coroutines.delay

class RptPinger(private val owner: RepeaterLink) {
    suspend operator fun invoke() {
        while (true) {
            val connected = owner.statusFlow.value is ConnectedState
            if (!owner.running || !connected) {
                break
            }
            owner.pingStartNs = System.nanoTime()
            try {
                owner.sendRaw(RepeaterLink.tagWithId(owner.repeaterId, "RPTPING"))
            } catch (e: Throwable) {
                Result.failure<Unit>(e)
            }
            delay(5000L)
        }
        owner.running
    }
}
