package app.core

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.bluetooth.BluetoothAdapter
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Links the modem over Bluetooth. From Android 12 the paired devices are read with the Bluetooth
 * permission, asked for first; with Bluetooth off the system is asked to turn it on. The paired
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
        if (Build.VERSION.SDK_INT >= 31 && context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            runCatching {
                launcher.launch(Intent(RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS)
                    .putExtra(RequestMultiplePermissions.EXTRA_PERMISSIONS, arrayOf(Manifest.permission.BLUETOOTH_CONNECT)))
            }
            return Unit
        }
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
        if (adapter != null && !adapter.isEnabled) {
            runCatching { launcher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)) }
        } else {
            devices.value = BtDevices.load(context)
        }
        return Unit
    }
}
