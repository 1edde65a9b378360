package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.ln
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.galsaza.dmr.data.Contact
import ru.galsaza.dmr.data.Server
import ru.galsaza.dmr.directory.`DirApi$User`

/** An effect of the air screen: a suspend block of the effect's scope, as LaunchedEffect runs it. */
abstract class AirEffect : EffectBlock {
    protected abstract suspend fun run(scope: CoroutineScope)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { run(scope as CoroutineScope) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

/** Makes the number in the field of the current mode the transmit target: a talkgroup, or a station in private mode. */
open class UrlEffect(
    private val session: RadioSession,
    private val privateMode: State<Boolean>,
    private val privateId: State<String>,
    private val talkgroup: State<String>,
    completion: Continuation<*>?,
) : AirEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val private = privateMode.value
        val target = (if (private) privateId.value else talkgroup.value).trim().toIntOrNull() ?: return
        if (target > 0) session.setOutputState(target, !private)
    }
}

class ConnectServerAction(
    session: RadioSession,
    privateMode: State<Boolean>,
    privateId: State<String>,
    talkgroup: State<String>,
    completion: Continuation<*>?,
) : UrlEffect(session, privateMode, privateId, talkgroup, completion)

/** While the link is up in group mode, the talkgroup in the field is the one listened to. */
open class ScreenEffect(
    private val connected: Boolean,
    private val server: Server?,
    private val privateMode: State<Boolean>,
    private val talkgroup: State<String>,
    private val session: RadioSession,
    completion: Continuation<*>?,
) : AirEffect() {
    override suspend fun run(scope: CoroutineScope) {
        // The first pass, before the servers are read, shows a placeholder in the field.
        if (server == null) return
        val text = talkgroup.value.trim()
        val typed = text != lastText
        lastText = text
        if (!connected || privateMode.value) return
        val group = text.toIntOrNull() ?: return
        // Each key restarts the effect, so a number is linked once typing pauses. A restart with
        // the field as it was (the link came up and linked it, or the mode changed) links nothing new.
        delay(350L)
        if (typed || group != session.lastTimeSlot) session.selectTalkgroup(group)
    }

    private companion object {
        /** The field as the last run saw it. */
        var lastText: String? = null
    }
}

class ServerStatusAction(
    connected: Boolean,
    server: Server?,
    privateMode: State<Boolean>,
    talkgroup: State<String>,
    session: RadioSession,
    completion: Continuation<*>?,
) : ScreenEffect(connected, server, privateMode, talkgroup, session, completion)

class SelectServerAction(controller: PttController, completion: Continuation<*>?) : LoadErrorsSuspend(controller)

class HotspotSyncAction(
    server: Server?,
    controller: PttController,
    target: State<Pair<Boolean, Int>?>,
    privateMode: MutableState<Boolean>,
    talkgroup: MutableState<String>,
    scope: CoroutineScope,
    servers: State<List<Server>>,
    privateId: MutableState<String>,
    completion: Continuation<*>?,
) : ServerEffect(controller.primaryRadio, controller, server, target, privateMode, talkgroup, scope, servers.value, privateId)

/** A talkgroup typed into the field joins the quick picks of this session. */
class ContactsLambda(
    private val talkgroup: State<String>,
    private val recent: MutableList<Any?>,
    completion: Continuation<*>?,
) : AirEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val group = talkgroup.value.trim().toIntOrNull() ?: return
        delay(350L)
        if (group > 0 && group !in recent) recent.add(group)
    }
}

/** The next and previous channel keys step the target through the quick picks. */
class LinkEffect(
    private val server: Server?,
    private val host: PttController,
    private val onPick: State<Any?>,
    completion: Continuation<*>?,
) : AirEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (server == null) return
        host.channelKeys.collect { key ->
            val step = when (key) {
                "next" -> 1
                "prev" -> -1
                else -> 0
            }
            @Suppress("UNCHECKED_CAST")
            if (step != 0) (onPick.value as (Any?) -> Any?).invoke(step)
        }
    }
}

/** The target key switches between group and private calls; the scan key turns group scanning on or off, as the Scan button does. */
class ConnectEffect(
    private val server: Server?,
    private val host: PttController,
    private val privateMode: MutableState<Boolean>,
    completion: Continuation<*>?,
) : AirEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (server == null) return
        host.channelKeys.collect { key ->
            when (key) {
                "target" -> privateMode.value = !privateMode.value
                "scan" -> {
                    val radio = host.primaryRadio
                    radio.setTalkgroups(server.getActiveScanList(), !radio.talkgroupsEnabled)
                }
            }
        }
    }
}

/** The name of the target number: the server's contacts first, then the BrandMeister directory. */
class ServerNameLoader(
    private val server: Server?,
    private val target: Int,
    private val host: PttController,
    private val contacts: ArrayList<*>,
    private val privateMode: MutableState<Boolean>,
    private val name: MutableState<String?>,
    completion: Continuation<*>?,
) : AirEffect() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(scope: CoroutineScope) = loadServerName(
        server, target, host, contacts as ArrayList<Server>,
        privateMode as app.core.MutableState<Boolean>, name as app.core.MutableState<String?>,
    )
}

/** Counts the seconds since the card went active. */
class UptimeCounter(
    private val active: Boolean,
    private val seconds: MutableState<Int>,
    completion: Continuation<*>?,
) : AirEffect() {
    override suspend fun run(scope: CoroutineScope) = PttTimerEffect(active, seconds).invoke(scope)
}

