package app.core

import android.bluetooth.BluetoothSocket
import java.io.IOException
import java.util.UUID

/** The modem's serial port over a connected Bluetooth RFCOMM socket. */
class BluetoothStream(private val socket: BluetoothSocket, private val name: String) : NamedByteChannel {
    // The end of the stream means the modem went away; the reader takes it as a failure.
    override fun read(buffer: ByteArray): Int {
        val n = socket.inputStream.read(buffer)
        if (n < 0) throw IOException("closed")
        return n
    }

    override fun write(src: ByteArray) {
        socket.outputStream.write(src)
        socket.outputStream.flush()
    }

    override fun getName(): String = name

    override fun close() = socket.close()

    companion object {
        /** Serial Port Profile. */
        @JvmField
        val serviceUuid: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
    }
}
