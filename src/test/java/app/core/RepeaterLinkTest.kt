package app.core

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.galsaza.dmr.R
import ru.galsaza.dmr.testsrv.DmrMasterServer
import ru.galsaza.dmr.testsrv.RewindServer
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketTimeoutException
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepeaterLinkTest {
    private val app = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val master = DmrMasterServer("s3cret").apply { start(0) }
    private val link = RepeaterLink(scope, app)

    private fun config(password: String = "s3cret", host: String = "127.0.0.1", ssid: Int = -1, options: String = "", port: Int = master.port, callsign: String = "R0TST") =
        ProbeConfig(host, port, callsign, 2501234, password, 1, 2, options, ssid, false, "435000000", false)

    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what, state ${link.state.value}" }
            Thread.sleep(20)
        }
    }

    @After
    fun tearDown() {
        link.disconnect()
        scope.cancel()
        master.stop()
    }

    // Job 4: a private call to the parrot goes up as DMRD and comes back from 9990 to us.
    @Test
    fun parrotEchoesTheTransmissionAsACallFrom9990() {
        val heard = Collections.synchronizedList(ArrayList<Pair<ByteArray, FrameEvent>>())
        link.voiceHandler = DataPushListener { burst, call -> heard.add(burst as ByteArray to call as FrameEvent) }
        link.connect(config())
        waitFor("connected") { link.state.value is ConnectedState }
        val voice = ByteArray(27) { (it + 1).toByte() }
        link.startTx(DmrMasterServer.PARROT, false)
        // A microphone gives its first frame 60 ms after the key-up, when the header is out.
        waitFor("header") { master.dataFrames().size == 1 }
        repeat(3) { link.sendVoiceFrame(voice, DmrMasterServer.PARROT, false) }
        link.stopTx(DmrMasterServer.PARROT, false)
        waitFor("echo") { heard.size >= 3 }
        for ((burst, call) in heard) {
            assertEquals(FrameEvent(9990, 2501234, 2, false, 0, ""), call)
            assertEquals(voice.copyOfRange(0, 13).toList(), burst.copyOfRange(0, 13).toList())
        }
    }

    // The repeater id carries the ESSID (id*100+ssid) and RPTO options follow the config.
    @Test
    fun essidAndOptionsReachTheMaster() {
        // A sign outside ASCII (here one of two UTF-16 units) still takes one place of the RPTC
        // callsign field, which keeps the packet at its fixed width.
        link.connect(config(ssid = 5, options = "TS2=91;", callsign = "R0\uD83D\uDE00"))
        waitFor("connected") { link.state.value is ConnectedState }
        assertEquals("R0?     ", master.configOf(250123405).substring(0, 8))
        waitFor("options") { master.optionsOf(250123405) == "TS2=91;" }
        assertEquals(setOf(250123405), master.connectedPeers())
    }

    // A master that lost our session answers each frame still on its way with MSTNAK: the first
    // one starts a new login, and the ones queued behind it are not taken as its answers.
    @Test
    fun queuedRefusalsDoNotHoldUpTheNewLogin() {
        link.connect(config())
        waitFor("connected") { link.state.value is ConnectedState }
        val socket = RepeaterLink::class.java.getDeclaredField("socket").apply { isAccessible = true }.get(link) as DatagramSocket
        val nak = RepeaterLink.tagWithId(2501234, "MSTNAK")
        DatagramSocket().use { from ->
            repeat(5) { from.send(DatagramPacket(nak, nak.size, InetAddress.getLoopbackAddress(), socket.localPort)) }
        }
        waitFor("new login") { link.state.value !is ConnectedState }
        waitFor("logged in again") { link.state.value is ConnectedState }
    }

    // A server picked while the first one's answer to RPTL is still on its way takes the link:
    // that late answer is not followed up with an RPTK to the second server.
    @Test
    fun aLateAnswerFromTheFirstServerIsNotFollowedUpOnTheSecond() {
        val loopback = InetAddress.getLoopbackAddress()
        DatagramSocket(0, loopback).use { first ->
            DatagramSocket(0, loopback).use { second ->
                first.soTimeout = 5000
                second.soTimeout = 5000
                val rptl = DatagramPacket(ByteArray(512), 512)
                link.connect(config(port = first.localPort))
                first.receive(rptl)
                link.connect(config(port = second.localPort))
                second.receive(DatagramPacket(ByteArray(512), 512))
                val ack = RepeaterLink.tagWithId(2501234, "RPTACK")
                first.send(DatagramPacket(ack, ack.size, rptl.socketAddress))
                second.soTimeout = 500
                val next = DatagramPacket(ByteArray(512), 512)
                val heard = try { second.receive(next); String(next.data, 0, next.length) } catch (_: SocketTimeoutException) { "" }
                assertEquals("", heard)
            }
        }
    }

    // A relogin given up when another server is picked takes its unanswered steps for no refusal:
    // the new server's link stays up.
    @Test
    fun aReloginGivenUpForAnotherServerLeavesTheNewLinkUp() {
        DatagramSocket(0, InetAddress.getLoopbackAddress()).use { first ->
            first.soTimeout = 8000
            val packet = DatagramPacket(ByteArray(512), 512)
            fun receive(tag: String) {
                do first.receive(packet) while (!String(packet.data, 0, packet.length, Charsets.ISO_8859_1).startsWith(tag))
            }
            fun reply(tag: String) {
                val data = RepeaterLink.tagWithId(2501234, tag)
                first.send(DatagramPacket(data, data.size, packet.socketAddress))
            }
            link.connect(config(port = first.localPort))
            for (step in listOf("RPTL", "RPTK", "RPTC")) { receive(step); reply("RPTACK") }
            waitFor("connected") { link.state.value is ConnectedState }
            reply("MSTCL")
            receive("RPTL")
            reply("RPTACK")
            receive("RPTK")
            link.connect(config())
            waitFor("connected to the second") { link.state.value is ConnectedState && master.connectedPeers() == setOf(2501234) }
            Thread.sleep(1000)
            assertEquals(ConnectedState, link.state.value)
        }
    }

    // A login given up (disconnect, another server) while its name lookup, which can't be
    // cancelled, was still running goes no further: nothing reaches that server, and a lookup that
    // fails then shows no error.
    @Test
    fun aLoginGivenUpDuringTheNameLookupGoesNoFurther() {
        DatagramSocket(0, InetAddress.getLoopbackAddress()).use { first ->
            first.soTimeout = 500
            runBlocking {
                launch(Job().apply { cancel() }, CoroutineStart.ATOMIC) { link.connectAndLogin(config(port = first.localPort)) }.join()
                launch(Job().apply { cancel() }, CoroutineStart.ATOMIC) { link.connectAndLogin(config(host = "[unresolved]")) }.join()
            }
            assertTrue(runCatching { first.receive(DatagramPacket(ByteArray(512), 512)) }.exceptionOrNull() is SocketTimeoutException)
            assertTrue(link.state.value.toString(), link.state.value !is ConnectionError && link.state.value !is LoggingIn)
        }
        // The same holds for a BrandMeister master over Rewind.
        DatagramSocket(RewindServer.PORT, InetAddress.getLoopbackAddress()).use { master ->
            master.soTimeout = 500
            val client = RewindClient(scope, app)
            runBlocking { launch(Job().apply { cancel() }, CoroutineStart.ATOMIC) { ConnectTask(client, config(port = RewindServer.PORT)).invoke(this) }.join() }
            assertTrue(runCatching { master.receive(DatagramPacket(ByteArray(512), 512)) }.exceptionOrNull() is SocketTimeoutException)
            assertTrue(client.state.value.toString(), client.state.value !is LoggingIn)
        }
    }

    // A bad host and a wrong password end in the code's own error texts; a retry of the failed
    // target within 2 s is ignored.
    @Test
    fun loginFailuresShowTheirErrors() {
        link.connect(config(host = "999.1.1.1"))
        assertEquals(ConnectionError(app.getString(R.string.core_conn_bad_host, "999.1.1.1"), ""), link.state.value)

        val wrong = config(password = "wrong")
        val rejected = ConnectionError(app.getString(R.string.core_conn_pass_rejected), "")
        link.connect(wrong)
        waitFor("rejection") { link.state.value == rejected }
        assertTrue(master.connectedPeers().isEmpty())
        // With the master gone, a retry that went through would sit logging in.
        master.stop()
        link.connect(wrong)
        Thread.sleep(300)
        assertEquals(rejected, link.state.value)
    }
}
