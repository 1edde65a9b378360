package app.core

import android.content.Context
import ru.galsaza.dmr.R

public suspend fun CpsResultLoader(
    container: PttController,
    context: Context,
    text: ValueSetter<String>,
    loading: ValueSetter<Boolean>
) {
    // The message depends only on the result type; any result other than success or empty reads as
    // failure.
    val result: CpsResult = container.syncConfig()
    text.value = when (result) {
        is CpsSuccess -> context.getString(R.string.more_cps_ok, result.okCount, result.total)
        is CpsEmpty -> context.getString(R.string.more_cps_none)
        else -> context.getString(R.string.more_cps_fail)
    }
    // Loading clears only after the text is set; if syncConfig throws, it stays true.
    loading.value = false
}
