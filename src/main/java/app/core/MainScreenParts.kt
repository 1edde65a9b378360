package app.core

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.icons.MaterialIcons
import androidx.compose.ui.ModifierChain
import androidx.compose.ui.graphics.vector.ImageVector
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import ru.galsaza.dmr.R
import ru.galsaza.dmr.RadioActivity
import ru.galsaza.dmr.billing.`UpdateApi$Info`
import ru.galsaza.dmr.data.Server
import ru.galsaza.dmr.data.ServerConfig
import ru.galsaza.dmr.data.ServerLink

// The main screen's own pieces: its tabs, menu and trigger effects, the blocked, geo-blocked,
// battery, PTT-assign and update dialogs' contents, and the restarts of those composables.

/** A LaunchedEffect block (a suspend lambda of the effect's scope) written as a class, so a screen can construct it with what it captures. */
abstract class SuspendEffect : (CoroutineScope, Continuation<Unit>) -> Any? {
    protected abstract suspend fun run(scope: CoroutineScope)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { run(scope) }).startCoroutineUninterceptedOrReturn(completion)
}

/** One tab of the bottom bar: its label, icon and the count of unread items (0: no badge). */
class NavItem(@JvmField val label: String, icon: Any?, @JvmField val badgeCount: Int) {
    @JvmField val icon: IconResource = icon as IconResource
}

private fun MutableValue<Any?>.set(value: Any?) {
    this.value = value
}

/** Menu and back actions on a state of the main screen: 16-19 open the sms, servers, aprs and more routes, 20 the about sheet, 21 goes back to the air, 22 asks to exit. */
class StateAction(private val state: MutableValue<Any?>, private val variant: Int) : ValueProvider {
    override fun invoke(): Any? {
        state.set(
            when (variant) {
                16 -> "sms"
                17 -> "servers"
                18 -> "aprs"
                19 -> "more"
                21 -> "air"
                else -> true
            }
        )
        return Unit
    }
}

/** The POC menu's connect item: drops the link, or connects to the chosen server. */
class ConnectToggleAction(variant: Int, private val viewModel: MainViewModel, private val server: Server?, private val connected: Boolean) : ValueProvider {
    override fun invoke(): Any? {
        if (connected) viewModel.connection.disconnect() else if (server != null) viewModel.connection.connectToServer(server)
        return Unit
    }
}

/**
 * 6: the overlay counter's DisposableEffect: one more overlay while it stays, one fewer when it
 * leaves. 7: the overflow menu's selection, running the chosen item's action.
 */
class IndexedCallback(private val variant: Int, private val target: Any?) : ValueCallback {
    override fun invoke(arg: Any?): Any? {
        if (variant == 6) {
            val counter = target as IntStateHolder
            @Suppress("UNCHECKED_CAST")
            val state = counter as androidx.compose.runtime.MutableState<Any?>
            state.value = counter.intValue() + 1
            return { state.value = counter.intValue() - 1 }
        }
        val entry = (target as List<*>)[(arg as Number).toInt()] as Pair<*, *>
        (entry.second as () -> Any?).invoke()
        return Unit
    }
}

/**
 * 0 and 2: the blocked and geo titles are headings. 1 and 3 (the message boxes, read as one) and
 * 5 (the screen under an overlay, hidden from accessibility) set nothing of their own; 4 takes
 * the permission answer, which needs nothing more.
 */
class SimpleLambdas(private val variant: Int) : ValueCallback {
    override fun invoke(arg: Any?): Any? {
        if (variant == 0 || variant == 2) SemanticsKeys.heading.set(arg as SemanticsReceiver, Unit)
        return Unit
    }
}

/** A dialog panel is announced by its title. */
class TitleSemantics(private val title: String, variant: Int) : ValueCallback {
    override fun invoke(receiver: Any?): Any? {
        SemanticsKeys.labelKey.set(receiver as SemanticsReceiver, title)
        return Unit
    }
}

