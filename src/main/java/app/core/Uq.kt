package app.core

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState

/**
 * Picks a launcher icon: the choice is stored (it is what the screen reads back) and the matching
 * activity alias is enabled, the others disabled, without ending the app.
 */
class Uq(private val selected: Boolean, private val context: Context, private val option: IconOption, private val current: MutableState<Any?>) : ValueProvider {
    override fun invoke(): Any? {
        if (selected) return Unit
        context.getSharedPreferences("app_icon", 0).edit().putString("pending", option.key).apply()
        val pm = context.packageManager
        for (o in AppIconManager.iconOptions.filterIsInstance<IconOption>()) {
            val state = if (o.key == option.key) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED
            pm.setComponentEnabledSetting(AppIconManager.componentFor(context, o), state, PackageManager.DONT_KILL_APP)
        }
        current.value = option.key
        return Unit
    }
}