/** The directory entry of someone else's BrandMeister call, by its source id. */
class FrameIdEffect(
    private val call: FrameEvent?,
    private val brandmeister: Boolean,
    private val router: PttRouter?,
    private val ownCall: Boolean,
    private val user: MutableState<`DirApi$User`?>,
    completion: Continuation<*>?,
) : AirEffect() {
    override suspend fun run(scope: CoroutineScope) {
        user.value = if (call != null && brandmeister && !ownCall && router != null) router.findUser(call.id) else null
    }
}

/** The directory entry of a callsign. */
class ChannelNameEffect(
    private val callsign: String?,
    private val router: PttRouter?,
    private val user: MutableState<`DirApi$User`?>,
    completion: Continuation<*>?,
) : AirEffect() {
    override suspend fun run(scope: CoroutineScope) {
        user.value = if (callsign != null && router != null) namedOrNull { router.fetchUserByCallsign(callsign) } else null
    }
}

/** Unless the thumb is held, it follows the value: its place on the logarithmic scale from min to max. */
class SliderSyncEffect(
    private val min: Float,
    private val dragging: State<Boolean>,
    private val max: Float,
    private val value: Float,
    private val ratio: Float,
    private val fraction: MutableState<Float>,
    completion: Continuation<*>?,
) : AirEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (dragging.value || min <= 0f || max <= min) return
        fraction.value = (ln(value.coerceIn(min, max) / min) / ln(max / min)).coerceIn(0f, 1f)
    }
}

/** Makes the server the current one (a link that is up moves over), then runs the follow-up; busy holds meanwhile. */
class ServerLaunchLambda(
    private val controller: PttController,
    private val busy: MutableState<Any?>,
    private val server: Server,
    private val then: (() -> Any?)?,
    completion: Continuation<*>?,
) : AirEffect() {
    override suspend fun run(scope: CoroutineScope) {
        busy.value = true
        try {
            FilterSuspend(controller).invoke(server)
        } finally {
            busy.value = false
        }
        then?.invoke()
    }
}

/** A contact picked as the call target: the air screen takes it from the container. */
class ContactPickAction(private val controller: PttController, private val contact: Contact) : () -> Unit {
    override fun invoke() {
        controller.pendingTarget.value = Pair(contact.group, contact.number)
    }
}

/** A replay row's button: plays the recording again (through the receive path), or stops it when it is the one playing. */
class ReplayHandler(
    kind: Int,
    private val session: RadioSession,
    private val entry: RecordingSnapshot,
    private val playing: Boolean,
) : ValueProvider {
    override fun invoke(): Any? {
        if (playing) {
            session.pendingToken.value = null
        } else {
            session.pendingToken.value = entry.id
            session.scope.launch { replays.withLock { PacketReplayJob(session, entry, entry.id) } }
        }
        return Unit
    }

    private companion object {
        /** One replay at a time: the one before ends first, and stops the player if it started it. */
        val replays = Mutex()
    }
}

/**
 * The push-to-talk button's pointer input: a press starts the transmission, the release ends it;
 * with PTT vibration on, each gives a short haptic response.
 */
class PttPressHandler(
    private val online: Boolean,
    private val view: android.view.View,
    private val onPress: () -> Any?,
    private val onRelease: () -> Any?,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    // Offline, a press does nothing.
    override suspend fun invoke(scope: Any?) {
        val pointer = scope as PressScope
        while (true) {
            pointer.awaitPress()
            if (!online) continue
            haptic()
            onPress()
            // A button that leaves the screen while held (the activity is recreated) ends the transmission too.
            try {
                pointer.awaitRelease()
            } finally {
                haptic()
                onRelease()
            }
        }
    }

    private fun haptic() {
        if ((view.context.applicationContext as ru.galsaza.dmr.StackDmrApp).container.hapticEnabled) {
            view.performHapticFeedback(android.view.HapticFeedbackConstants.VIRTUAL_KEY)
        }
    }
}

/**
 * The ring around the push-to-talk button on a canvas: the whole track, the part done (from the
 * top, clockwise), and a glow around it while active.
 */
class PttProgressDraw(
    private val progress: Float,
    private val active: Boolean,
    private val trackColor: Long,
    private val fillColor: Long,
    private val glowColor: Long,
) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        val canvas = target as? android.graphics.Canvas ?: return
        val stroke = canvas.width.coerceAtMost(canvas.height) / 16f
        val inset = stroke * 1.5f
        val oval = android.graphics.RectF(inset, inset, canvas.width - inset, canvas.height - inset)
        val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
            style = android.graphics.Paint.Style.STROKE
            strokeWidth = stroke
            strokeCap = android.graphics.Paint.Cap.ROUND
        }
        if (active) {
            paint.color = argb(glowColor)
            paint.strokeWidth = stroke * 2.5f
            canvas.drawArc(oval, 0f, 360f, false, paint)
            paint.strokeWidth = stroke
        }
        paint.color = argb(trackColor)
        canvas.drawArc(oval, 0f, 360f, false, paint)
        paint.color = argb(fillColor)
        canvas.drawArc(oval, -90f, 360f * progress.coerceIn(0f, 1f), false, paint)
    }

    /** A toolkit colour (sRGB, ARGB in the high 32 bits) as a platform colour int. */
    private fun argb(color: Long): Int = (color ushr 32).toInt()
}
