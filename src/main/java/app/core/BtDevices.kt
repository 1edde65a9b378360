package app.core

import android.bluetooth.BluetoothManager
import android.content.Context

/** The phone's paired Bluetooth devices, offered as hotspot modems. */
class BtDevices private constructor() {
    companion object {
        /** Picker choices (address, name); empty without Bluetooth or without leave to read it. */
        @JvmStatic
        fun load(context: Context): List<OptionItem> = try {
            val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
            adapter?.bondedDevices.orEmpty().map { OptionItem(it.address, it.name ?: it.address) }.sortedBy { it.label }
        } catch (e: SecurityException) {
            emptyList()
        }
    }
}
