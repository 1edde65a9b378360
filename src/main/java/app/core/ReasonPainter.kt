/*
 * Shows a logo splash. A column sized by SizeModifiers.c is painted with the theme's background
 * colour and holds the app logo. An effect started alongside it waits SHOW_MS (1.2 s), then sets
 * Flags.enabled and calls onDismiss.
 */
package app.core

import androidx.compose.foundation.a as BackgroundModifiers
import androidx.compose.foundation.layout.c as SizeModifiers
import androidx.compose.ui.ModifierChain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The start overlay: the app's logo over the whole screen for a moment after launch; then it goes by itself. */
object ReasonPainter {
    private const val SHOW_MS = 1200L

    @JvmStatic
    fun show(onDismiss: ValueProvider, composer: Composer, changed: Int) {
        val colors = ThemeProvider.colors(composer)
        val screen = BackgroundModifiers.a(SizeModifiers.c(ModifierChain.EMPTY), colors.background, RectangleShapes.RECTANGLE)
        // endNode below closes this column, so the open and close must stay paired around the
        // logo.
        LayoutNodes.openColumn(composer, screen, 0f)
        ComposeComponents.appLogo(null, composer, 0)
        composer.endNode()
        EffectUtils.rememberEffectThree(Unit, composer, Dismiss(onDismiss))
    }

    private class Dismiss(private val onDismiss: ValueProvider) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            delay(SHOW_MS)
            // Flags.enabled is set before onDismiss runs, so anything onDismiss triggers already
            // sees it.
            Flags.enabled = true
            onDismiss.invoke()
        }
    }
}
