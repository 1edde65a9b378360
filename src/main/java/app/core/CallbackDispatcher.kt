package app.core

import android.os.PowerManager

/**
 * index selects one fixed action. Indexes beyond 11 behave like 10.
 */
class CallbackDispatcher(private val owner: PttController, private val index: Int) : () -> Any? {
    override operator fun invoke(): Any? = when (index) {
        0 -> {
            val obj = owner.context.getSystemService("power")
            val mgr = obj as PowerManager
            val wl = mgr.newWakeLock(268435466, "RelayPortal:backlight")
            // With reference counting off, a single release frees the lock however many times it
            // was acquired.
            wl.setReferenceCounted(false)
            wl
        }
        1 -> owner.settings.entitlement.value.isActive()
        // True while running or when screenOn is set. Index 4 repeats this check.
        2 -> owner.running.value || owner.settings.screenOn.value
        3 -> owner.settings.entitlement.value.isActive()
        4 -> owner.running.value || owner.settings.screenOn.value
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
            owner.settings.pendingTask.h(null)
            Unit
        }
        11 -> {
            // The uploader starts before the secondary radio, which is the reverse of the
            // ShutdownRoutine stop order.
            owner.uploader.start()
            owner.secondaryRadio.start()
            Unit
        }
        else -> {
            owner.settings.pendingTask.h(null)
            Unit
        }
    }
}
