package app.core

import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope

/**
 * Carries the radio's bursts from the modem to the server as DMRD frames. A voice header opens a
 * call (ids from its link control), a CSBK preamble or data header opens a data transfer; the
 * bursts that follow share its stream id until a terminator, a lost signal (which gets a
 * terminator of its own), or a header or CSBK with other ids.
 */
class ModemRelay(private val modem: ModemDriver, private val app: HotspotController) : suspend (CoroutineScope) -> Unit {
    private var stream = 0
    private var data = false
    private var src = 0
    private var dst = 0
    private var group = true
    private var seq = 0

    override suspend fun invoke(scope: CoroutineScope) {
        for ((control, burst) in app.uplink) {
            if (modem.running) relay(control, burst)
        }
    }

    private fun relay(control: Int, burst: ByteArray) {
        if (control == HotspotController.LOST) {
            if (stream != 0 && !data) {
                send(HotspotController.FRAME_DATA_SYNC, TERMINATOR,
                    DataBurst.encode(FrameCodec.DATA_SYNC, DataBurst.fullLc(dst, src, group), TERMINATOR, app.colorCode))
            }
            stream = 0
            return
        }
        when {
            control and HotspotController.SYNC_DATA != 0 -> {
                val type = control and 0x0F
                val info = DataBurst.decode(burst)
                when (type) {
                    // A radio repeats its voice header: the repeats stay in the call they open.
                    VOICE_HEADER -> if (stream == 0 || data || dst != id(info, 3) || src != id(info, 6))
                        open(false, info[0].toInt() and 0x3F == 0, id(info, 3), id(info, 6))
                    CSBK -> if (stream == 0 || !data || dst != id(info, 4) || src != id(info, 7))
                        open(true, info[2].toInt() and 0x40 != 0, id(info, 4), id(info, 7))
                    DATA_HEADER -> if (stream == 0 || !data || dst != id(info, 2) || src != id(info, 5))
                        open(true, info[0].toInt() and 0x80 != 0, id(info, 2), id(info, 5))
                }
                if (stream == 0) return
                send(HotspotController.FRAME_DATA_SYNC, type, burst)
                if (type == TERMINATOR) stream = 0
            }
            // Voice without a header first (late entry) has no ids to send under and is dropped.
            stream == 0 || data -> return
            control and HotspotController.SYNC_AUDIO != 0 -> send(HotspotController.FRAME_VOICE_SYNC, 0, burst)
            else -> send(HotspotController.FRAME_VOICE, control and 0x0F, burst)
        }
    }

    private fun open(isData: Boolean, isGroup: Boolean, dstId: Int, srcId: Int) {
        data = isData
        group = isGroup
        dst = dstId
        src = srcId
        seq = 0
        stream = Random.nextInt().let { if (it == 0) 1 else it }
    }

    private fun send(frameType: Int, dataType: Int, burst: ByteArray) {
        app.network.sendDataFrame(seq++, src, dst, group, frameType, dataType, stream, burst)
    }

    private fun id(b: ByteArray, at: Int) =
        ((b[at].toInt() and 0xFF) shl 16) or ((b[at + 1].toInt() and 0xFF) shl 8) or (b[at + 2].toInt() and 0xFF)

    private companion object {
        const val VOICE_HEADER = 1
        const val TERMINATOR = 2
        const val CSBK = 3
        const val DATA_HEADER = 6
    }
}
