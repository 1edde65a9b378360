package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Audio and haptic settings of the More screen: 0 receive volume and 1 microphone gain (sliders);
 * 2 level equalising, 3 headset audio, 4 receive boost, 5 talk-around and 6 haptics (switches).
 */
class SettingChangeCallback(private val scope: CoroutineScope, private val controller: PttController, private val kind: Int) : ValueCallback {
    override fun invoke(p1: Any?): Any? {
        val store = controller.repository
        scope.launch {
            when (kind) {
                0 -> store.set(PreferenceKeys.RX_VOLUME, (p1 as Number).toFloat())
                1 -> store.set(PreferenceKeys.MIC_GAIN, (p1 as Number).toFloat())
                2 -> store.set(PreferenceKeys.HOST, p1 as Boolean)
                3 -> store.set(PreferenceKeys.HEADSET_AUDIO, p1 as Boolean)
                4 -> store.set(PreferenceKeys.RX_BOOST, p1 as Boolean)
                5 -> store.set(PreferenceKeys.USER, p1 as Boolean)
                else -> store.set(PreferenceKeys.HAPTIC, p1 as Boolean)
            }
        }
        return Unit
    }
}
