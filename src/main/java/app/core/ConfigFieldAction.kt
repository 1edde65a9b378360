package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hotspot fields: 2 the frequency in MHz, 3 the colour code (0 to 15); the typed text stays as it
 * is and is stored once it reads as a valid value. 1 picks the Bluetooth modem by its address.
 */
class ConfigFieldAction(
    private val locked: MutableState<Any?>,
    private val first: MutableState<Any?>,
    private val second: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val container: PttController,
    private val kind: Int,
) : ValueCallback {
    override fun invoke(p1: Any?): Any? {
        if (locked.value == true) return Unit
        when (kind) {
            1 -> {
                // Here the first state is the config and the second the list of paired devices.
                val address = p1 as String?
                val name = (second.value as? List<*>)?.filterIsInstance<OptionItem>()?.firstOrNull { it.key == address }?.label
                saveHotspot(locked, first, scope, container) { it.edit(btAddress = address, btName = name) }
            }
            2 -> {
                val text = p1 as String
                first.value = text
                val hz = hz(text)
                // The text fields' config follows the store alone: a copy set at once could be
                // overwritten by an earlier key's value arriving late, which rewrote the text.
                if (hz != null && hz > 0) scope.launch { container.repository.editHotspot { it.edit(freqHz = hz) } }
            }
            else -> {
                val text = p1 as String
                first.value = text
                val cc = text.trim().toIntOrNull()
                if (cc != null && cc in 0..15) scope.launch { container.repository.editHotspot { it.edit(colorCode = cc) } }
            }
        }
        return Unit
    }

    companion object {
        /**
         * The typed frequency in MHz as Hz, or null while it does not read as a number. A number
         * too large for Hz stays out of band rather than wrapping around into it.
         */
        @JvmStatic
        fun hz(text: String): Int? = text.trim().replace(',', '.').toDoubleOrNull()
            ?.let { Math.round(it * 1e6).coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong()).toInt() }

        /**
         * Whether the text was typed (it is not the screen's own "%.4f" form of its reading): the
         * store then follows it, and the store's late echoes of earlier keys leave it as it is.
         */
        @JvmStatic
        fun typed(text: String): Boolean = hz(text).let { it == null || text != String.format(java.util.Locale.US, "%.4f", it / 1e6) }
    }
}