/** The blocked screen's contact button: the support chat of the about sheet. */
class ContextAction(private val context: Context, variant: Int) : ValueProvider {
    override fun invoke(): Any? {
        (OpenUrlHandler(context, 0) as () -> Any?).invoke()
        return Unit
    }
}

/** The geo screen's retry button. */
class RetryAction(
    private val scope: CoroutineScope,
    private val checking: MutableValue<Any?>,
    private val stillBlocked: MutableValue<Any?>,
    private val viewModel: MainViewModel,
    variant: Int,
) : () -> Unit {
    override fun invoke() = RadioUtils.retryGeoCheck(scope, checking, stillBlocked, viewModel)
}

/** Asks the licence server again whether this country is allowed; says so if it still is not. */
class GeoRetryTask(
    private val viewModel: MainViewModel,
    completion: Continuation<*>?,
    private val checking: MutableValue<Any?>,
    private val stillBlocked: MutableValue<Any?>,
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        try {
            viewModel.container.license.refreshLicense(true)
            stillBlocked.set(viewModel.access.geoRestricted.value)
        } finally {
            checking.set(false)
        }
    }
}

/** D-pad keys on the geo screen: the centre key or the green key retries. */
class GeoKeyHandler(
    private val scope: CoroutineScope,
    private val checking: MutableValue<Any?>,
    private val stillBlocked: MutableValue<Any?>,
    private val viewModel: MainViewModel,
    scrollState: Any?,
) : (Any?) -> Boolean {
    override fun invoke(event: Any?): Boolean {
        val key = (event as ComposeKeyEvent).nativeKeyEvent
        if (key.keyCode != KeyEvent.KEYCODE_DPAD_CENTER && key.keyCode != KeyEvent.KEYCODE_ENTER && key.keyCode != KeyEvent.KEYCODE_CALL) return false
        if (key.action == KeyEvent.ACTION_UP) RadioUtils.retryGeoCheck(scope, checking, stillBlocked, viewModel)
        return true
    }
}

/** Gives the screen's focus target the focus once it is shown, so D-pad keys reach it. */
class RequestFocusEffect(private val focus: FocusHandle, completion: Continuation<*>?) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        focus.requestFocus()
    }
}

/**
 * The pointer input of a dialog's backdrop: it takes every touch, so none reaches the screen
 * below. Touches come only through the toolkit, so it holds the input until the backdrop leaves.
 */
class TouchBlocker(variant: Int, completion: Continuation<*>?) : (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? =
        (suspend { awaitCancellation() }).startCoroutineUninterceptedOrReturn(completion)
}

typealias ConsumeTouches = TouchBlocker
typealias PttTouchConsumer = TouchBlocker
typealias UpdateTouchConsumer = TouchBlocker

// ---- the tab effects of the main screen

/** SMS exists only on HBlink servers: leaving one for another kind closes the sms tab. */
class SmsTabEffect(private val isHblink: Boolean, private val tab: MutableValue<Any?>, completion: Continuation<*>?) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (!isHblink && tab.value == "sms") tab.set("air")
    }
}

/** The hotspot started: its tab opens (POC phones have none, they stay on the air). */
class NavigateTriggerEffect(
    private val isPoc: Boolean,
    private val viewModel: MainViewModel,
    private val trigger: Any?,
    private val tab: MutableValue<Any?>,
    completion: Continuation<*>?,
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if ((trigger as androidx.compose.runtime.State<*>).value != true) return
        if (!isPoc) tab.set("hotspot")
        viewModel.navigateTrigger.value = false
    }
}

/** The hotspot stopped: back to the air from its tab. */
class ReturnTriggerEffect(private val isPoc: Boolean, private val trigger: Any?, private val tab: MutableValue<Any?>, completion: Continuation<*>?) :
    SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if ((trigger as androidx.compose.runtime.State<*>).value == true && (isPoc || tab.value == "hotspot")) tab.set("air")
    }
}

