package ru.galsaza.dmr.service

import android.accessibilityservice.AccessibilityService
import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import android.view.KeyEvent
import android.view.accessibility.AccessibilityEvent
import ru.galsaza.dmr.StackDmrApp

/**
 * Background PTT: once the user switches this service on, hardware keys reach the container while
 * the app is in the background or the screen is off.
 */
class PttAccessibilityService : AccessibilityService() {

    // Keys are taken only with the "keys in background" setting on; otherwise all pass through.
    override fun onKeyEvent(event: KeyEvent): Boolean {
        val container = (application as StackDmrApp).container
        return container.hardwareKeysEnabled && container.handleKeyEvent(event)
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {}

    override fun onInterrupt() {}

    companion object {
        /** Whether the service is switched on in the system's accessibility settings. */
        @JvmStatic
        fun isEnabled(context: Context): Boolean {
            val self = ComponentName(context, PttAccessibilityService::class.java)
            val enabled = Settings.Secure.getString(
                context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            ) ?: return false
            return enabled.split(':').any { ComponentName.unflattenFromString(it) == self }
        }
    }
}
