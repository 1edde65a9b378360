/*
 * Drives a modem over a byte link using frames made of marker 0xE0, a total-length byte, a command
 * code and a payload. Requests are built by buildFrame and written under a lock through sendFrame.
 * Each received frame goes to onFrameReceived, which pushes data, reset and status events to the
 * listeners and queues reply codes 0x00, 0x70 and 0x7F in outQueue. Each request method drains
 * that queue, sends its frame, then waits with a timeout for a reply code it expects. readVersion
 * stores the version whose major number selects the status offsets and the settings layout, so it
 * must run first for a version 2 or later modem to be handled in the newer formats.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/** Драйвер внешнего цифрового модема. */
class ModemDriver(
    @JvmField val link: NamedByteChannel,
    scope: CoroutineScope,
) {
    companion object {
        const val FRAME_MARK = 0xE0

        /** Собрать фрейм: маркер, длина (включая маркер и байт длины), команда, поле. */
        fun buildFrame(command: Int, vararg payload: Int): ByteArray {
            // The total counts the marker, the length byte and the command plus the payload, e.g.
            // buildFrame(0x03, 1) gives E0 04 03 01; toByte keeps only the low 8 bits of the
            // length and of each payload value.
            val total = 3 + payload.size
            val frame = ByteArray(total)
            frame[0] = FRAME_MARK.toByte()
            frame[1] = total.toByte()
            frame[2] = command.toByte()
            payload.forEachIndexed { i, byte -> frame[3 + i] = byte.toByte() }
            return frame
        }

        /** Байт по индексу, иначе 0 */
        private fun ByteArray.byteAt(index: Int): Int =
            if (index < size) this[index].toInt() and 0xFF else 0
    }

    /** Ответы модема, которых ждут запросы. */
    private val outQueue = Channel<ByteArray>(Channel.UNLIMITED)

    /**
     * sendFrame drops every frame while this is false.
     */
    @JvmField @Volatile var running = true
    /**
     * Serialises writes so frames sent from different threads never interleave on the link.
     */
    private val writeLock = Any()

    /** The job reading the port (SerialReaderLoop). */
    var readerJob: Job? = null
    @Volatile var onDataListener: DataPushListener? = null
    @Volatile var onResetListener: ResetListener? = null
    @Volatile var onStatusListener: StatusListener? = null
    @Volatile var onModeListener: StatusListener? = null
    /** The port failed while running. */
    @JvmField @Volatile var onErrorListener: ErrorCallback? = null
    @Volatile var version: ModemVersion? = null

    @JvmField @Volatile var lastActivity: Long = 0L

    /** Разобрать валидный фрейм. Кладёт ответы в очередь для запросов, ловит входящие данные. */
    fun onFrameReceived(frame: ByteArray) {
        // Byte 2 is the command code, so a frame must hold at least 3 bytes.
        val code = frame[2].toInt() and 0xFF
        when (code) {
            0x1A -> { // входящие данные DMR
                if (frame.size >= 37) {
                    // Passes byte 3 as the block index and the 33 bytes at 4..36; shorter frames
                    // with this code are ignored.
                    onDataListener?.invoke(frame[3].toInt() and 0xFF, frame.copyOfRange(4, 37))
                }
            }
            0x1B -> onResetListener?.invoke()
            0x01 -> {
                // статус модема. У версии 2+ смещения полей другие.
                val isNewVersion = (version?.major ?: 1) >= 2
                // The newer layout reads frequency at byte 3 and flags at byte 4, the older at 4
                // and 5; byteAt yields 0 past the end, so a short frame gives zero fields. Bit 0
                // of the flags is enabled and mask 0x0C is assigned, e.g. 0x05 gives both true.
                val status = if (isNewVersion) {
                    ModemStatus(
                        freqMHz = frame.byteAt(3),
                        powerPercent = frame.byteAt(8),
                        enabled = (frame.byteAt(4) and 1) != 0,
                        assigned = (frame.byteAt(4) and 0x0C) != 0,
                    )
                } else {
                    ModemStatus(
                        freqMHz = frame.byteAt(4),
                        powerPercent = frame.byteAt(8),
                        enabled = (frame.byteAt(5) and 1) != 0,
                        assigned = (frame.byteAt(5) and 0x0C) != 0,
                    )
                }
                onStatusListener?.invoke(status)
            }
            0x00, 0x70, 0x7F -> {
                if (code == 0x7F && frame.size >= 5) {
                    val refCmd = frame[3].toInt() and 0xFF
                    if (refCmd == 0x1A) {
                        ModemCodes.describe(frame[4].toInt() and 0xFF)
                    }
                }
                // Only these three codes reach the queue the request methods wait on; the channel
                // is unlimited, so trySend does not drop frames for lack of capacity.
                outQueue.trySend(frame)
            }
            in 0xF1..0xF5 -> {
                // текстовая строка, начиная с байта 3
                val len = frame.size - 3
                String(frame, 3, len, Charsets.UTF_8)
            }
        }
    }

    /** Прочитать версию и название модема. */
    suspend fun readVersion(): ModemVersion? {
        var frame: ByteArray? = null
        // Up to six tries; after each failed one the pause grows by 200 ms from 300 to 1300 ms,
        // including after the last try.
        for (attempt in 0 until 6) {
            val request = buildFrame(0x00)
            val expected = setOf(0x00)
            // выбросить устаревшие ответы перед запросом
            while (outQueue.tryReceive().isSuccess) {}
            sendFrame(request)
            val answer = withTimeoutOrNull(1_200) {
                // дождаться ответа с ожидаемым кодом
                var reply: ByteArray
                do {
                    reply = outQueue.receive()
                } while ((reply[2].toInt() and 0xFF) !in expected)
                reply
            }
            // A reply shorter than 4 bytes has no version byte and counts as a failed try.
            if (answer != null && answer.size >= 4) { frame = answer; break }
            delay(300L + attempt * 200L)
        }
        val received = frame ?: return null

        val major = received[3].toInt() and 0xFF
        // Version 2 and later put the name at byte 23, after the capabilities, CPU type and
        // 16-byte chip id; older ones at byte 4. The trim removes control bytes and spaces from
        // both ends.
        val nameOffset = if (major >= 2) 23 else 4
        val name = if (received.size > nameOffset) {
            String(received, nameOffset, received.size - nameOffset, Charsets.UTF_8).trim { it <= ' ' }
        } else ""

        val info = ModemVersion(major, name)
        // Once major is 2 or more, this switches onFrameReceived and requestSettings to the newer
        // layouts.
        version = info
        AppLog.log("HS", "модем: v$major $name")
        return info
    }

    /** Установить частоту и мощность. */
    suspend fun setFrequency(frequencyHz: Int, powerPercent: Int): String? {
        // Maps 1..100 percent onto 0..255, rounding to nearest: 50 gives (12750 + 50) / 100 = 128
        // and 100 gives 255; 0 or any value outside the range sends 255.
        val power = if (powerPercent in 1..100) (powerPercent * 255 + 50) / 100 else 255
        val freq = frequencyHz

        // Byte 0 is zero, the frequency goes little-endian at 1..4 and again at 5..8, power at 9,
        // and the value in ctcss little-endian at 10..13, giving a 17-byte frame.
        val payload = IntArray(14).apply {
            this[0] = 0x00
            for (i in 0 until 4) this[1 + i] = (freq ushr (8 * i)) and 0xFF
            for (i in 0 until 4) this[5 + i] = (freq ushr (8 * i)) and 0xFF
            this[9] = power
            val ctcss = 433_000_000
            for (i in 0 until 4) this[10 + i] = (ctcss ushr (8 * i)) and 0xFF
        }.toList()

        val frame = buildFrame(0x04, *payload.toIntArray())
        val expected = setOf(0x70, 0x7F)
        // выбросить устаревшие ответы перед запросом
        while (outQueue.tryReceive().isSuccess) {}
        sendFrame(frame)
        val answer = withTimeoutOrNull(1_500) {
            // дождаться ответа с ожидаемым кодом
            var reply: ByteArray
            do {
                reply = outQueue.receive()
            } while ((reply[2].toInt() and 0xFF) !in expected)
            reply
        } ?: return "модем не ответил на установку частоты"

        // 0x7F is a refusal with its reason at byte 4, read as 0 if absent; 0x70 returns null,
        // meaning accepted.
        return if ((answer[2].toInt() and 0xFF) == 0x7F) {
            val reason = if (4 < answer.size) answer[4].toInt() and 0xFF else 0
            "частота отклонена: ${ModemCodes.describe(reason)}"
        } else null
    }

    /** Включить/выключить прямое подключение. Возвращает true при согласии. */
    suspend fun setEnabled(enabled: Int): Boolean {
        val frame = buildFrame(0x03, enabled)
        val expected = setOf(0x70, 0x7F)
        // выбросить устаревшие ответы перед запросом
        while (outQueue.tryReceive().isSuccess) {}
        sendFrame(frame)
        val answer = withTimeoutOrNull(1_500) {
            // дождаться ответа с ожидаемым кодом
            var reply: ByteArray
            do {
                reply = outQueue.receive()
            } while ((reply[2].toInt() and 0xFF) !in expected)
            reply
        } ?: return false
        // True only on 0x70; a 0x7F refusal and no reply within 1.5 s both give false.
        return (answer[2].toInt() and 0xFF) == 0x70
    }

    /** Передать настройки модему. Версия 2+ использует расширенный формат. */
    suspend fun requestSettings(channel: Int, intervalMs: Int): String? {
        val isNew = (version?.major ?: 1) >= 2
        // The newer layout has 37 payload bytes (a 40-byte frame), the older 23 (26 bytes), and
        // unset indices stay 0. The interval is sent in tens of ms, so 250 becomes 25, but only
        // its low 8 bits survive, so 3000 becomes 300 and then 44. The channel is masked to 0..15,
        // so 18 becomes 2.
        val frame = if (isNew) {
            val data = IntArray(37).apply {
                this[0] = 0x80
                this[1] = 0x02
                this[2] = 0x00
                this[3] = intervalMs / 10
                this[4] = 0x02
                this[5] = 0x80
                this[6] = 0x80
                this[7] = 0x80
                this[8] = 0x80
                this[10] = 0x80
                this[26] = channel and 0x0F
                this[27] = 0x00
                this[28] = 0x80
            }
            buildFrame(0x02, *data)
        } else {
            val data = IntArray(23).apply {
                this[0] = 0x80
                this[1] = 0x02
                this[2] = intervalMs / 10
                this[3] = 0x02
                this[4] = 0x80
                this[5] = 0x80
                this[6] = channel and 0x0F
                this[7] = 0x00
                this[8] = 0x80
                this[10] = 0x80
                this[13] = 0x80
                this[14] = 0x80
            }
            buildFrame(0x02, *data)
        }

        val expected = setOf(0x70, 0x7F)
        // выбросить устаревшие ответы перед запросом
        while (outQueue.tryReceive().isSuccess) {}
        sendFrame(frame)
        val answer = withTimeoutOrNull(1_500) {
            // дождаться ответа с ожидаемым кодом
            var reply: ByteArray
            do {
                reply = outQueue.receive()
            } while ((reply[2].toInt() and 0xFF) !in expected)
            reply
        } ?: return "модем не ответил на настройку"

        // Same result rule as setFrequency: null on 0x70, a message with the reason on 0x7F.
        return if ((answer[2].toInt() and 0xFF) == 0x7F) {
            val reason = if (4 < answer.size) answer[4].toInt() and 0xFF else 0
            "настройка отклонена: ${ModemCodes.describe(reason)}"
        } else null
    }

    /** Отправить фрейм в канал связи. */
    fun sendFrame(frame: ByteArray) {
        // While not running, the frame is discarded without any error.
        if (!running) return
        synchronized(writeLock) { link.write(frame) }
    }

    /** Отправить блок данных DMR. */
    fun sendChunk(blockIndex: Int, chunk: ByteArray) {
        // Builds a fixed 37-byte frame with the same layout onFrameReceived reads for code 0x1A.
        val frame = ByteArray(37).apply {
            this[0] = FRAME_MARK.toByte()
            this[1] = 37
            this[2] = 0x1A
            this[3] = blockIndex.toByte()
            // The chunk must hold at least 33 bytes or copyInto throws here; bytes past 33 are
            // ignored.
            chunk.copyInto(this, 4, 0, 33)
        }
        // Exceptions from the link write are swallowed, so a failed send is not reported to the
        // caller.
        runCatching { sendFrame(frame) }
    }
}
