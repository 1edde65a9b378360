/*
 * On each toggle it gives haptic feedback, then reads the stored set of notified net ids in scope.
 * It removes this net's id if notified is true and adds it otherwise, then stores the set as
 * strings under NET_NOTIFY.
 */
package app.core

import android.view.HapticFeedbackConstants
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.galsaza.dmr.directory.`AirApi$Net`

/** The bell of an on-air net: its start is announced by push, or no longer. */
class ToggleTargetAction(
    private val view: View,
    private val scope: CoroutineScope,
    private val host: PttController,
    private val net: `AirApi$Net`,
    private val notified: Boolean,
) : ValueCallback {
    override fun invoke(p1: Any?): Any? {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        val store = host.repository
        scope.launch {
            // toMutableSet makes a new set, so the flow's current value is not changed in place.
            val ids = store.notifiedNets.value.toMutableSet()
            if (notified) ids.remove(net.netId) else ids.add(net.netId)
            store.set(PreferenceKeys.NET_NOTIFY, ids.map { it.toString() }.toSet())
        }
        return Unit
    }
}
