/*
 * Applies a network-mode update for this net, with the flag inverted, in a context derived from
 * the repository's.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.galsaza.dmr.directory.`AirApi$Net`

class NetworkModeUpdater(
    private val holder: PttController,
    private val net: `AirApi$Net`,
    private val enable: Boolean
) {
    suspend operator fun invoke() {
        withContext(ContextHelper.of(holder.repository.context), NetModeUpdate(!enable, net.netId))
    }
}
