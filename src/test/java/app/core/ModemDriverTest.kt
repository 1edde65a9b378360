package app.core

import android.app.Application
import android.bluetooth.BluetoothManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothSocket
import ru.galsaza.dmr.data.HotspotConfig
import ru.galsaza.dmr.data.Server
import ru.galsaza.dmr.data.ServerType
import ru.galsaza.dmr.testsrv.MmdvmModem

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModemDriverTest {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var modem: MmdvmModem? = null
    private var driver: ModemDriver? = null

    /** The modem on the far side of an RFCOMM socket, read by the app's reader loop. */
    private fun open(protocol: Int, description: String): Pair<ModemDriver, MmdvmModem> {
        val adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager::class.java)!!.adapter
        val socket = adapter.getRemoteDevice("00:11:22:33:44:55").createRfcommSocketToServiceRecord(BluetoothStream.serviceUuid)
        val shadow = Shadow.extract<ShadowBluetoothSocket>(socket)
        val m = MmdvmModem(shadow.outputStreamSink, shadow.inputStreamFeeder, protocol, description).start()
        val d = ModemDriver(BluetoothStream(socket, "HS"), scope)
        @Suppress("UNCHECKED_CAST")
        d.readerJob = scope.launch(Dispatchers.IO, block = SerialReaderLoop(d, null) as suspend CoroutineScope.() -> Unit)
        modem = m
        driver = d
        return d to m
    }

    private fun <T> await(block: suspend () -> T): T = runBlocking { withTimeout(5000) { block() } }

    @After
    fun tearDown() {
        driver?.running = false
        modem?.stop()
        scope.cancel()
    }

    // Protocol 1 puts the name at byte 4 and the colour code at settings byte 6; a frequency
    // outside the modem's bands is refused with its reason, one inside is taken with the power
    // scaled to 0..255.
    @Test
    fun protocolOneVersionAndFrequencyReplies() {
        val (d, m) = open(1, "MMDVM 1.4 DMR")
        assertEquals("MMDVM 1.4 DMR", await { d.readVersion() }!!.firmware)
        assertNull(await { d.requestSettings(5, 100) })
        assertEquals(5, m.colorCode)
        assertEquals("частота отклонена: " + ModemCodes.describe(MmdvmModem.ERR_VALUE), await { d.setFrequency(500_000_000, 50) })
        assertNull(await { d.setFrequency(435_000_000, 50) })
        assertEquals(435_000_000L, m.rxFreqHz)
        assertEquals(128, m.power)
    }

    // A hotspot start given up (Off) while the modem's connect, which can't be cancelled, still
    // ran goes no further: a connect that fails then ends no later start, and a modem that answers
    // then is let go.
    @Test
    fun aStartGivenUpDuringTheModemConnectGoesNoFurther() {
        val hotspot = HotspotController(RuntimeEnvironment.getApplication(), scope)
        val config = HotspotConfig("s", 435_000_000, 1, 100, false, true, "00:11:22:33:44:55", "HS")
        val server = Server("s", "Test", ServerType.HBLINK, "127.0.0.1", 62031, "R0TST", 2501234, "s3cret", 91, null, 0, 0, null, 0, null, null, null, null, 0xF1B800)
        var closed = false
        val channel = object : NamedByteChannel {
            override fun read(buffer: ByteArray) = -1
            override fun write(src: ByteArray) {}
            override fun getName() = "HS"
            override fun close() { closed = true }
        }
        runBlocking {
            launch(Job().apply { cancel() }, CoroutineStart.ATOMIC) { HotspotConnectRoutine(hotspot, config, server) { throw java.io.IOException("no modem") }.invoke(this) }.join()
            launch(Job().apply { cancel() }, CoroutineStart.ATOMIC) { HotspotConnectRoutine(hotspot, config, server) { channel }.invoke(this) }.join()
        }
        assertEquals(HotspotStage.OFF, hotspot.state.value.stage)
        assertTrue(closed)
        assertNull(hotspot.session)
    }
}
