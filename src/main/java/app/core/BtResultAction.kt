package app.core

import android.content.Context
import androidx.compose.runtime.MutableState

/** Bluetooth may have been turned on: the paired devices are read again. */
class BtResultAction(private val context: Context, private val devices: MutableState<Any?>) : ValueCallback {
    override fun invoke(p1: Any?): Any? {
        devices.value = BtDevices.load(context)
        return Unit
    }
}
