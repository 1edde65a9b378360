/*
 * Brings up a hotspot in a fixed order: it opens a channel through opener, wraps it in a
 * ModemDriver stored as the app's session, starts the serial reader, checks the firmware version,
 * and sends settings and frequency. It then switches the app state to the network stage, starts
 * the relays and connects to the server. Every failing step reports through app.reportError and
 * returns, so each later step runs only when all earlier ones succeeded. The driver, reader and
 * relay jobs run on app.scope, while the passed scope is checked only once, right after the open.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.galsaza.dmr.R
import ru.galsaza.dmr.data.HotspotConfig
import ru.galsaza.dmr.data.Server
import ru.galsaza.dmr.data.ServerType

class HotspotConnectRoutine(
    private val app: HotspotController,
    private val hs: HotspotConfig,
    private val hsServer: Server,
    private val opener: suspend () -> Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception from opener, including a failed cast to NamedByteChannel, is caught and
        // reported instead of thrown.
        val opened = runCatching { opener() as NamedByteChannel }
        // The modem's connect can't be cancelled: a start given up meanwhile lets go of what it
        // opened and leaves the hotspot alone.
        if (!scope.isActive) { opened.getOrNull()?.let { runCatching { it.close() } }; return }
        val failure = opened.exceptionOrNull()
        if (failure != null) {
            val arg = this@HotspotConnectRoutine.app.text(R.string.hs_err_open, failure.message ?: "")
            this@HotspotConnectRoutine.app.reportError(arg, true)
            return
        }
        val link = opened.getOrThrow()
        // The driver runs on app.scope rather than the invoking scope, so its jobs are not
        // cancelled along with this routine.
        val dmr = ModemDriver(link, this@HotspotConnectRoutine.app.scope)
        // The session is set before any check, so the app keeps this driver even when a later step
        // reports an error.
        this@HotspotConnectRoutine.app.session = dmr
        dmr.onErrorListener = ErrorCallback { this@HotspotConnectRoutine.app.reportError(it, true) }
        @Suppress("UNCHECKED_CAST")
        dmr.readerJob = this@HotspotConnectRoutine.app.scope.launch(Dispatchers.IO, block = SerialReaderLoop(dmr, null) as suspend CoroutineScope.() -> Unit)
        val v = dmr.readVersion()
        if (v == null) {
            val arg = this@HotspotConnectRoutine.app.text(R.string.hs_err_no_answer)
            this@HotspotConnectRoutine.app.reportError(arg, true)
            return
        }
        val hasDMR = v.firmware.contains("DMR", ignoreCase = true)
        val hasBlueDV = v.firmware.contains("BlueDV", ignoreCase = true)
        // Firmware that names BlueDV without DMR is refused: "BlueDV 1.2" is refused, while "MMDVM
        // DMR BlueDV" passes, and so does blank firmware.
        if (!hasDMR && hasBlueDV) {
            val arg = this@HotspotConnectRoutine.app.text(R.string.hs_err_bluedv)
            this@HotspotConnectRoutine.app.reportError(arg, false)
            return
        }
        // A non-null result from requestSettings, like one from setFrequency, is an error text
        // that is reported as it is.
        val setupError = dmr.requestSettings(this@HotspotConnectRoutine.app.colorCode, 100)
        if (setupError != null) {
            this@HotspotConnectRoutine.app.reportError(setupError, false)
            return
        }
        val e = dmr.setFrequency(this@HotspotConnectRoutine.hs.freqHz, this@HotspotConnectRoutine.hs.powerPct)
        if (e != null) {
            this@HotspotConnectRoutine.app.reportError(e, false)
            return
        }
        dmr.setEnabled(2)
        val name = link.getName()
        val desc = if (v.firmware.isBlank()) {
            ""
        } else {
            // Only the text before " GitID" is shown, at most 40 characters. For example,
            // "MMDVM 1.4 GitID #abc" shows as " · MMDVM 1.4".
            val b2 = v.firmware.substringBefore(" GitID")
            " · ${b2.take(40)}"
        }
        // The summary is the link name alone when the firmware is blank, and otherwise the name
        // followed by the shortened firmware.
        val summary = name + desc
        val state = this@HotspotConnectRoutine.app.state
        state.value = state.value.copy(
            stage = HotspotStage.NETWORK,
            title = this@HotspotConnectRoutine.app.text(R.string.hs_st_network),
            detail = summary
        )
        val app = this@HotspotConnectRoutine.app
        // The frame, status and reset handlers are attached only after setup succeeded, and they
        // cast their payloads to the types the app methods take.
        dmr.onDataListener = DataPushListener { control, burst -> app.onModemFrame(control as Int, burst as ByteArray) }
        dmr.onStatusListener = StatusListener { app.onModemStatus(it as ModemStatus) }
        dmr.onResetListener = ResetListener { app.onModemLost() }
        app.modemJob = app.scope.launch(Dispatchers.IO, block = ModemRelay(dmr, app))
        app.network.dataHandler = StatusListener { app.onNetworkFrame(it as ByteArray) }
        val server = this@HotspotConnectRoutine.hsServer
        app.networkJob = app.scope.launch(block = ServerRelay(app, server))
        val serverType = server.serverType
        // XLX reflectors fall back to their default password when none is set
        val password = if (serverType == ServerType.XLX) {
            val pass = server.password
            if (pass.isBlank()) "passw0rd" else pass
        } else {
            server.password
        }
        // Non-XLX servers send their own options and XLX sends none; only BrandMeister and HBlink
        // pass essid, and every other type sends -1.
        val options = if (serverType != ServerType.XLX) server.options else ""
        val suffix = when (serverType) {
            ServerType.BRANDMEISTER, ServerType.HBLINK -> server.essid
            else -> -1
        }
        val isBrandmeister = server.serverType == ServerType.BRANDMEISTER
        // The frequency is zero-padded to nine digits, so 14500000 becomes "014500000".
        val frequency = String.format("%09d", hs.freqHz)
        this@HotspotConnectRoutine.app.network.connect(
            ProbeConfig(
                server.serverHost,
                server.serverPort,
                server.callsign,
                server.dmrId,
                password,
                this@HotspotConnectRoutine.app.colorCode,
                2,
                options,
                suffix,
                false,
                frequency,
                isBrandmeister
            )
        )
    }
}
