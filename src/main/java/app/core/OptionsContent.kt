package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.galsaza.dmr.R

/**
 * Rows of choice chips, one setting each: 0 how many days the journal keeps, 1 the screen layout
 * (phone, PoC, car), 2 the haptic strength, 3 its length, 4 the transmit time limit, 5 how long
 * after a call PTT answers the caller. [state] holds the current value (for 1, the PoC notice flag).
 */
open class OptionsContent(
    private val kind: Int,
    private val owner: Any,
    private val scope: CoroutineScope,
    private val state: MutableState<Any?>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(rowScope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (kind == 1) {
            layoutChips(c)
            return Unit
        }
        val current = (state.value as Number).toInt()
        for (value in values()) {
            chip(label(value, c), value == current, Pick(value), c)
        }
        return Unit
    }

    private fun values(): List<Int> = when (kind) {
        0 -> listOf(7, 30, 90, 365)
        2 -> listOf(0, 1, 2, 3)
        3 -> listOf(20, 40, 80)
        4 -> listOf(0, 60, 120, 180, 300)
        else -> listOf(0, 5, 10, 20)
    }

    private fun label(value: Int, c: Composer): String = when {
        kind == 0 -> StringResources.plural(R.plurals.jrn_keep_days, value, arrayOf<Any>(value), c)
        (kind == 4 || kind == 5) && value == 0 -> StringResources.string(c, R.string.more_off)
        kind == 4 || kind == 5 -> StringResources.plural(R.plurals.a11y_more_seconds, value, arrayOf<Any>(value), c)
        kind == 3 -> "$value мс"
        else -> value.toString()
    }

    /** The mode row is the More screen's page 1: phone, PoC and car, and the chosen mode's description. */
    private fun layoutChips(c: Composer) {
        val mode = StateUtils.collectAsState(containerOf(owner).repository.uiMode, c)
        MoreScreenContent(ThemeProvider.colors(c), scope, owner, mode, state as yW<*>, 1).invoke(c, 0)
    }

    private fun chip(label: String, selected: Boolean, onClick: ValueProvider, c: Composer) {
        ComposeComponents.checkableItem(label, selected, onClick, false, null, 0f, null, null, c, 0, 248)
    }

    /** Stores one chip's value. */
    private inner class Pick(private val value: Int) : ValueProvider {
        override fun invoke(): Any? {
            val store = containerOf(owner).repository
            scope.launch {
                when (kind) {
                    0 -> store.setLogKeepDays(value)
                    2 -> store.set(PreferenceKeys.HAPTIC_STRENGTH, value)
                    3 -> store.set(PreferenceKeys.HAPTIC_LENGTH, value)
                    4 -> store.set(PreferenceKeys.TX_TIMEOUT, value)
                    else -> store.set(PreferenceKeys.REPLY_SECONDS, value)
                }
            }
            return Unit
        }
    }
}
