package app.core

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.galsaza.dmr.R
import ru.galsaza.dmr.data.HotspotConfig
import ru.galsaza.dmr.data.Server

/**
 * The phone as a hotspot: an MMDVM modem on a Bluetooth serial link carries the radio's air, and
 * a Homebrew link of its own carries that traffic to the server and back.
 */
class HotspotController(private val context: Context, @JvmField val scope: CoroutineScope) {
    /** Link to the server, apart from the radio sessions. */
    @JvmField val network = RepeaterLink(scope, context)
    @JvmField val state = MutableStateFlow(HotspotState(HotspotStage.OFF, "", ""))
    private val busyState = MutableStateFlow(false)
    /** True from start until stop or a failure. */
    @JvmField val busy: StateFlow<Boolean> = busyState

    @Volatile @JvmField var session: ModemDriver? = null
    @JvmField var colorCode = 1
    @JvmField var modemJob: Job? = null
    @JvmField var networkJob: Job? = null
    private var connectJob: Job? = null

    /** Bursts from the radio on their way to the server: control byte and burst, or LOST. */
    @JvmField val uplink = Channel<Pair<Int, ByteArray>>(Channel.UNLIMITED)

    /** Opens the modem of [config] and links it to [server]; nothing happens while running. */
    fun start(config: HotspotConfig, server: Server) {
        if (busyState.value) return
        busyState.value = true
        // The last run's link error is not this run's: the relay that follows the link would end it,
        // and a start is the user's own, not a retry that the link holds back for 2 s.
        if (network.state.value is ConnectionError) { network.statusFlow.value = Disconnected; network.lastErrorTime = 0L }
        colorCode = config.colorCode
        state.value = HotspotState(HotspotStage.MODEM, text(R.string.hs_link), config.btName)
        // Only the Bluetooth serial port is supported; a USB modem cannot be opened.
        if (!config.btEnabled) {
            reportError(text(R.string.hs_err_open, "USB"), true)
            return
        }
        @Suppress("UNCHECKED_CAST")
        val opener: suspend () -> Any? = { (BluetoothSocketConnector(context, config, null) as suspend () -> Any?)() }
        connectJob = scope.launch(Dispatchers.IO, block = HotspotConnectRoutine(this, config, server, opener))
    }

    fun stop() {
        close()
        state.value = HotspotState(HotspotStage.OFF, "", "")
    }

    fun text(resId: Int, vararg args: Any): String = context.getString(resId, *args)

    /**
     * Ends the hotspot with [message] on screen. [fatal] means the modem could not be used at
     * all, so the modem line is cleared; otherwise it stays to show which modem refused.
     */
    fun reportError(message: String, fatal: Boolean) {
        AppLog.log("HS", message)
        close()
        state.value = HotspotState(HotspotStage.ERROR, message, if (fatal) "" else state.value.detail)
    }

    fun onModemFrame(control: Int, burst: ByteArray) {
        uplink.trySend(control to burst)
    }

    fun onModemLost() {
        uplink.trySend(LOST to ByteArray(0))
    }

    fun onModemStatus(status: ModemStatus) {
        state.value = state.value.copy(modem = status)
    }

    /**
     * A DMRD frame from the server goes to the radio as modem data on slot 2, under this hotspot's
     * colour code and a mobile station's sync, as the radio listens for them.
     */
    fun onNetworkFrame(packet: ByteArray) {
        val modem = session ?: return
        if (packet.size < 53) return
        val flags = packet[15].toInt() and 0xFF
        val kind = flags and 0x0F
        val burst = packet.copyOfRange(20, 53)
        val control = when ((flags ushr 4) and 3) {
            FRAME_DATA_SYNC -> SYNC_DATA or kind
            FRAME_VOICE_SYNC -> SYNC_AUDIO
            else -> kind
        }
        when (control) {
            SYNC_DATA or kind -> {
                val slotType = DataBurst.slotType(colorCode, kind)
                put(burst, 98, slotType.toLong() shr 10, 10)
                put(burst, 156, slotType.toLong() and 0x3FF, 10)
                put(burst, 108, FrameCodec.DATA_SYNC, 48)
            }
            SYNC_AUDIO -> put(burst, 108, MS_VOICE_SYNC, 48)
            // The embedded signalling's EMB: its nearest codeword keeps PI and LCSS, the colour code is ours.
            else -> {
                val emb = (0 until 16).fold(0) { acc, i -> (acc shl 1) or FecDecoder.getBit(if (i < 8) 108 + i else 140 + i, burst) }
                val nearest = (0 until 128).minBy { Integer.bitCount(CoroutineSupport.codewords[it] xor emb) }
                val word = CoroutineSupport.codewords[((colorCode and 0x0F) shl 3) or (nearest and 7)].toLong()
                put(burst, 108, word shr 8, 8)
                put(burst, 148, word and 0xFF, 8)
            }
        }
        modem.sendChunk(control, burst)
    }

    /** Writes the [bits] low bits of [value], high bit first, into [burst] from bit [at] on. */
    private fun put(burst: ByteArray, at: Int, value: Long, bits: Int) {
        for (i in 0 until bits) FecDecoder.setBit(at + i, ((value shr (bits - 1 - i)) and 1L).toInt(), burst)
    }

    private fun close() {
        connectJob?.cancel()
        modemJob?.cancel()
        networkJob?.cancel()
        network.dataHandler = null
        network.disconnect()
        session?.let {
            it.readerJob?.cancel()
            it.running = false
            runCatching { it.link.close() }
        }
        session = null
        while (uplink.tryReceive().isSuccess) Unit
        busyState.value = false
    }

    companion object {
        /** Modem control byte: data sync with the data type in the low bits, or voice sync. */
        const val SYNC_DATA = 0x40
        const val SYNC_AUDIO = 0x20
        /** A mobile station's voice sync (its data sync is FrameCodec.DATA_SYNC). */
        const val MS_VOICE_SYNC = 0x7F7D5DD57DFDL
        /** DMRD frame types. */
        const val FRAME_VOICE = 0
        const val FRAME_VOICE_SYNC = 1
        const val FRAME_DATA_SYNC = 2
        /** Uplink marker: the radio's transmission was lost. */
        const val LOST = -1
    }
}
