package app.core

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.galsaza.dmr.testsrv.P25Reflector
import java.util.concurrent.LinkedBlockingQueue

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class P25HandlerTest {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val reflector = P25Reflector().apply { start(0) }

    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** Links a handler the way the session does: config, connecting, then the UDP probe. */
    private fun link(callsign: String, id: Int): P25Handler {
        val h = P25Handler(scope)
        val config = ModeServerConfig("127.0.0.1", reflector.port, callsign, id, 10200)
        h.serverConfig = config
        h.stateHolder.value = ConnectingState
        h.connectJob = scope.launch(Dispatchers.IO, block = UdpProbe(h, config))
        waitFor("$callsign linked") { h.state.value is ConnectedState }
        return h
    }

    @After
    fun tearDown() {
        scope.cancel()
        reflector.stop()
    }

    // Job 6: two stations on a P25 reflector; one talks, the other hears the call's source and
    // talkgroup; stop unlinks.
    @Test
    fun callReachesTheOtherStationAndStopUnlinks() {
        val talker = link("R1AAA", 2501001)
        val listener = link("R2BBB", 2501002)
        assertEquals(setOf("R1AAA", "R2BBB"), reflector.linkedCallsigns())
        val heard = LinkedBlockingQueue<FrameEvent>()
        listener.listener = { _, call -> heard.add(call as FrameEvent) }

        talker.beginTransmit(0)
        repeat(9) { talker.addFrame(ByteArray(11) { i -> i.toByte() }) }
        talker.endTransmit()
        waitFor("source and talkgroup") { heard.any { it.id == 2501001 && it.destinationId == 10200 } }
        // The rest of the call comes in before the next one starts.
        do { val before = heard.size; Thread.sleep(300) } while (heard.size != before)
        // Each frame heard carries its own call's source: none before the id record, none of the
        // call before.
        assertTrue(heard.all { it.id == 2501001 })
        heard.clear()
        val next = link("R3CCC", 2501003)
        next.beginTransmit(0)
        repeat(9) { next.addFrame(ByteArray(11)) }
        next.endTransmit()
        waitFor("next call") { heard.any { it.id == 2501003 } }
        assertTrue(heard.all { it.id == 2501003 })

        talker.stop()
        waitFor("unlink") { reflector.linkedCallsigns() == setOf("R2BBB", "R3CCC") }
        assertEquals(DisconnectedState, talker.state.value)
    }
}
