/*
 * Keeps one UDP session with a master server and moves voice, calls and short texts over it.
 * connect() checks the config, derives the ids and starts connectAndLogin on an IO coroutine. That
 * coroutine resolves the host, opens a socket and runs the login steps RPTL, RPTK (SHA-256 of the
 * salt plus the password), RPTC and an optional RPTO. It then starts a 5 s ping task and stays in
 * runRxLoop, which turns DMRD packets into voice events or reassembled texts, times MSTPONG
 * replies and logs in again on MSTCL, MSTNAK or a lost pong. The transmit methods build 55-byte
 * DMRD packets with one shared header layout, and the current socket object serves as the session
 * identity that loops and queued texts compare against.
 */
package app.core

import android.content.Context
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.galsaza.dmr.R

/**
 * Клиент HomeBrew-протокола (UDP) до репитера или мастер-сервера.
 */
class RepeaterLink(
    private val scope: CoroutineScope,
    private val context: Context?,
) : RadioLink {

    /**
     * Every transmit method returns early unless this holds ConnectedState. reportError puts
     * ConnectionError here, and disconnect() leaves that value in place so the error stays
     * visible.
     */
    internal val statusFlow = MutableStateFlow<ConnectionState>(Disconnected)
    override val state: StateFlow<ConnectionState> = statusFlow.asStateFlow()

    /**
     * Last voice event received. It is cleared by startTx, disconnect, a re-login, and by the
     * receive loop after 1500 ms without any DMRD packet.
     */
    private val dataSignal = MutableStateFlow<FrameEvent?>(null)
    override val dataSignalFlow: StateFlow<FrameEvent?> = dataSignal.asStateFlow()

    /**
     * Holds the ping round trip in milliseconds, clamped to 1..9999 when an MSTPONG is timed, and
     * exposed as latencyFlow. It is reset to 0 on each connect.
     */
    private val errorFlow = MutableStateFlow(0)
    override val latencyFlow: StateFlow<Int> = errorFlow.asStateFlow()

    /**
     * Log lines with no replay and a 64-line buffer. logMessage uses tryEmit, so a line is lost
     * when nobody collects it or when the buffer is full.
     */
    private val rxChannel = MutableSharedFlow<String>(replay = 0, extraBufferCapacity = 64)
    val rxEvents: SharedFlow<String> = rxChannel.asSharedFlow()

    /**
     * Gets the 33-byte payload and event of each accepted voice frame, but only while dataHandler
     * is null and we are not transmitting.
     */
    var voiceHandler: DataPushListener? = null
    var textListener: TextListener? = null
    /**
     * Called only after a successful re-login in reloginOnTimeout, just before the state returns
     * to ConnectedState. The first login does not call it.
     */
    @Volatile var onConnectedCallback: (() -> Unit)? = null
    /**
     * When set, receives every raw DMRD packet of at least 53 bytes, and the built-in voice and
     * data parsing is skipped.
     */
    @Volatile var dataHandler: StatusListener? = null

    /**
     * Identity of the current session: disconnect() sets it to null and each login opens a new
     * one, so code that captured the old reference can tell that its session has ended.
     */
    private var socket: DatagramSocket? = null
    private var address: InetAddress? = null
    /**
     * Default value only; connectAndLogin replaces it with the configured port before the first
     * send.
     */
    private var port = 62031
    /**
     * Cleared by disconnect() and reportError; the login, receive and ping loops stop once it is
     * false.
     */
    @Volatile internal var running = false
    private var linkJob: Job? = null
    private var loginJob: Job? = null
    /**
     * 16-bit counter behind nextSequenceId, updated with compare-and-set so concurrent callers get
     * distinct stream ids.
     */
    private val seqCounter = AtomicInteger(0)
    // One text at a time on the slot: a second one waits for the first one's frames.
    private val dataTx = Mutex()
    /**
     * Sent as 32 bits in bytes 11..14 and after every tag. connect sets it to id*100+ssid when the
     * ssid is 0..99, e.g. id 1234567 with ssid 5 gives 123456705.
     */
    @Volatile internal var repeaterId = 0
    /**
     * Our source id, written as 24 bits into the packet headers and the call payload.
     */
    @Volatile internal var remoteId = 0
    /**
     * Per-packet sequence byte of the current transmission. The header uses 0, so startTx starts
     * voice at 1, and stopTx gives the terminator the next value.
     */
    @Volatile private var txSeq = 0
    /**
     * Stream id of the current transmission, shared by its header, voice frames and terminator.
     */
    @Volatile private var txSeqStart = 0
    /**
     * Voice frames sent since startTx; taken modulo 6, it gives the frame's position in the
     * superframe.
     */
    @Volatile private var txCounter = 0
    /**
     * Set by startTx and cleared by stopTx, disconnect and re-login. While it is set, a second
     * startTx is ignored and incoming DMRD is not parsed unless dataHandler is set.
     */
    @Volatile private var txActive = false
    /**
     * Makes the reference comparison in sendTalkerData run only on the first call for this
     * instance.
     */
    @Volatile private var testSent = false
    /**
     * 1 or 2. The value 2 sets bit 0x80 of the flag byte in voice and control packets.
     */
    @Volatile internal var rxSlotType = 2
    /**
     * Config key of the last failed connect. Together with lastErrorTime, it makes connect ignore
     * the same key for 2000 ms after a failure.
     */
    @Volatile private var lastErrorText = ""
    @Volatile internal var lastErrorTime = 0L
    /**
     * Set by waitForAckRetry when an MSTNAK arrives, and reset at the start of each wait. It
     * chooses between the "denied" and "no login" messages.
     */
    @Volatile private var denied = false
    /**
     * One array per embedded payload, built by startTx. Frame positions 1..4 take entries 0..3 of
     * the current array, and the list is empty when encryption failed.
     */
    @Volatile private var keyList: List<Array<ByteArray>> = emptyList()
    /**
     * Index of the array in keyList used for the current superframe. It moves on after position 5
     * and wraps around.
     */
    @Volatile private var keyIndex = 0
    /**
     * Seven bytes used at position 5 when keyList is not empty; startTx rebuilds them from the
     * colour code.
     */
    @Volatile private var scrambleKeyC = ByteArray(7)
    /**
     * Kept in 0..15 by connect. It is used by the scramble bursts and the embedded key encryption.
     */
    @Volatile private var colorCode = 1
    /**
     * Time of the last MSTPONG or login. The receive loop's 20 s watchdog counts from here.
     */
    @Volatile private var lastPongTime = 0L
    /**
     * Time of the probe ping sent by the receive loop's watchdog, or 0 when none is pending. An
     * MSTPONG resets it.
     */
    private var pingSentTime = 0L
    /**
     * Keeps the watchdog off until the first MSTPONG of this receive-loop run.
     */
    private var pongReceived = false
    /**
     * nanoTime of the ping whose pong will be timed. It is set again by each ping and set to 0
     * once a pong is measured.
     */
    @Volatile internal var pingStartNs = 0L
    /**
     * host:port:id:ssid key of the latest connect request, compared with new requests to skip
     * repeats.
     */
    @Volatile private var lastStatusText = ""
    /**
     * While this is set, a non-blank aliasText is added to the embedded payloads of each
     * transmission.
     */
    @Volatile var active = false
    /** Talker alias sent with our calls while [active] is set. */
    @JvmField @Volatile var aliasText = ""

    /**
     * Stream whose voice frames are accepted right now; 0 until the first frame arrives.
     */
    @Volatile private var streamId = 0
    /**
     * Sequence byte of the last accepted frame of streamId, used to count gaps.
     */
    @Volatile private var lastSequence = -1
    /**
     * Frames received and sequence numbers missed in the current stream; both feed the loss
     * percentage.
     */
    @Volatile private var packetCount = 0
    @Volatile private var gapSum = 0
    /**
     * Time of the last accepted voice frame, used by the 300 ms guard against a competing stream.
     */
    @Volatile private var lastRxTime = 0L
    /**
     * Its size is reset on each new stream before it decodes the position-0 frames.
     */
    private val fecState = StackDecoder(0, false)
    private val textDecoder = TextDecoder()
    /**
     * Last alias decoded for the current stream. A new stream clears it.
     */
    @Volatile private var talkerAlias = ""
    /**
     * Unpacked blocks of the data message announced by the last valid type-6 header.
     */
    private val pendingBlocks = ArrayList<ByteArray>()
    /**
     * Stream id of that header; blocks from other streams are ignored.
     */
    @Volatile private var pendingId = 0
    /**
     * Number of blocks the header announced, or 0 when no message is pending.
     */
    @Volatile private var pendingCount = 0
    /**
     * Source and destination ids of the header, passed to textListener with the finished message.
     */
    @Volatile private var pendingA = 0
    @Volatile private var pendingB = 0
    /**
     * Low nibble of header byte 1, used by extractTextMessage as the pad count removed from the
     * end.
     */
    @Volatile private var pendingOffset = 0

    /**
     * Seven bytes that buildControlPacket copies to offset 33 of every control packet.
     */
    private val scrambleKeyA = byteArrayOf(0x0D, 0xFF.toByte(), 0x57, 0xD7.toByte(), 0x5D, 0xF5.toByte(), 0xD0.toByte())

    /**
     * Seven bytes embedded in the middle of each voice frame at superframe position 0.
     */
    private val scrambleKeyB = byteArrayOf(0x07, 0x55, 0xFD.toByte(), 0x7D, 0xF7.toByte(), 0x5F, 0x70)

    /**
     * Talk groups of zero or below are ignored. Otherwise a group-call header and terminator are
     * sent on an IO coroutine.
     */
    override fun linkTalkGroup(talkGroup: Int) {
        if (talkGroup <= 0) return
        scope.launch(Dispatchers.IO) { sendCallBurst(talkGroup, true) }
    }

    /**
     * Sends a private-call header and terminator to the id, without checking its value.
     */
    fun sendPrivateCall(id: Int) {
        scope.launch(Dispatchers.IO) { sendCallBurst(id, false) }
    }

    /**
     * Writes the same field as select(): mode 1 picks slot 1 and any other mode picks slot 2.
     */
    fun setAckMode(ackMode: Int) {
        rxSlotType = if (ackMode == 1) 1 else 2
    }

    /** Собрать голосовой кадр 33 Б со встроенной сигнализацией и отправить. */
    override fun sendVoiceFrame(voiceFrame: ByteArray, talkGroup: Int, groupCall: Boolean) {
        // Only bytes 0..26 of the frame are used, so shorter frames are dropped, as is any frame
        // sent while not connected.
        if (statusFlow.value !is ConnectedState || voiceFrame.size < 27) return
        // Position 0..5 in the superframe, e.g. the 7th frame after startTx has txCounter 6 and so
        // position 0 again.
        val n = txCounter % 6
        val keys = keyList
        // Position 0 carries scrambleKeyB, positions 1..4 carry an entry of the current key array,
        // and position 5 carries scrambleKeyC. With no keys, positions 1..5 carry seven zero
        // bytes.
        val fk = when {
            n == 0 -> scrambleKeyB
            keys.isNotEmpty() && n in 1..4 -> keys[keyIndex][n - 1]
            keys.isNotEmpty() -> scrambleKeyC
            else -> ByteArray(7)
        }
        val mac = ByteArray(33)
        for (i in 0 until 13) mac[i] = voiceFrame[i]
        // The 48 middle bits of the burst are fk's low nibble of byte 0, bytes 1..5 and high
        // nibble of byte 6. Voice byte 13 is split, with its high nibble placed before them and
        // its low nibble after them.
        mac[13] = ((voiceFrame[13].toInt() and 0xF0) or (fk[0].toInt() and 0x0F)).toByte()
        for (i in 1 until 6) mac[13 + i] = fk[i]
        mac[19] = ((fk[6].toInt() and 0xF0) or (voiceFrame[13].toInt() and 0x0F)).toByte()
        // Voice bytes 14..26 move six places on, to 20..32, filling the 33-byte burst.
        for (i in 14 until 27) mac[i + 6] = voiceFrame[i]

        // Position 0 is sent as frame type 1 (voice sync) and the other positions as type 0. The
        // receive loop treats both as voice.
        val frameType = if (n == 0) 1 else 0
        val pkt = ByteArray(55)
        "DMRD".toByteArray(Charsets.US_ASCII).copyInto(pkt, 0)
        // Layout: bytes 0..3 tag, 4 sequence, 5..7 source, 8..10 destination, 11..14 repeater id,
        // 15 flags, 16..19 stream, 20..52 burst. The last two of the 55 bytes stay zero.
        pkt[4] = txSeq.toByte()
        pkt[5] = (remoteId shr 16).toByte()
        pkt[6] = (remoteId shr 8).toByte()
        pkt[7] = (remoteId).toByte()
        pkt[8] = (talkGroup shr 16).toByte()
        pkt[9] = (talkGroup shr 8).toByte()
        pkt[10] = (talkGroup).toByte()
        pkt[11] = (repeaterId shr 24).toByte()
        pkt[12] = (repeaterId shr 16).toByte()
        pkt[13] = (repeaterId shr 8).toByte()
        pkt[14] = (repeaterId).toByte()
        // Bit 7 means slot 2, bit 6 a private call, bits 4..5 the frame type and the low nibble
        // the position. For example, the third frame of a group call on slot 2 gives 0x82.
        pkt[15] = (
            (frameType shl 4) or
            (if (rxSlotType == 2) 1 shl 7 else 0) or
            (if (groupCall) 0 else 1 shl 6) or
            (n and 0x0F)
        ).toByte()
        pkt[16] = (txSeqStart shr 24).toByte()
        pkt[17] = (txSeqStart shr 16).toByte()
        pkt[18] = (txSeqStart shr 8).toByte()
        pkt[19] = (txSeqStart).toByte()
        mac.copyInto(pkt, 20)

        // The counters advance before the send, so a failed send still moves the sequence and the
        // key rotation on.
        txSeq++
        txCounter++
        if (keys.isNotEmpty() && n == 5) keyIndex = (keyIndex + 1) % keys.size
        try { sendRaw(pkt) } catch (_: Throwable) {}
    }

    /**
     * Начать передачу: новый поток, ключи встроенной сигнализации и заголовок вызова.
     */
    override fun startTx(talkGroup: Int, groupCall: Boolean) {
        // Ignored when not connected or while a transmission is already active.
        if (statusFlow.value !is ConnectedState) return
        if (txActive) return
        txActive = true
        dataSignal.value = null

        // A fresh stream id for the header, the voice frames and the terminator of this
        // transmission.
        val seqId = nextSequenceId()
        txSeqStart = seqId
        txSeq = 1
        txCounter = 0
        keyIndex = 0
        val pass = aliasText
        val cc = colorCode
        // The colour code is masked to 0..15 and multiplied by 8 to index the codewords.
        scrambleKeyC = CoroutineSupport.buildKeys(-1, CoroutineSupport.codewords[(cc and 0x0F) shl 3], IntArray(128))

        // The first payload is the call itself: byte 0 is 0 for a group call and 3 for a private
        // one, bytes 3..5 hold the destination and bytes 6..8 our id.
        val payloads = ArrayList<ByteArray>()
        val target = remoteId
        payloads.add(byteArrayOf(
            (if (groupCall) 0 else 3).toByte(), 0, 0,
            (talkGroup shr 16).toByte(), (talkGroup shr 8).toByte(), talkGroup.toByte(),
            (target shr 16).toByte(), (target shr 8).toByte(), target.toByte(),
        ))
        // Alias payloads are added only when active is set and the alias text is not blank.
        if (active && !pass.isBlank()) {
            payloads.addAll(CoroutineSupport.parseAlias(pass))
        }
        // If encryption throws, keyList is empty and positions 1..5 carry zero bytes for this
        // transmission.
        keyList = runCatching {
            payloads.map { CoroutineSupport.encrypt(colorCode, it) }
        }.getOrDefault(emptyList())

        // The header goes out on an IO coroutine with sequence 0, its burst filled by
        // applyScramble with data type 1.
        scope.launch(Dispatchers.IO) {
            try {
                val header = buildControlPacket(0, remoteId, talkGroup, repeaterId, seqId, false, !groupCall, rxSlotType)
                applyScramble(groupCall, talkGroup, 1, header)
                sendRaw(header)
            } catch (_: Throwable) {}
        }
    }

    /**
     * Отправить текст адресату кадрами данных; при первом вызове кадры для
     * образцового текста сверяются с эталоном.
     */
    fun sendTalkerData(requestId: Int, text: String, callback: Callback0?) {
        // Returns without calling the callback when not connected, when the id is 0 or less, or
        // when the text is empty.
        if (statusFlow.value !is ConnectedState) return
        if (requestId <= 0 || text.isEmpty()) return
        if (!testSent) {
            testSent = true
            val headerPackets = FrameCodec.buildFrames(1030095, 1400001, "test")
            val expected = listOf(
                3 to "45b41ad9961c0cbc4d993831c4cd5d7f77fd757acb120ee0c4d95d61aa58059d97",
                3 to "45f41a5b97000ea44fa8b471c4cd5d7f77fd757acb622ed084395ec1af980c9da1",
                3 to "45f31ad997880e844de9b8d3c4cd5d7f77fd757acbaa4e4886b85c21ab5c1d1597",
                3 to "45b31a5b96940c9c4fd83493c4cd5d7f77fd757acbda6e78c6585f81ae9c1415a1",
                6 to "57090d1c436e406394e0b00dc58d5d7f77fd757338687cd922070347d64d8d3bd2",
                7 to "04eaa1c5020c10cc24f0c24205ed5d7f77fd7570950000ccc3c105821f0459087a",
                7 to "6de507e6d855803f3a1f118f05ed5d7f77fd757097a457c94ea147604edda73c59",
                7 to "20df21ba903c80da2142012805ed5d7f77fd75709661c101a4a206e68f800380ae",
                7 to "6281c236202a50300118014485ed5d7f77fd7570941c3459a08351812318468546",
                7 to "00de00d403f4069804e0130005ed5d7f77fd7570966c01580e001d8006007800c9",
            )
            if (headerPackets.size == expected.size) {
                for (i in headerPackets.indices) {
                    val (dtype, payload) = headerPackets[i]
                    if (dtype != expected[i].first || hex(payload) != expected[i].second) {
                        // Расхождение с эталоном никуда не сообщается.
                    }
                }
            }
        }
        // Frames are built on the caller's thread. All frames of one text share seqId as their
        // stream id.
        val packets = FrameCodec.buildFrames(remoteId, requestId, text)
        val seqId = nextSequenceId()
        val own = socket
        // The mutex keeps texts in call order, one at a time. Frames are 60 ms apart, so a
        // 10-frame text takes about 600 ms.
        scope.launch(Dispatchers.IO) { dataTx.withLock {
            packets.forEachIndexed { n, (dataType, payload) ->
                // A text whose link has ended goes no further, nor onto the next login.
                if (socket !== own) return@forEachIndexed
                // The frame index is the sequence byte. Each frame goes as a private call with
                // frame type 2 and the data type the codec chose.
                sendDataFrame(n, remoteId, requestId, false, 2, dataType, seqId, payload)
                delay(60)
            }
            // The callback runs once the loop ends, also when frames were skipped because the
            // session changed.
            callback?.invoke()
        } }
    }

    /** Завершить передачу: терминатор уходит в фоне. */
    override fun stopTx(requestCM: Int, groupCall: Boolean) {
        // Cleared before the connection check, so a later startTx is not blocked after a dropped
        // link.
        txActive = false
        if (statusFlow.value !is ConnectedState) return
        // Stream and sequence are captured now, so a startTx right after cannot change this
        // terminator. For example, header 0 and frames 1..18 give terminator 19.
        val seqId = txSeqStart
        val rxSeq = txSeq
        scope.launch(Dispatchers.IO) {
            try {
                val terminator = buildControlPacket(rxSeq, remoteId, requestCM, repeaterId, seqId, true, !groupCall, rxSlotType)
                applyScramble(groupCall, requestCM, 2, terminator)
                sendRaw(terminator)
            } catch (_: Throwable) {}
        }
    }

    /**
     * running is cleared first so the loops stop. The jobs are cancelled and socket is set to null
     * so any session holding the old reference ends.
     */
    override fun disconnect() {
        running = false
        txActive = false
        linkJob?.cancel(); linkJob = null
        loginJob?.cancel(); loginJob = null
        val s = socket
        val addr = address
        val p = port
        val id = repeaterId
        socket = null
        if (s != null) {
            // A plain thread sends RPTCL three times, 120 ms apart, through the captured socket,
            // address, port and id, then closes it. A new connect does not wait for this, and its
            // fields are not touched.
            Thread {
                for (i in 0 until 3) {
                    try {
                        val data = tagWithId(id, "RPTCL")
                        s.send(DatagramPacket(data, data.size, addr, p))
                    } catch (_: Throwable) {}
                    if (i < 2) Thread.sleep(120)
                }
                try { s.close() } catch (_: Throwable) {}
            }.start()
        }
        dataSignal.value = null
        // A ConnectionError stays visible rather than being replaced by Disconnected.
        if (statusFlow.value !is ConnectionError) {
            statusFlow.value = Disconnected
        }
    }

    /**
     * Sends the private call to 4000 from sendKeepAliveBurst on an IO coroutine.
     */
    override fun requestStatus() {
        scope.launch(Dispatchers.IO) { sendKeepAliveBurst() }
    }

    override fun select(slot: Int) {
        rxSlotType = if (slot == 1) 1 else 2
    }

    override fun connect(config: ProbeConfig) {
        // The key leaves out the password, colour code and options, so changing only those still
        // counts as the same request in the checks below.
        val key = "${config.host.trim()}:${config.port}:${config.dmrId}:${config.ssid}"
        val cur = statusFlow.value
        val wasConnecting = cur is Connecting || cur is LoggingIn
        // A repeat request for the same key while connecting or logging in is ignored.
        if (running && key == lastStatusText && wasConnecting) return
        // After a failure, the same key is refused for 2 s, e.g. a second tap 1.5 s after the
        // error does nothing.
        if (key == lastErrorText && System.currentTimeMillis() - lastErrorTime < 2000L) return

        // Any previous session is torn down first, whatever its state.
        disconnect()
        lastStatusText = key
        // The round trip is measured anew on this link.
        errorFlow.value = 0

        // An invalid host ends here with running false, and reportError saves the key for the 2 s
        // suppression.
        if (!HostUtils.isValidHost(config.host)) {
            AprsLogger.info("HB", "адрес сервера неверный: \"${config.host}\"")
            reportError(getFormattedString(R.string.core_conn_bad_host, config.host.trim()))
            return
        }

        running = true
        val (idVal, ssidVal) = DmrIdCodec.deriveId(config.dmrId, config.ssid)
        remoteId = idVal
        colorCode = config.colorCode.coerceIn(0, 15)
        // An ssid outside 0..99 leaves the repeater id equal to the plain id.
        repeaterId = if (ssidVal in 0..99) idVal * 100 + ssidVal else idVal
        rxSlotType = if (config.slots == 1) 1 else 2

        // Shown at once, so a repeat tap before the login job runs is skipped by the check above.
        statusFlow.value = Connecting
        // connectAndLogin runs in this job and stays inside runRxLoop until the session ends.
        loginJob = scope.launch(Dispatchers.IO) { connectAndLogin(config) }
    }

    fun linkXlxModule(module: Int) {
        // Module A..Z (1..26) is linked by a private call to 4001..4026; 4000 unlinks.
        scope.launch(Dispatchers.IO) { sendRepeatedLinkRequest(this@RepeaterLink, 4000 + module) }
    }

    /**
     * Its exceptions become a ConnectionError through HomebrewSupport.errorRes. Cancellation
     * passes through without a report.
     */
    suspend fun connectAndLogin(config: ProbeConfig) {
        try {
            statusFlow.value = Connecting
            logMessage(getFormattedString(R.string.core_conn_connecting, config.host, config.port))

            // A lookup failure throws and goes to the catch below as a reported error.
            val resolved = InetAddress.getByName(config.host)
            // The name lookup can't be cancelled: a login given up meanwhile leaves the link alone.
            currentCoroutineContext().ensureActive()
            address = resolved
            port = config.port
            // A new unconnected socket on a free local port. Its reference becomes this session's
            // identity.
            socket = DatagramSocket()

            statusFlow.value = LoggingIn

            // Up to three attempts, repeated only while the status is 1 (no reply). RPTCL and a
            // 1200 ms pause come between attempts, and each step can wait up to about 8 s for a
            // reply.
            var status = 1
            for (loginAttempt in 0 until 3) {
                if (status == 1) {
                    status = sendLoginSequence(config)
                    if (status == 1 && loginAttempt < 2) {
                        // A login cancelled meanwhile says nothing more: the socket may be another link's.
                        currentCoroutineContext().ensureActive()
                        try { sendRaw(tagWithId(repeaterId, "RPTCL")) } catch (_: Throwable) {}
                        delay(1200)
                    }
                }
            }
            // A disconnect during the last attempt cancels the login: it ends without an error.
            currentCoroutineContext().ensureActive()

            // Status 2 means the password was refused and 3 the config. 1 after three attempts
            // means no login, reported as denied when the last reply was an MSTNAK.
            when (status) {
                0 -> {}
                2 -> {
                    reportError(getStringRes(
                        if (config.brandmeister) R.string.core_conn_pass_rejected_bm
                        else R.string.core_conn_pass_rejected
                    ))
                    return
                }
                3 -> {
                    reportError(getStringRes(
                        if (config.brandmeister) R.string.core_conn_config_rejected_bm
                        else R.string.core_conn_config_rejected
                    ))
                    return
                }
                else -> {
                    reportError(getStringRes(
                        if (denied) R.string.core_conn_login_denied
                        else R.string.core_conn_no_login
                    ))
                    return
                }
            }

            // Options are sent once after login, without waiting for a reply.
            if (!config.options.isBlank()) {
                try {
                    sendRaw(tagWithId(repeaterId, "RPTO") +
                        config.options.trim().toByteArray(Charsets.US_ASCII))
                } catch (_: Throwable) {}
                logMessage(getStringRes(R.string.core_conn_options_sent))
            }
            statusFlow.value = ConnectedState
            logMessage(getStringRes(R.string.core_conn_connected))

            // The pong watchdog counts from the login time.
            lastPongTime = System.currentTimeMillis()
            linkJob = scope.launch(Dispatchers.IO) { keepAliveTask() }
            // With awaitOptions set, the dynamic-group reset goes out 400 ms after login, before
            // reading starts.
            if (config.awaitOptions) {
                delay(400)
                sendKeepAliveBurst()
            }

            // This coroutine is the session's only reader until the loop returns.
            runRxLoop(config)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // An exception after cancellation, such as a socket closed by disconnect(), becomes a
            // CancellationException here instead of an error report.
            currentCoroutineContext().ensureActive()
            reportError(getStringRes(HomebrewSupport.errorRes(e)))
        }
    }

    /** Вход на мастер: 0 — принят, 1 — нет ответа, 2 — пароль отвергнут, 3 — конфигурация отвергнута. */
    fun sendLoginSequence(config: ProbeConfig): Int {
        // Replies still queued for earlier packets (a lost session's MSTNAKs) are not this login's.
        while (receivePacket(1) != null) {}
        // Each step waits through waitForAckRetry, which gives up after about 8 s or on an MSTNAK.
        AprsLogger.info("HB", "RPTL id=$repeaterId → ${config.host}:${config.port}")
        sendRaw(tagWithId(repeaterId, "RPTL"))
        val ack = waitForAckRetry(this) ?: run {
            AprsLogger.info("HB", if (denied) "RPTL: сервер отказал (MSTNAK) для id=$repeaterId" else "RPTL: ответа нет")
            return 1
        }
        // A usable RPTACK is at least 10 bytes: the 6-byte tag followed by the 4-byte salt.
        if (ack.size < 10) {
            AprsLogger.info("HB", "RPTL: короткий RPTACK, ${ack.size} байт")
            return 1
        }

        // The salt is bytes 6..9 of the RPTACK.
        val salt = ack.copyOfRange(6, 10)
        // The password is encoded as UTF-8, Kotlin's default for toByteArray().
        val passBytes = config.password.toByteArray()
        val shaInput = salt + passBytes
        // The 32-byte digest follows the tag and id, making a 40-byte RPTK packet.
        val digest = MessageDigest.getInstance("SHA-256").digest(shaInput)
        val login = tagWithId(repeaterId, "RPTK") + digest
        sendRaw(login)

        // Any missing RPTACK after RPTK, a timeout as well as an MSTNAK, is treated as a refused
        // password.
        if (waitForAckRetry(this) == null) {
            AprsLogger.info("HB", "RPTK: пароль отвергнут, длина пароля ${config.password.length}")
            return 2
        }
        AprsLogger.info("HB", "RPTK: пароль принят")

        // A missing RPTACK after the config packet returns 3.
        sendRaw(HomebrewSupport.buildConfigPacket(repeaterId, config))
        if (waitForAckRetry(this) == null) {
            val reason = if (denied) "MSTNAK" else "нет ответа"
            AprsLogger.info("HB", "RPTC: конфигурация отвергнута ($reason), cc=${config.colorCode} freq=${config.frequency} cs=${config.cs} id=$repeaterId slots=${if (config.slots == 1) 3 else 4}")
            return 3
        }
        AprsLogger.info("HB", "RPTC: принято, подключено")
        return 0
    }

    /**
     * Sends RPTPING every 5 s while connected, and restarts pingStartNs so the next pong times the
     * latest ping. It ends when running is false or the state is not ConnectedState.
     */
    private suspend fun keepAliveTask() {
        while (running) {
            delay(5000)
            if (!running || statusFlow.value !is ConnectedState) break
            pingStartNs = System.nanoTime()
            try { sendRaw(tagWithId(repeaterId, "RPTPING")) } catch (_: Throwable) {}
        }
    }

    /**
     * Header with sequence 0, then 60 ms later a terminator with sequence 1, both on one new
     * stream.
     */
    private suspend fun sendCallBurst(dstId: Int, groupCall: Boolean) {
        if (statusFlow.value !is ConnectedState) return
        val seqId = nextSequenceId()
        try {
            sendRaw(buildControlPacket(0, remoteId, dstId, repeaterId, seqId, false, !groupCall, rxSlotType)
                .also { applyScramble(groupCall, dstId, 1, it) })
        } catch (_: Throwable) {}
        delay(60)
        try {
            sendRaw(buildControlPacket(1, remoteId, dstId, repeaterId, seqId, true, !groupCall, rxSlotType)
                .also { applyScramble(groupCall, dstId, 2, it) })
        } catch (_: Throwable) {}
    }

    /**
     * Returns when the session ends, when the socket changes, or when a re-login fails.
     */
    suspend fun runRxLoop(config: ProbeConfig) {
        // Time of the last DMRD packet, used to clear the voice event after 1.5 s.
        var lastDataTime = 0L
        pingSentTime = 0L
        // The watchdog is disarmed until this run receives its first pong.
        pongReceived = false
        // A link opened anew (another server) has its own socket and loop: this one then ends.
        val own = socket

        // The 1 s receive timeout lets the checks below run every second even on an idle link.
        while (running && socket === own && statusFlow.value is ConnectedState) {
            val data = receivePacket(1000)
            // A packet read after disconnect() (or a new link) belongs to the closed session.
            if (!running || socket !== own) break
            val now = System.currentTimeMillis()

            if (data != null) {
                if (startsWithBytes("DMRD", data)) {
                    // Shorter DMRD packets are dropped, but they still count as data for
                    // lastDataTime.
                    if (data.size >= 53) {
                        val handler = dataHandler
                        if (handler != null) {
                            handler.invoke(data)
                        } else if (!txActive) {
                            val seqIn = data[4].toInt() and 0xFF
                            val srcId = ((data[5].toInt() and 0xFF) shl 16) or
                                    ((data[6].toInt() and 0xFF) shl 8) or
                                    ((data[7].toInt() and 0xFF))
                            val dstId = ((data[8].toInt() and 0xFF) shl 16) or
                                    ((data[9].toInt() and 0xFF) shl 8) or
                                    ((data[10].toInt() and 0xFF))
                            val flags = data[15].toInt() and 0xFF
                            // These are the same flag bits the send methods write: 0x80 slot 2,
                            // 0x40 private, bits 4..5 frame type and the low nibble data type or
                            // position.
                            val slot = if ((flags and 0x80) != 0) 2 else 1
                            val isGroupCall = (flags and 0x40) == 0
                            val frameType = (flags ushr 4) and 0x03
                            val dtypevs = flags and 0x0F
                            val pktStream = ((data[16].toInt() and 0xFF) shl 24) or
                                    ((data[17].toInt() and 0xFF) shl 16) or
                                    ((data[18].toInt() and 0xFF) shl 8) or
                                    ((data[19].toInt() and 0xFF))

                            val nowMs = System.currentTimeMillis()
                            if (frameType == 0 || frameType == 1) {
                                run voice@{
                                    // On a new stream, the loss counters, the decoder state and
                                    // the alias start over.
                                    if (pktStream != streamId) {
                                        // Кадры другого потока вскоре после текущего не принимаются.
                                        if (streamId != 0 && nowMs - lastRxTime < 300L) return@voice
                                        streamId = pktStream
                                        lastSequence = seqIn
                                        packetCount = 1
                                        gapSum = 0
                                        fecState.size = 0
                                        textDecoder.buffer.fill(0)
                                        textDecoder.length = 0
                                        talkerAlias = ""
                                    } else {
                                        // Missed sequence numbers are counted modulo 256, e.g.
                                        // last 10 and now 13 give d=2. A repeated number gives 255
                                        // and any gap above 10 is ignored.
                                        val d = (seqIn - lastSequence - 1) and 0xFF
                                        if (d in 1..10) gapSum += d
                                        packetCount++
                                        lastSequence = seqIn
                                    }
                                    lastRxTime = nowMs

                                    // Loss in percent, e.g. 18 frames with 2 missed give 2*100/20
                                    // = 10.
                                    val lost = if (packetCount + gapSum > 0) gapSum * 100 / (packetCount + gapSum) else 0

                                    val voice = data.copyOfRange(20, 53)
                                    // Only type-0 frames are passed to the alias decoder.
                                    if (frameType == 0) {
                                        val voice0 = fecState.decodePayload(voice)
                                        if (voice0 != null) {
                                            val alias = textDecoder.decode(voice0)
                                            if (alias != null) talkerAlias = alias
                                        }
                                    }
                                    // One event per accepted frame, also given to voiceHandler.
                                    val evt = FrameEvent(srcId, dstId, slot, isGroupCall, lost, talkerAlias)
                                    dataSignal.value = evt
                                    voiceHandler?.invoke(voice, evt)
                                }
                            } else if (frameType == 2) {
                                // Data type 6 is the header, and types 7 and 10 are blocks of the
                                // message it announced.
                                when (dtypevs) {
                                    6 -> {
                                        val hb = FrameCodec.unpack(data.copyOfRange(20, 53))
                                        // A header shorter than 12 bytes or announcing 0 blocks is
                                        // ignored and leaves any pending message in place.
                                        val hdr = if (hb.size >= 12) {
                                            val blocks = hb[8].toInt() and 0x7F
                                            val seq = hb[1].toInt() and 0x0F
                                            if (blocks in 1..127) blocks to seq else null
                                        } else null
                                        if (hdr != null) {
                                            pendingId = pktStream
                                            pendingCount = hdr.first
                                            pendingOffset = hdr.second
                                            pendingA = srcId
                                            pendingB = dstId
                                            pendingBlocks.clear()
                                        }
                                    }
                                    7, 10 -> {
                                        // Blocks that come before a header or belong to another
                                        // stream are dropped.
                                        if (pendingCount > 0 && pktStream == pendingId) {
                                            pendingBlocks.add(FrameCodec.unpack(data.copyOfRange(20, 53)))
                                            // State is cleared before the listener runs, so a new
                                            // header can start at once.
                                            if (pendingBlocks.size >= pendingCount) {
                                                val message = extractTextMessage(pendingBlocks, pendingCount, pendingOffset)
                                                val oa = pendingA
                                                val ob = pendingB
                                                pendingCount = 0
                                                pendingId = 0
                                                pendingBlocks.clear()
                                                if (message != null) textListener?.onText(oa, ob, message)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    lastDataTime = now
                } else if (startsWithBytes("MSTPONG", data)) {
                    // A pong also cancels the watchdog probe and arms the watchdog.
                    lastPongTime = now
                    pingSentTime = 0L
                    pongReceived = true
                    val sentNs = pingStartNs
                    if (sentNs != 0L) {
                        // Round trip from the last ping, e.g. 45,300,000 ns gives 45 ms.
                        val rttMs = ((System.nanoTime() - sentNs) / 1_000_000L).toInt().coerceIn(1, 9999)
                        errorFlow.value = rttMs
                        pingStartNs = 0L
                    }
                } else if (startsWithBytes("MSTCL", data)) {
                    // The master dropped the session: re-login on the same socket. A failure ends
                    // the loop.
                    if (!reloginOnTimeout(config, "MSTCL")) return
                } else if (startsWithBytes("MSTNAK", data)) {
                    if (!reloginOnTimeout(config, "MSTNAK")) return
                }
            }

            // После 20 с без MSTPONG шлётся RPTPING, ещё 4 с без ответа — повторный вход.
            if (pongReceived && now - lastPongTime > 20000L && statusFlow.value is ConnectedState) {
                // With the last pong at t, a probe ping goes out after t+20 s, and when nothing
                // answers for another 4 s the link logs in again.
                val sent = pingSentTime
                if (sent == 0L) {
                    pingSentTime = now
                    pingStartNs = System.nanoTime()
                    try { sendRaw(tagWithId(repeaterId, "RPTPING")) } catch (_: Throwable) {}
                } else if (now - sent > 4000L) {
                    if (!reloginOnTimeout(config, "нет MSTPONG ${(now - lastPongTime) / 1000} с")) {
                        return
                    }
                }
            }

            // Clears the last event once no DMRD has arrived for 1.5 s.
            if (dataSignal.value != null && now - lastDataTime > 1500L) {
                dataSignal.value = null
            }
        }
    }

    fun sendDataFrame(
        seq: Int,
        srcId: Int,
        dstId: Int,
        groupCall: Boolean,
        frameType: Int,
        dataType: Int,
        stream: Int,
        payload: ByteArray,
    ) {
        // Only the first 33 payload bytes are used, so shorter payloads are not sent.
        if (statusFlow.value is ConnectedState && payload.size >= 33) {
            val pkt = ByteArray(55)
            "DMRD".toByteArray(Charsets.US_ASCII).copyInto(pkt, 0)
            pkt[4] = seq.toByte()
            pkt[5] = (srcId shr 16).toByte()
            pkt[6] = (srcId shr 8).toByte()
            pkt[7] = srcId.toByte()
            pkt[8] = (dstId shr 16).toByte()
            pkt[9] = (dstId shr 8).toByte()
            pkt[10] = dstId.toByte()
            pkt[11] = (repeaterId shr 24).toByte()
            pkt[12] = (repeaterId shr 16).toByte()
            pkt[13] = (repeaterId shr 8).toByte()
            pkt[14] = repeaterId.toByte()
            // The slot bit is set on every data frame. For example, the text frames of
            // sendTalkerData (type 2, private, data type 7) give 0xE7.
            pkt[15] = (((frameType and 3) shl 4) or 0x80 or (if (groupCall) 0 else 0x40) or (dataType and 0x0F)).toByte()
            pkt[16] = (stream shr 24).toByte()
            pkt[17] = (stream shr 16).toByte()
            pkt[18] = (stream shr 8).toByte()
            pkt[19] = stream.toByte()
            payload.copyInto(pkt, 20, 0, 33)
            try { sendRaw(pkt) } catch (_: Throwable) {}
        }
    }

    /** Частный вызов на 4000 (заголовок и терминатор) — сброс динамических групп. */
    suspend fun sendKeepAliveBurst() {
        // Two headers 60 ms apart, then a further 60 ms, then the terminator. The headers share
        // sequence 0 and the terminator has 1.
        if (statusFlow.value !is ConnectedState) return
        val seqId = nextSequenceId()
        for (i in 0 until 2) {
            try {
                sendRaw(buildControlPacket(0, remoteId, 4000, repeaterId, seqId, false,
                    true, rxSlotType).also { applyScramble(false, 4000, 1, it) })
            } catch (_: Throwable) {}
            delay(60)
        }
        delay(60)
        try {
            sendRaw(buildControlPacket(1, remoteId, 4000, repeaterId, seqId, true,
                true, rxSlotType).also { applyScramble(false, 4000, 2, it) })
        } catch (_: Throwable) {}
        logMessage(getStringRes(R.string.core_bm_unlink_dyn))
    }

    fun applyScramble(groupCall: Boolean, dstId: Int, dataType: Int, pkt: ByteArray) {
        // The burst is built from the full link control (destination, our id, group flag), the
        // data type (1 header, 2 terminator) and the colour code, and written from offset 20 over
        // the packet.
        DataBurst.encode(246245464858461L, DataBurst.fullLc(dstId, remoteId, groupCall), dataType, colorCode)
            .copyInto(pkt, 20)
    }

    fun buildControlPacket(
        seq: Int,
        srcId: Int,
        dstId: Int,
        rptId: Int,
        stream: Int,
        terminator: Boolean,
        privateCall: Boolean,
        slotType: Int,
    ): ByteArray {
        // Same header layout as the voice packet, with bytes 20..52 left for the burst.
        val pkt = ByteArray(55)
        "DMRD".toByteArray(Charsets.US_ASCII).copyInto(pkt, 0)
        pkt[4] = seq.toByte()
        pkt[5] = (srcId shr 16).toByte()
        pkt[6] = (srcId shr 8).toByte()
        pkt[7] = srcId.toByte()
        pkt[8] = (dstId shr 16).toByte()
        pkt[9] = (dstId shr 8).toByte()
        pkt[10] = dstId.toByte()
        pkt[11] = (rptId shr 24).toByte()
        pkt[12] = (rptId shr 16).toByte()
        pkt[13] = (rptId shr 8).toByte()
        pkt[14] = rptId.toByte()
        // 0x20 marks data sync, and the low nibble is 1 for a header and 2 for a terminator. For
        // example, a group header on slot 2 gives 0xA1 and a private terminator on slot 1 gives
        // 0x62.
        pkt[15] = ((if (privateCall) 0x40 else 0) or (if (slotType == 2) 0x80 else 0) or 0x20 or
            (if (terminator) 2 else 1)).toByte()
        pkt[16] = (stream shr 24).toByte()
        pkt[17] = (stream shr 16).toByte()
        pkt[18] = (stream shr 8).toByte()
        pkt[19] = stream.toByte()
        scrambleKeyA.copyInto(pkt, 33)
        return pkt
    }

    /**
     * The compare-and-set loop gives each concurrent caller its own step of the 16-bit counter.
     */
    fun nextSequenceId(): Int {
        var current: Int
        var next: Int
        do {
            current = seqCounter.get()
            next = (current + 1) and 0xFFFF
        } while (!seqCounter.compareAndSet(current, next))
        // The counter sits in the high 16 bits with bit 0 set, and a wrap to 0 becomes 1. For
        // example, counter 5 gives 0x00060001 and counter 0xFFFF gives 0x00010001, so the result
        // is never 0.
        return 1 or ((if (next == 0) 1 else next) shl 16)
    }

    /**
     * running is cleared first and the socket closed, so a blocked receive returns and the loops
     * stop. The socket reference itself is kept.
     */
    fun reportError(error: String) {
        running = false
        statusFlow.value = ConnectionError(error, "")
        logMessage(getFormattedString(R.string.core_conn_error, error))
        try { socket?.close() } catch (_: Throwable) {}
        // The failed key is saved for connect's 2 s repeat check.
        lastErrorText = lastStatusText
        lastErrorTime = System.currentTimeMillis()
        AprsLogger.error(error)
    }

    fun logMessage(text: String) {
        rxChannel.tryEmit(text)
    }

    /**
     * Returns null when there is no socket, on a timeout, or on any error. Datagrams longer than
     * 512 bytes are cut off, and the result is a copy of the received length.
     */
    fun receivePacket(timeout: Int): ByteArray? {
        val s = socket ?: return null
        return try {
            s.soTimeout = timeout
            val buf = ByteArray(512)
            val packet = DatagramPacket(buf, buf.size)
            s.receive(packet)
            packet.data.copyOf(packet.length)
        } catch (_: Exception) { null }
    }

    /**
     * Returns true when logged in again; the caller keeps reading on the same socket.
     */
    suspend fun reloginOnTimeout(config: ProbeConfig, reason: String): Boolean {
        AprsLogger.info("HB", "$reason: мастер потерял сессию id=$repeaterId, вход заново")
        // LoggingIn makes every send method refuse until the login completes, and the ping task
        // stops.
        statusFlow.value = LoggingIn
        linkJob?.cancel(); linkJob = null
        dataSignal.value = null
        txActive = false

        // The pause doubles after each unanswered attempt, giving 2, 4, 8, 16, 30 and then 30 s.
        var backoffMs = 2000L
        while (running) {
            delay(backoffMs)
            if (!running) return false
            val status = sendLoginSequence(config)
            // A link opened anew meanwhile cancelled this login: its unanswered steps are no refusal.
            currentCoroutineContext().ensureActive()
            when (status) {
                0 -> {
                    if (!config.options.isBlank()) {
                        try {
                            sendRaw(tagWithId(repeaterId, "RPTO") +
                                config.options.trim().toByteArray(Charsets.US_ASCII))
                        } catch (_: Throwable) {}
                    }
                    lastPongTime = System.currentTimeMillis()
                    pingSentTime = 0L
                    // The callback runs before the state becomes ConnectedState.
                    onConnectedCallback?.invoke()
                    statusFlow.value = ConnectedState
                    logMessage(getStringRes(R.string.core_conn_connected))
                    linkJob = scope.launch(Dispatchers.IO) { keepAliveTask() }
                    // This wait runs in the receive coroutine, so reading pauses during it.
                    if (config.awaitOptions) { delay(400); sendKeepAliveBurst() }
                    return true
                }
                1 -> {
                    backoffMs = (backoffMs * 2).coerceAtMost(30000L)
                }
                2 -> {
                    reportError(getStringRes(
                        if (config.brandmeister) R.string.core_conn_pass_rejected_bm
                        else R.string.core_conn_pass_rejected
                    ))
                    return false
                }
                else -> {
                    reportError(getStringRes(
                        if (config.brandmeister) R.string.core_conn_config_rejected_bm
                        else R.string.core_conn_config_rejected
                    ))
                    return false
                }
            }
            if (!running) return false
        }
        return false
    }

    /**
     * Does nothing without a socket or address. Send exceptions reach the caller, and most callers
     * swallow them.
     */
    fun sendRaw(data: ByteArray) {
        val s = socket ?: return
        val addr = address ?: return
        s.send(DatagramPacket(data, data.size, addr, port))
    }

    /**
     * Without a context the message is empty, so logs and errors carry no text.
     */
    fun getStringRes(resId: Int): String {
        val ctx = context
        return if (ctx != null) ctx.getString(resId) else ""
    }

    fun getFormattedString(resId: Int, vararg args: Any): String {
        val ctx = context
        return if (ctx != null) ctx.getString(resId, *args) else ""
    }

    companion object {
        @JvmStatic
        fun tagWithId(id: Int, tag: String): ByteArray {
            val tagBytes = tag.toByteArray(Charsets.US_ASCII)
            val _idBuf = byteArrayOf(
                (id shr 24).toByte(), (id shr 16).toByte(),
                (id shr 8).toByte(), id.toByte()
            )
            val data = ByteArray(tagBytes.size + _idBuf.size)
            tagBytes.copyInto(data, 0)
            _idBuf.copyInto(data, tagBytes.size)
            return data
        }

        /**
         * Byte-by-byte match of the ASCII prefix; data shorter than the prefix never matches.
         */
        fun startsWithBytes(prefix: String, data: ByteArray): Boolean {
            val pb = prefix.toByteArray(Charsets.US_ASCII)
            if (data.size < pb.size) return false
            for (i in pb.indices) {
                if (data[i] != pb[i]) return false
            }
            return true
        }

        /**
         * Three headers with sequence 0..2, then a terminator with 3, as a private call on slot 2.
         * applyScramble is not used, so the burst area holds only scrambleKeyA at offset 33.
         */
        suspend fun sendRepeatedLinkRequest(g: RepeaterLink, id: Int) {
            if (g.statusFlow.value !is ConnectedState) return
            val seqId = g.nextSequenceId()
            val MT = 2
            for (i in 0 until 3) {
                try { g.sendRaw(g.buildControlPacket(i, g.remoteId, id, g.repeaterId, seqId, false, true, MT)) } catch (_: Throwable) {}
                delay(60)
            }
            try { g.sendRaw(g.buildControlPacket(3, g.remoteId, id, g.repeaterId, seqId, true, true, MT)) } catch (_: Throwable) {}
            g.logMessage(if (id == 4000) g.getStringRes(R.string.core_xlx_unlink)
                         else g.getFormattedString(R.string.core_xlx_link, id))
        }

        /**
         * Up to four reads of 2 s, about 8 s in all. Any packet that is neither RPTACK nor MSTNAK,
         * e.g. a late DMRD, uses up one try.
         */
        fun waitForAckRetry(g: RepeaterLink): ByteArray? {
            g.denied = false
            // A link opened anew meanwhile has its own socket: its replies are not this login's, and a
            // reply that reaches this login after that is not answered through the new socket.
            val own = g.socket
            for (retry in 0 until 4) {
                if (g.socket !== own) return null
                val data = g.receivePacket(2000) ?: continue
                if (g.socket !== own) return null
                if (startsWithBytes("MSTNAK", data)) {
                    g.denied = true
                    return null
                }
                if (startsWithBytes("RPTACK", data)) return data
            }
            return null
        }

        /** Собирает IP/UDP-пакет из блоков данных и достаёт текст, если порт 4007. */
        private fun extractTextMessage(blocks: List<ByteArray>, count: Int, padding: Int): String? {
            // Each block supplies 12 bytes; for example 5 blocks give 60 bytes, and with a pad of
            // 2 the length is 60-4-2 = 54.
            if (blocks.size < count || count <= 0) return null
            val size = count * 12
            val buf = ByteArray(size)
            for (k in 0 until count) blocks[k].copyInto(buf, k * 12)
            val length = size - 4 - padding
            if (length < 30) return null
            val ip = buf.copyOfRange(0, length)
            // The IP header length comes from the low nibble of byte 0 times 4. A value outside
            // 20..size falls back to 20.
            val headerLen = (ip[0].toInt() and 0x0F) * 4
            val udp = ip.copyOfRange(if (headerLen in 20 until ip.size) headerLen else 20, ip.size)
            if (udp.size < 11) return null
            val srcPort = ((udp[0].toInt() and 0xFF) shl 8) or (udp[1].toInt() and 0xFF)
            val dstPort = ((udp[2].toInt() and 0xFF) shl 8) or (udp[3].toInt() and 0xFF)
            // Only datagrams with port 4007 on either side are read as text.
            if (srcPort != 4007 && dstPort != 4007) return null
            val body = udp.copyOfRange(8, udp.size)
            if (body.size < 3) return null
            // After the 8-byte UDP header, the body starts with a 2-byte length. The message is
            // the bytes after it, capped at the body's end.
            val end = minOf((((body[0].toInt() and 0xFF) shl 8) or (body[1].toInt() and 0xFF)) + 2, body.size)
            val message = body.copyOfRange(2, end)
            if (message.size <= 8) return null
            val text = runCatching {
                // The first 8 message bytes are skipped and the rest is read as UTF-16LE, with
                // trailing NULs trimmed. A blank result gives null.
                String(message.copyOfRange(8, message.size), Charsets.UTF_16LE).trimEnd('\u0000')
            }.getOrNull()
            return if (text != null && !text.isBlank()) text else null
        }

        /**
         * Two lowercase hex digits per byte, used for the comparison with the expected frames.
         */
        private fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
    }
}
