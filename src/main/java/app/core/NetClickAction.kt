package app.core

import android.view.HapticFeedbackConstants
import android.view.View
import ru.galsaza.dmr.directory.`AirApi$Net`

/** Tapping an on-air net makes its talkgroup the transmit target; kind is the merged lambda's id. */
class NetClickAction(private val view: View, private val host: PttController, private val net: `AirApi$Net`, private val onClick: ValueProvider, kind: Int) : ValueProvider {
    override fun invoke(): Any? {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        host.pendingTarget.value = Pair(true, net.tgId)
        onClick.invoke()
        return Unit
    }
}