/** A chat was asked for (a notification, a contact card): the sms tab opens on HBlink servers. */
class SmsTriggerEffect(
    private val isHblink: Boolean,
    private val viewModel: MainViewModel,
    private val trigger: Any?,
    private val tab: MutableValue<Any?>,
    completion: Continuation<*>?,
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if ((trigger as androidx.compose.runtime.State<*>).value != true) return
        // Other servers have no SMS: the chat asked for is dropped rather than opened later.
        if (isHblink) tab.set("sms") else viewModel.container.pendingChatId.value = null
        viewModel.smsTrigger.value = false
    }
}

/** A configuration to import arrived: the servers screen opens to ask about it. */
class ServerConfigEffect(private val config: Any?, private val tab: MutableValue<Any?>, completion: Continuation<*>?) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if ((config as androidx.compose.runtime.State<*>).value is ServerConfig) tab.set("servers")
    }
}

/** A shared server link arrived: the servers screen opens to ask about it. */
class ServerLinkEffect(private val link: Any?, private val tab: MutableValue<Any?>, completion: Continuation<*>?) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if ((link as androidx.compose.runtime.State<*>).value is ServerLink) tab.set("servers")
    }
}

/** Keeps the display on while the setting says so. */
class KeepScreenOnEffect(private val activity: RadioActivity?, private val keepOn: Any?, completion: Continuation<*>?) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val window = activity?.window ?: return
        withContext(Dispatchers.Main) {
            if ((keepOn as androidx.compose.runtime.State<*>).value == true) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }
}

/** Talking needs the microphone: it is asked for once the main screen shows, if not yet granted. */
class LauncherEffect(private val launcher: ActivityResultLauncher<String>, completion: Continuation<*>?) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        launcher.launch(Manifest.permission.RECORD_AUDIO)
    }
}

// ---- the main screen's dialogs

/**
 * How the system decides to keep the app running: the request to leave it out of battery optimisation,
 * else the settings list of it; a device with neither (a TV box) is not asked.
 */
private fun requestBatteryExemption(activity: Activity) {
    val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + activity.packageName))
    try {
        activity.startActivity(intent)
    } catch (e: RuntimeException) {
        try {
            activity.startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
        } catch (e: RuntimeException) {
            AppLog.logError("battery settings: " + e)
        }
    }
}

/** D-pad phones have no dialog for it: the request opens at once, and is not asked again here. */
class BatteryCheckEffect(private val activity: RadioActivity?, private val dismissed: MutableStateRef<Any?>, completion: Continuation<*>?) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val a = activity ?: return
        withContext(Dispatchers.Main) { requestBatteryExemption(a) }
        dismissed.setValue(true)
    }
}

/** The battery dialog's settings button. */
class BatteryOptimizationAction(private val activity: RadioActivity?, variant: Int, private val dismissed: MutableStateRef<Any?>) : ValueProvider {
    override fun invoke(): Any? {
        activity?.let(::requestBatteryExemption)
        dismissed.setValue(true)
        return Unit
    }
}

/** On D-pad phones a message is a toast instead of a dialog; it is cleared once shown. */
class MessageEffect(private val viewModel: MainViewModel, completion: Continuation<*>?) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val text = viewModel.message.value ?: return
        withContext(Dispatchers.Main) { Toast.makeText(viewModel.container.app, text, Toast.LENGTH_LONG).show() }
        viewModel.message.value = null
    }
}

/** The status dialog closes by itself after a while, the text being current only then. */
class StatusEffect(private val viewModel: MainViewModel, completion: Continuation<*>?) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        delay(STATUS_SHOWN_MS)
        viewModel.statusText.value = null
        viewModel.eventState.value = false
    }

    private companion object {
        const val STATUS_SHOWN_MS = 6000L
    }
}

/** A component's pressed look follows the presses of its interaction source. */
class PressEffect(private val source: Any?, private val pressed: MutableState<Any?>, completion: Continuation<*>?) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        (source as MutableInteractionSource).interactions.collect {
            when (it) {
                is PressStart -> pressed.value = true
                is PressRelease, is PressCancel -> pressed.value = false
            }
        }
    }
}

// ---- contents of the dialog panels

private fun Any?.asComposer() = this as Composer

