package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Test
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class ModeHandlerTest {
    // A reflector lists us at our first poll: one left before it answered still hears the unlink,
    // and its late answer does not make the ended session show as linked.
    @Test
    fun aReflectorLeftBeforeItAnsweredHearsTheUnlink() {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val handler = P25Handler(scope)
        DatagramSocket(0, InetAddress.getLoopbackAddress()).use { reflector ->
            reflector.soTimeout = 5000
            val config = ModeServerConfig("127.0.0.1", reflector.localPort, "R0TST", 2501234, 9)
            handler.serverConfig = config
            handler.stateHolder.value = ConnectingState
            handler.connectJob = scope.launch { UdpProbe(handler, config)(this) }
            val poll = DatagramPacket(ByteArray(64), 64)
            reflector.receive(poll)
            handler.stop()
            reflector.send(DatagramPacket(poll.data, poll.length, poll.socketAddress))
            val unlink = DatagramPacket(ByteArray(64), 64)
            reflector.receive(unlink)
            assertEquals(0xF1, unlink.data[0].toInt() and 0xFF)
            Thread.sleep(300)
            assertEquals(DisconnectedState, handler.state.value)
        }
        scope.cancel()
    }

    // PTT and disconnect reach the handler from taps on the main thread, which may not touch the
    // network: the end of an over goes out on the handler's own thread.
    @Test
    fun packetsGoOutOffTheCallersThread() {
        val handler = P25Handler(CoroutineScope(Dispatchers.IO))
        val senders = LinkedBlockingQueue<Thread>()
        handler.socket = object : DatagramSocket() {
            override fun send(p: DatagramPacket) { senders.add(Thread.currentThread()) }
        }
        handler.remote = InetSocketAddress(InetAddress.getLoopbackAddress(), 9)
        handler.resetBuffer()
        val sender = senders.poll(5, TimeUnit.SECONDS)
        assertNotNull(sender)
        assertNotSame(Thread.currentThread(), sender)
    }
}
