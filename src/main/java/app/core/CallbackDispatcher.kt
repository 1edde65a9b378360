/*
 * Runs one of several small actions on a PttController, picked by the index fixed at construction,
 * so one class can serve as many different callbacks. Index 0 builds a wake lock. Indexes 1 to 4
 * read the license or busy/keep-screen-on state. Indexes 5 to 11 start, stop or toggle parts of
 * the controller and return Unit, and any other index clears the license error like 10.
 */
package app.core

import android.os.PowerManager

class CallbackDispatcher(private val owner: PttController, private val index: Int) : ValueProvider {
    override operator fun invoke(): Any? = when (index) {
        0 -> {
            val obj = owner.app.getSystemService("power")
            val mgr = obj as PowerManager
            val wl = mgr.newWakeLock(268435466, "RelayPortal:backlight")
            // With reference counting off, a single release frees the lock no matter how often it
            // was acquired.
            wl.setReferenceCounted(false)
            wl
        }
        1 -> owner.license.licenseStatus.value.isPaidSource()
        2 -> owner.busy.value || owner.repository.keepScreenOn.value
        3 -> owner.license.licenseStatus.value.isPaidSource()
        4 -> owner.busy.value || owner.repository.keepScreenOn.value
        5 -> {
            owner.shutdown()
            Unit
        }
        6 -> {
            owner.start()
            Unit
        }
        7 -> {
            owner.shutdown()
            Unit
        }
        8 -> {
            owner.showPrompt.value = true
            Unit
        }
        9 -> {
            owner.showPrompt.value = false
            Unit
        }
        10 -> {
            owner.license.clearError()
            Unit
        }
        11 -> {
            owner.uploader.start()
            owner.secondaryRadio.start()
            Unit
        }
        else -> {
            owner.license.clearError()
            Unit
        }
    }
}
