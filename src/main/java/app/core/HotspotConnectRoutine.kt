package app.core

import ru.galsaza.dmr.R
import ru.galsaza.dmr.data.HotspotConfig
import ru.galsaza.dmr.data.Server
import ru.galsaza.dmr.data.ServerType
import app.core.Ik0
import app.core.Jw0
import app.core.hu
import app.core.wp

class HotspotConnectRoutine(
    private val app: HotspotController,
    private val hs: HotspotConfig,
    private val hsServer: Server,
    private val opener: suspend () -> Any?
) : suspend (wp) -> Unit {
    override suspend fun invoke(scope: wp) {
        // Any exception from opener, including a failed cast to RepeaterLink, is caught and
        // reported instead of thrown.
        val opened = runCatching { opener() as RepeaterLink }
        val failure = opened.exceptionOrNull()
        if (failure != null) {
            // A null exception message is replaced with an empty string.
            val arg = this@HotspotConnectRoutine.app.text(R.string.hs_err_open, failure.message ?: "")
            this@HotspotConnectRoutine.app.reportError(arg, true)
            return
        }
        val link = opened.getOrThrow()
        // The session is stored on the controller before any listener is attached, so the
        // listeners can reach it through the controller.
        val dmr = DmrSession(link, this@HotspotConnectRoutine.app.scope)
        this@HotspotConnectRoutine.app.session = dmr
        dmr.errorListener = HotspotHandler(this@HotspotConnectRoutine.app, 0)
        // The reader job has to be running before readVersion, which waits for the modem's answer.
        dmr.readerJob = Jw0.M(this@HotspotConnectRoutine.app.scope, hu.c, null, ModemReader(dmr, null), 2)
        val v = dmr.readVersion() as ModemVersion?
        if (v == null) {
            val arg = this@HotspotConnectRoutine.app.text(R.string.hs_err_no_answer)
            this@HotspotConnectRoutine.app.reportError(arg, true)
            return
        }
        val hasDMR = Ik0.A(v.firmware, "DMR", true)
        val hasBlueDV = Ik0.A(v.firmware, "BlueDV", true)
        // Firmware that mentions BlueDV but not DMR is rejected. Firmware that mentions both is
        // accepted.
        if (!hasDMR && hasBlueDV) {
            val arg = this@HotspotConnectRoutine.app.text(R.string.hs_err_bluedv)
            this@HotspotConnectRoutine.app.reportError(arg, false)
            return
        }
        // Order matters. Setup runs with the colour code first, then tuning, then mode 2. Each
        // step can return an error that ends the routine without a fatal flag.
        val setupError = dmr.setup(this@HotspotConnectRoutine.app.colorCode, 100)
        if (setupError != null) {
            this@HotspotConnectRoutine.app.reportError(setupError, false)
            return
        }
        val e = dmr.tune(this@HotspotConnectRoutine.hs.freqHz, this@HotspotConnectRoutine.hs.powerPct)
        if (e != null) {
            this@HotspotConnectRoutine.app.reportError(e, false)
            return
        }
        dmr.setMode(2)
        val name = link.getName()
        val desc = if (Ik0.K(v.firmware)) {
            ""
        } else {
            // Only the text before " GitID" is shown, and Ik0.Z(40, …) is passed 40 as a length
            // limit. For example, "MMDVM 1.4 GitID #abc" shows as " · MMDVM 1.4".
            val b2 = v.firmware.substringBefore(" GitID")
            " · ${Ik0.Z(40, b2)}"
        }
        val summary = name + desc
        val state = this@HotspotConnectRoutine.app.state
        // copy keeps every other field of the current state and changes only stage, title and
        // detail.
        state.value = state.value.copy(
            stage = HotspotStage.NETWORK,
            title = this@HotspotConnectRoutine.app.text(R.string.hs_st_network),
            detail = summary
        )
        // Frame, status and close listeners are attached only after tuning succeeds, so no modem
        // traffic is forwarded before the hotspot is configured.
        dmr.frameListener = HotspotFrameHandler(0, this@HotspotConnectRoutine.app)
        dmr.statusListener = HotspotStatusHandler(this@HotspotConnectRoutine.app, 1)
        dmr.closeListener = HotspotHandler(this@HotspotConnectRoutine.app, 1)
        this@HotspotConnectRoutine.app.modemJob = Jw0.M(this@HotspotConnectRoutine.app.scope, hu.c, null, ModemRelay(dmr, this@HotspotConnectRoutine.app, null), 2)
        this@HotspotConnectRoutine.app.network.listener = HotspotHandler(this@HotspotConnectRoutine.app, 2)
        val server = this@HotspotConnectRoutine.hsServer
        // The server relay is started before connect, so it is already collecting when the network
        // link comes up.
        this@HotspotConnectRoutine.app.networkJob = Jw0.M(this@HotspotConnectRoutine.app.scope, null, null, ServerRelay(this@HotspotConnectRoutine.app, server, null), 3)
        val serverType = server.type
        // XLX reflectors fall back to their default password when none is set
        val password = if (serverType == ServerType.XLX) {
            val pass = server.password
            if (Ik0.K(pass)) "passw0rd" else pass
        } else {
            server.password
        }
        // XLX servers are sent no options string.
        val options = if (serverType != ServerType.XLX) server.options else ""
        // Only BrandMeister and HBlink use the configured suffix. Every other type sends -1.
        val suffix = when (serverType) {
            ServerType.BRANDMEISTER, ServerType.HBLINK -> server.suffix
            else -> -1
        }
        val isBrandmeister = server.type == ServerType.BRANDMEISTER
        // The frequency is zero-padded to nine digits, so 433450000 Hz becomes "433450000" and
        // 14500000 becomes "014500000".
        val frequency = String.format("%09d", hs.freqHz)
        this@HotspotConnectRoutine.app.network.connect(
            ProbeConfig(
                server.host,
                server.port,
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