private fun skips(c: Composer, changed: Any?): Boolean {
    if ((changed as Number).toInt() and 3 == 2 && c.getSkipping()) {
        c.skipToGroupEnd()
        return true
    }
    return false
}

private fun label(c: Composer, text: String, style: TypeStyle, color: Long) =
    ComposeComponents.text(text, style, color, null, 0, null, c, 0, 56)

private val Modifier0 get() = ModifierChain.EMPTY

/** The battery dialog: why the app asks to run in the background, with the settings and later buttons. */
class BatteryDialogContent(private val title: String, private val compact: Boolean, private val onSettings: Action0, private val onLater: Action0) :
    (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        val c = composer.asComposer()
        if (skips(c, changed)) return
        val colors = ThemeProvider.colors(c)
        LayoutNodes.openColumn(c, Modifier0, if (compact) 6f else 12f)
        label(c, title, TextStyles.title, colors.textPrimary)
        label(c, "Чтобы связь не обрывалась при выключенном экране, разрешите приложению работать без ограничений батареи.", TextStyles.body, colors.textSecondary)
        ComposeComponents.switchRow("Разрешить", ValueProvider { onSettings.invoke(); Unit }, EmptyModifier.INSTANCE, true, 0L, c, 0, 24)
        ComposeComponents.button(StringResources.stringResource(c, R.string.main_later), ValueProvider { onLater.invoke(); Unit }, null, true, c, 0, 12)
        c.endNode()
    }
}

/** The geo screen's note before the retry: what to do if the block is a mistake. */
class ThemedContent(private val colors: ColorPalette, variant: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        val c = composer.asComposer()
        if (skips(c, changed)) return
        label(c, StringResources.stringResource(c, R.string.main_blocked_hint), TextStyles.body, colors.textSecondary)
    }
}

// ---- restarts

/** Restarts BlockedScreen (4), GeoBlockedScreen (5) or MainScreen (6, 7). */
class ViewModelRestart(private val viewModel: MainViewModel, private val changed: Int, private val variant: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) {
        val c = composer as ComposerHandle
        when (variant) {
            4 -> RadioUtils.BlockedScreen(viewModel, c, changed or 1)
            5 -> RadioUtils.GeoBlockedScreen(viewModel, c, changed or 1)
            else -> RadioUtils.MainScreen(viewModel, c, changed or 1)
        }
    }
}

class CounterRestart(private val counter: IntStateHolder, private val changed: Int, variant: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) = RadioUtils.CounterEffect(counter, composer as ComposerHandle, changed or 1)
}

class TwoActionRestart(private val changed: Int, variant: Int, private val primary: Action0, private val secondary: Action0) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) =
        RadioUtils.BatteryOptimizationDialog(primary, secondary, composer as ComposerHandle, changed or 1)
}

class PttRestart(private val label: String?, private val action: Action0, private val changed: Int, variant: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) = RadioUtils.PttAssignDialog(label, action, composer as ComposerHandle, changed or 1)
}

class UpdateRestart(
    private val viewModel: MainViewModel,
    private val info: `UpdateApi$Info`,
    private val onDismiss: Action0,
    private val changed: Int,
    variant: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) = RadioUtils.UpdateDialog(viewModel, info, onDismiss, composer as ComposerHandle, changed or 1)
}

// ---- the scaffold

/**
 * The main screen under its providers: the scaffold (ServerEditor state 0) built from what
 * MainScreen collected, in the order the scaffold takes it.
 */
class MainScreenContent(vararg captured: Any?) : (Any?, Any?) -> Unit {
    private val a = captured

