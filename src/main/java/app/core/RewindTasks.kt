package app.core

import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.galsaza.dmr.R

private const val REWIND_PORT = 54006
private const val TYPE_KEEP_ALIVE = 0x0000
private const val TYPE_CHALLENGE = 0x0002
private const val TYPE_AUTHENTICATION = 0x0003
private const val TYPE_CONFIGURATION = 0x0900
private const val TYPE_SUBSCRIPTION = 0x0901
private const val TYPE_CANCELLING = 0x0902
private const val TYPE_VOICE_HEADER = 0x0911
private const val TYPE_TERMINATOR = 0x0912
private const val TYPE_AUDIO = 0x0920
private const val TYPE_EMBEDDED = 0x0927
private const val SESSION_GROUP_VOICE = 7
private const val OPTION_SUPER_HEADER = 1

/**
 * Logs in to a BrandMeister master over Rewind (keep-alive with the id, challenge, SHA-256 of
 * salt and password), then runs the receive loop and sends a keep-alive every 5 s.
 */
class ConnectTask(private val client: RewindClient, private val config: ProbeConfig) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val host = config.host.trim()
        if (!HostUtils.isValidHost(host)) {
            client.disconnectWithError(client.getFormattedString(R.string.core_conn_bad_host, host))
            return
        }
        try {
            val address = InetSocketAddress(InetAddress.getByName(host), REWIND_PORT)
            // The name lookup can't be cancelled: a login given up meanwhile leaves the client alone.
            scope.ensureActive()
            val socket = DatagramSocket()
            socket.soTimeout = 1000
            client.remoteAddress = address
            client.socket = socket
            client.state.value = LoggingIn
            var salt: ByteArray? = null
            for (attempt in 0 until 3) {
                client.sendHello()
                salt = RewindClient.awaitPacket(socket, TYPE_CHALLENGE, 3000L)
                if (salt != null) break
            }
            if (salt == null || salt.size < 4) {
                client.disconnectWithError(client.getResourceString(R.string.core_conn_no_login))
                return
            }
            val key = MessageDigest.getInstance("SHA-256").digest(salt + config.password.trim().toByteArray())
            client.sendRaw(client.encodeFrame(TYPE_AUTHENTICATION, key))
            if (RewindClient.awaitPacket(socket, TYPE_KEEP_ALIVE, 5000L) == null) {
                client.disconnectWithError(client.getResourceString(R.string.core_conn_pass_rejected_bm))
                return
            }
            client.sendRaw(client.encodeFrame(TYPE_CONFIGURATION, RewindCodec.encodeValue(OPTION_SUPER_HEADER)))
            client.lastReceiveTime = System.currentTimeMillis()
            client.state.value = ConnectedState
            client.messages.tryEmit(client.getResourceString(R.string.core_conn_connected))
            client.receiveJob = scope.launch {
                try {
                    RewindClient.receiveLoop(client, socket)
                } catch (e: java.io.IOException) {
                    // A socket closed by disconnect ends the loop; anything else is a lost link.
                    if (!socket.isClosed) client.disconnectWithError(client.getResourceString(HomebrewSupport.errorRes(e)))
                }
            }
            while (scope.isActive && client.state.value is ConnectedState) {
                delay(5000L)
                // A link that timed out meanwhile keeps its own error.
                if (client.state.value !is ConnectedState) break
                // A keep-alive lost to a moment without a route ends nothing: the receive timeout
                // tells a lost link, as the Homebrew link's pings do.
                runCatching { client.sendHello() }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A login cancelled by disconnect closed the socket under it: that is no lost link.
            if (scope.isActive) client.disconnectWithError(client.getResourceString(HomebrewSupport.errorRes(e)))
        }
    }
}

/** Sends the call's full LC: as voice header when [kind] is 1, as terminator otherwise. */
class SendTask(private val client: RewindClient, private val lc: ByteArray, private val kind: Int) : Runnable {
    override fun run() {
        runCatching { client.sendRaw(client.encodeSecureFrame(if (kind == 1) TYPE_VOICE_HEADER else TYPE_TERMINATOR, lc)) }
    }
}

/**
 * Sends one 27-byte audio frame; at the start of every superframe (six frames) the next talker
 * alias LC goes out as embedded data.
 */
class PacketTask(private val index: Int, private val client: RewindClient, private val frame: ByteArray) : Runnable {
    override fun run() {
        runCatching {
            client.sendRaw(client.encodeSecureFrame(TYPE_AUDIO, frame))
            val alias = client.subscribedIds as List<*>
            if (alias.isNotEmpty() && index % 6 == 0) {
                client.sendRaw(client.encodeSecureFrame(TYPE_EMBEDDED, alias[(index / 6) % alias.size] as ByteArray))
            }
        }
    }
}

/** Subscribes to a talkgroup. */
class SubscribeTask(private val client: RewindClient, private val talkGroup: Int) : Runnable {
    override fun run() {
        runCatching {
            client.sendRaw(client.encodeFrame(TYPE_SUBSCRIPTION, RewindCodec.encodeValue(SESSION_GROUP_VOICE) + RewindCodec.encodeValue(talkGroup)))
        }
    }
}

/** Drops every subscription on the master. */
class CancelSubscriptionsTask(private val client: RewindClient) : Runnable {
    override fun run() {
        runCatching { client.sendRaw(client.encodeFrame(TYPE_CANCELLING, ByteArray(0))) }
    }
}

/** Hands a received 33-byte voice burst to the client's sink. */
class VoiceDeliveryTask(private val client: RewindClient, private val voice: ByteArray, private val event: FrameEvent) : Runnable {
    override fun run() {
        client.sink?.invoke(voice, event)
    }
}
