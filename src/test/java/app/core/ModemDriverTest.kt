package app.core

import android.app.Application
import android.bluetooth.BluetoothManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
import ru.galsaza.dmr.testsrv.MmdvmModem
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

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

    // Job 11: the hotspot reads the modem's version (protocol 2 layout) over the Bluetooth link.
    @Test
    fun readsTheModemVersion() {
        val (d, _) = open(2, "MMDVM_HS_Hat-v1.6.1 DMR")
        val v = await { d.readVersion() }!!
        assertEquals(2, v.major)
        assertEquals("MMDVM_HS_Hat-v1.6.1 DMR", v.firmware)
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

    // Set up as the hotspot does (version, then settings with the colour code at byte 26, then DMR
    // mode), a block goes to the air and a burst the modem hears reaches the listener.
    @Test
    fun dmrDataFlowsBothWays() {
        val (d, m) = open(2, "MMDVM_HS DMR")
        val heard = LinkedBlockingQueue<Pair<Any?, Any?>>()
        d.onDataListener = DataPushListener { control, burst -> heard.add(control to burst) }
        await { d.readVersion() }
        assertNull(await { d.requestSettings(3, 100) })
        assertEquals(3, m.colorCode)
        assertTrue(await { d.setEnabled(MmdvmModem.MODE_DMR) })
        val burst = ByteArray(33) { it.toByte() }
        d.sendChunk(0x41, burst)
        assertEquals((listOf<Byte>(0x41) + burst.toList()), m.air.poll(5, TimeUnit.SECONDS)!!.toList())
        m.inject(0x42, burst)
        val (control, data) = heard.poll(5, TimeUnit.SECONDS)!!
        assertEquals(0x42, control)
        assertEquals(burst.toList(), (data as ByteArray).toList())
    }
}
