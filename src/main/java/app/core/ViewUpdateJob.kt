package app.core

import android.view.View

/**
 * Запускает [ViewUpdateRunner] для [view] в заданной области через [Launcher].
 */
internal class ViewUpdateJob(
    private val enabled: Boolean,
    private val view: View,
    private val onShow: ValueProvider,
    private val onHide: ValueProvider,
) {
    /**
     * Builds a fresh ViewUpdateRunner per call and hands it to Launcher, so each run sees the
     * current flags.
     */
    suspend fun run(scope: LauncherScope) {
        val block = ViewUpdateRunner(enabled, view, onShow, onHide)
        Launcher.start(scope, block)
    }
}
