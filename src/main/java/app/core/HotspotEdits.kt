package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.galsaza.dmr.data.HotspotConfig

/**
 * Stores a changed hotspot setting, unless the hotspot runs (its settings are locked then). The
 * screen's own state takes the new value at once; the store applies the same change to what it
 * holds, since the screen's copy can still lag behind an earlier edit.
 */
fun saveHotspot(locked: MutableState<Any?>, config: MutableState<Any?>, scope: CoroutineScope, container: PttController, change: (HotspotConfig) -> HotspotConfig) {
    if (locked.value == true) return
    config.value = change(config.value as HotspotConfig)
    scope.launch { container.repository.editHotspot(change) }
}

fun HotspotConfig.edit(
    serverId: String? = this.serverId, freqHz: Int = this.freqHz, colorCode: Int = this.colorCode, powerPct: Int = this.powerPct,
    autoStart: Boolean = this.autoStart, btEnabled: Boolean = this.btEnabled, btAddress: String? = this.btAddress, btName: String? = this.btName,
) = HotspotConfig(serverId, freqHz, colorCode, powerPct, autoStart, btEnabled, btAddress, btName)
