package app.core

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.bluetooth.BluetoothAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Links the modem over Bluetooth. With Bluetooth off the system is asked to turn it on; the paired
 * devices are read again when it answers.
 */
class BtToggleAction(
    private val launcher: ActivityResultLauncher<Any?>,
    private val context: Context,
    private val locked: MutableState<Any?>,
    private val config: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val container: PttController,
    private val devices: MutableState<Any?>,
) : ValueProvider {
    override fun invoke(): Any? {
        if (locked.value == true) return Unit
        saveHotspot(locked, config, scope, container) { it.edit(btEnabled = true) }
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
        if (adapter != null && !adapter.isEnabled) {
            runCatching { launcher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)) }
        } else {
            devices.value = BtDevices.load(context)
        }
        return Unit
    }
}
