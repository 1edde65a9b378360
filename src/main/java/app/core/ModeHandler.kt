package app.core

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.UnknownHostException
import java.util.concurrent.Executors
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive

/** Reflector address and who we are there: callsign, radio id and the talkgroup (or DG-ID). */
class ModeServerConfig(
    @JvmField val host: String,
    @JvmField val port: Int,
    @JvmField val callsign: String,
    @JvmField val id: Int,
    @JvmField val defaultChannel: Int,
)

/**
 * A YSF, NXDN or P25 reflector session over UDP: [UdpProbe] polls and receives, subclasses
 * frame the protocol. Received voice goes to [listener] with the call in [flow].
 */
abstract class ModeHandler(@JvmField val scope: CoroutineScope, @JvmField val name: String) {
    @JvmField
    val stateHolder = MutableStateFlow<ConnectionState>(DisconnectedState)

    @JvmField
    val state: StateFlow<ConnectionState> = stateHolder.asStateFlow()

    /** The call being heard, null between calls. */
    @JvmField
    val flow = MutableStateFlow<FrameEvent?>(null)

    /** Takes the vocoder frames of a packet and its call. */
    @JvmField
    @Volatile
    var listener: ((Any?, Any?) -> Any?)? = null

    @JvmField
    @Volatile
    var serverConfig: ModeServerConfig? = null

    @JvmField
    @Volatile
    var connectJob: Job? = null

    @Volatile
    internal var socket: DatagramSocket? = null

    @Volatile
    internal var remote: InetSocketAddress? = null

    @Volatile
    internal var lastVoiceMillis = 0L

    @Volatile
    private var transmitting = false

    /** Vocoder mode of the frames this protocol carries when their length does not tell. */
    abstract fun getMode(): Int

    abstract fun createPollPacket(): ByteArray

    abstract fun createUnlinkPacket(): ByteArray

    abstract fun isPollPacket(bytes: ByteArray): Boolean

    /** Starts an outgoing stream to [id] (0 or less for the configured talkgroup). */
    abstract fun resetSession(id: Int)

    /** Flushes buffered frames and ends the outgoing stream. */
    abstract fun resetBuffer()

    abstract fun decodeFrame(bytes: ByteArray)

    /** Queues one vocoder frame of our own transmission. */
    abstract fun addFrame(bytes: ByteArray)

    fun getChannelState(): ModeServerConfig = serverConfig ?: throw IllegalStateException("$name: no server")

    /**
     * Sends in order on a thread of the handler's own: PTT and disconnect reach [send] and [stop]
     * from taps on the main thread, which may not touch the network.
     */
    private val sender = Executors.newSingleThreadExecutor { r -> Thread(r, "$name-send").apply { isDaemon = true } }

    fun send(data: ByteArray) {
        val s = socket ?: return
        val to = remote ?: return
        sender.execute { runCatching { s.send(DatagramPacket(data, data.size, to)) } }
    }

    /**
     * Publishes a received call and passes its frames on; our own echo while talking is dropped, and
     * so is a frame still being decoded when [stop] ended the session.
     */
    fun emit(frames: List<*>, event: FrameEvent) {
        synchronized(this) {
            if (transmitting || socket == null) return
            lastVoiceMillis = System.currentTimeMillis()
            flow.value = event
        }
        listener?.invoke(frames, event)
    }

    fun beginTransmit(id: Int) {
        if (stateHolder.value !is ConnectedState) return
        transmitting = true
        flow.value = null
        resetSession(id)
    }

    fun endTransmit() {
        if (!transmitting) return
        transmitting = false
        resetBuffer()
    }

    /**
     * Leaves the reflector (an unlink packet: the first poll already listed us there) and closes the
     * socket; an error stays shown.
     */
    fun stop() {
        // Cleared before closing, so the probe loop's failing receive is seen as a stop, not an
        // error; under the lock that a connect being set up takes to hand its socket over.
        val s = synchronized(this) {
            connectJob?.cancel()
            connectJob = null
            socket.also { socket = null }
        }
        if (s != null) {
            val unlink = createUnlinkPacket()
            val to = remote
            // After what is still queued to send; the socket closes once the unlink is out.
            sender.execute {
                if (to != null) runCatching { s.send(DatagramPacket(unlink, unlink.size, to)) }
                runCatching { s.close() }
            }
        }
        transmitting = false
        flow.value = null
        if (stateHolder.value !is ConnectionError) stateHolder.value = DisconnectedState
    }
}

/**
 * Connects a [ModeHandler]: polls every 2 s until the reflector answers (10 s at most), then
 * every 5 s; frames go to the handler. 30 s without any packet ends the session.
 */
class UdpProbe(private val handler: ModeHandler, private val config: ModeServerConfig) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val socket: DatagramSocket
        try {
            val address = InetAddress.getByName(config.host.trim())
            socket = DatagramSocket()
            socket.soTimeout = 500
            // A connect that stop() cancelled meanwhile (the name lookup can't be cancelled) leaves
            // the handler to the next one.
            synchronized(handler) {
                if (!scope.isActive) { socket.close(); return }
                handler.remote = InetSocketAddress(address, config.port)
                handler.socket = socket
            }
        } catch (e: UnknownHostException) {
            synchronized(handler) { if (scope.isActive) handler.stateHolder.value = ConnectionError("", "unresolved") }
            return
        } catch (e: Exception) {
            synchronized(handler) { if (scope.isActive) handler.stateHolder.value = ConnectionError(e.message ?: "", "net") }
            return
        }
        val started = System.currentTimeMillis()
        var lastPoll = 0L
        var lastHeard = started
        val buf = ByteArray(1024)
        try {
            while (scope.isActive && handler.socket === socket) {
                val now = System.currentTimeMillis()
                val connected = handler.stateHolder.value is ConnectedState
                if (now - lastPoll >= (if (connected) 5000L else 2000L)) {
                    handler.send(handler.createPollPacket())
                    lastPoll = now
                }
                val packet = DatagramPacket(buf, buf.size)
                val received = try {
                    socket.receive(packet)
                    buf.copyOf(packet.length)
                } catch (e: java.net.SocketTimeoutException) {
                    null
                }
                // A late answer read after stop() belongs to a session that has ended.
                if (handler.socket !== socket) break
                if (received != null) {
                    lastHeard = System.currentTimeMillis()
                    if (handler.isPollPacket(received)) {
                        if (!connected) handler.stateHolder.value = ConnectedState
                    } else if (connected) {
                        handler.decodeFrame(received)
                    }
                }
                val t = System.currentTimeMillis()
                if (handler.flow.value != null && t - handler.lastVoiceMillis > 1500L) handler.flow.value = null
                if (!connected && handler.stateHolder.value !is ConnectedState && t - started > 10000L) {
                    handler.stateHolder.value = ConnectionError("", "mode_no_answer")
                    break
                }
                if (connected && t - lastHeard > 30000L) {
                    handler.stateHolder.value = ConnectionError("", "mode_silent")
                    break
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A socket closed by stop() ends the loop quietly.
            if (handler.socket === socket) handler.stateHolder.value = ConnectionError(e.message ?: "", "net")
        } finally {
            if (handler.stateHolder.value is ConnectionError && handler.socket === socket) {
                runCatching { socket.close() }
                handler.socket = null
            }
        }
    }
}
