/*
 * Negates app.a.g() and passes the result with the driver to Constants.H.
 */
package app.core

import app.core.wp

class TimeSyncRoutine(private val app: ModemDriver) : suspend (wp) -> Unit {
    override suspend fun invoke(scope: wp) {
        val offset = 0 - app.a.g()
        Constants.H(app, offset)
    }
}
