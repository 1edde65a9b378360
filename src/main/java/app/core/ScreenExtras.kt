package app.core

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** What the root shows over every screen: the support prompt, when the app asks for it. */
object ScreenExtras {
    private const val PROMPT_WAIT_SECONDS = 5

    @JvmStatic
    fun Extras(owner: PttController, composer: Any?, changed: Int) {
        val c = composer as Composer
        val shown = c.collectAsState(owner.showPrompt).value as Boolean
        c.startReplaceGroup(-1617435412)
        if (shown) {
            // "Later" unlocks once the countdown has run out; "dismissed" closes the prompt.
            var countdown = c.rememberedValue()
            if (countdown === Composer.EMPTY) {
                countdown = NodeSetter.mutableStateOf(PROMPT_WAIT_SECONDS, StrategyConstant.tagNine)
                c.updateRememberedValue(countdown)
            }
            var dismissed = c.rememberedValue()
            if (dismissed === Composer.EMPTY) {
                dismissed = NodeSetter.mutableStateOf(false, StrategyConstant.tagNine)
                c.updateRememberedValue(dismissed)
            }
            val countdownState = countdown as SnapshotMutableState
            val dismissedState = dismissed as SnapshotMutableState
            c.launchedEffect(Countdown(countdownState, null), Unit)
            c.launchedEffect(PromptClosed(owner, dismissedState, null), dismissedState.value)
            val context = c.consume(AndroidCompositionLocals_androidKt.b) as Context
            val holder = c.rememberedValue()
            val scope = (if (holder === Composer.EMPTY) c.rememberScopeHolder(c.compositionScope()) else holder as CoroutineScopeHolder).scope
            val content = ScreenContent2(ThemeProvider.colors(c), scope, owner, context, countdownState, dismissedState)
            ComposeComponents.dialog(ValueProvider {
                if ((countdownState.value as Int) == 0) dismissedState.value = true
                Unit
            }, ComposableLambdas.lambda(-1617435411, content, c), c, 0)
        }
        c.endReplaceGroup()
    }

    /** Counts the prompt's wait down, one second at a time. */
    private class Countdown(private val seconds: SnapshotMutableState, completion: Continuation<*>?) : SuspendEffect() {
        override suspend fun run(scope: CoroutineScope) {
            while ((seconds.value as Int) > 0) {
                delay(1000)
                seconds.value = (seconds.value as Int) - 1
            }
        }
    }

    /** Once dismissed, the prompt is no longer asked for. */
    private class PromptClosed(private val owner: PttController, private val dismissed: SnapshotMutableState, completion: Continuation<*>?) : SuspendEffect() {
        override suspend fun run(scope: CoroutineScope) {
            if (dismissed.value == true) owner.showPrompt.value = false
        }
    }
}