    override fun invoke(composer: Any?, changed: Any?) {
        val c = composer.asComposer()
        if (skips(c, changed)) return
        ServerEditor(
            a[0] as MainViewModel, a[1] as ColorPalette, a[2] as UiModifier, a[3] as Boolean, a[4] as HazeStateRef,
            a[5] as ArrayList<*>, a[6] as Int, a[7] as List<*>, a[8] as IntStateHolder, a[9] as Context, a[10] as Boolean,
            a[11] as MutableStateRef<*>, a[12] as Boolean, a[13] as String, a[14] as MutableStateRef<*>, a[15] as MutableStateRef<*>,
            a[16] as MutableStateRef<*>, a[17] as ArrayList<*>, a[18] as ValueCallback, a[19] as MutableStateRef<*>,
            a[20] as MutableStateRef<*>, a[21] as MutableStateRef<*>, a[22] as MutableStateRef<*>, a[23] as MutableStateRef<*>,
            a[24] as MutableStateRef<*>, a[25] as MutableStateRef<*>, a[26] as MutableStateRef<*>, a[27] as MutableStateRef<*>,
            a[28] as MutableStateRef<*>,
        ).invoke(c, 0)
    }
}

// ---- helpers of RadioUtils

object ScreenHelpers {
    /** The hotspot tab's and the APRS menu item's icons, built once. */
    @JvmField var routerIcon: ImageVector? = null
    @JvmField var mapIcon: ImageVector? = null

    /** rememberLauncherForActivityResult: the launcher the other screens use. */
    @JvmStatic
    fun <I, O> rememberLauncher(contract: ActivityResultContract<I, O>, onResult: Action1, composer: Any?, changed: Int): ActivityResultLauncher<I> {
        @Suppress("UNCHECKED_CAST")
        return ActivityResults.rememberLauncher(contract, onResult as Function1<Any?, Any?>, composer as Composer, changed) as ActivityResultLauncher<I>
    }

    /** CompositionLocalProvider(values, content). */
    @JvmStatic
    fun provide(values: Any?, content: Any?, composer: Any?, changed: Int) = (composer as Composer).provide(values, content, changed)
}

object MiscHelpers {
    @JvmStatic
    fun toJsonArray(values: List<*>): JSONArray = JSONArray(values)

    /** Icons.Filled.Link: the POC menu's connect item. */
    @JvmStatic
    fun linkIcon(): ImageVector = IconVectors.plain("Filled.Link")

    /** BuildersKt.launch with its defaults (mask bit 0: the context, bit 1: the start). */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any?, mask: Int): Job {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Unit
        return scope.launch(if (mask and 1 != 0) EmptyCoroutineContext else context!!, if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!, body)
    }
}

object SharedHelpers {
    /** Updater.set of the composite key hash: written to the node being built. */
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Any?, value: Int, setter: Any?) = KeyHashUpdater.apply(hash, composer, value, setter)

    @JvmStatic
    fun appendCounts(sb: StringBuilder, count: Int, middle: String, names: String, end: String) {
        sb.append(count).append(middle).append(names).append(end)
    }

    @JvmStatic
    fun applyKeyHash(hash: Int, composer: Any?, value: Int, setter: Any?) = KeyHashUpdater.apply(hash, composer, value, setter)

    @JvmStatic
    fun concat(start: String, end: String): String = start + end

    /** Icons.Filled.Delete. */
    @JvmStatic
    fun deleteIcon(): ImageVector = MaterialIcons.named("Filled.Delete")

    /** RectangleShape. */
    @JvmField val defaultShape = Results.rectangle

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any?, mask: Int): Job =
        MiscHelpers.launch(scope, context, start, block, mask)

    @JvmStatic
    fun throwOnFailure(result: Any?) = ResultSupport.throwOnFailure(result)

    /** One int step of a data-class hashCode. */
    @JvmStatic
    fun hashStep(value: Int, hash: Int, multiplier: Int): Int = HashUtils.combine(value, hash, multiplier)
}

/** The object RadioUtils keeps beside the push SDK's remote-config options; nothing reads it yet. */
class SharedRegistry

/** Where the session states are kept between launches. */
interface KeyValueStore {
    fun putString(value: String, key: String)
}

/** A message framed as its id and payload. */
class ReceivedMessage(@JvmField val id: Long, @JvmField val payload: ByteArray)

/** 24: country codes in the order of their names in the user's language. */
class SortComparators(variant: Int) : Comparator<String> {
    override fun compare(a: String, b: String): Int =
        Locale("", a).displayCountry.compareTo(Locale("", b).displayCountry, ignoreCase = true)
}
