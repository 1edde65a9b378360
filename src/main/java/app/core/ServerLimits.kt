package app.core

import kotlinx.coroutines.flow.StateFlow

/** How many servers the user may keep: any number with a licence, [FREE_SERVERS] without. */
class ServerLimits(@JvmField val usage: StateFlow<Entitlement>) {
    fun canAddServer(count: Int): Boolean = usage.value.isPaidSource() || count < FREE_SERVERS

    companion object {
        const val FREE_SERVERS = 1
    }
}
