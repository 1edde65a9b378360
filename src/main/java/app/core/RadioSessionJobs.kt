package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.merge

/** Mirrors a DMR link's state into the session while that link is the current one. */
class LinkStateWatcher(private val link: RadioLink, private val session: RadioSession) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        link.state.collect { state ->
            if (session.currentLink === link && session.activeServer == null) {
                session.linkState.value = state
                session.errorState.value = (state as? ConnectionError)?.message
            }
        }
    }
}

/**
 * Publishes the call a DMR link hears as the session's current frame; when our own transmission
 * ends, the link's frame (null when idle) takes its place again.
 */
class OwnerCollector(private val link: RadioLink, private val session: RadioSession) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        link.dataSignalFlow.combine(session.txActiveState) { event, tx -> event to tx }.collect { (event, tx) ->
            if (session.currentLink === link && session.activeServer == null && !tx) {
                session.lastFrameState.value = event
            }
        }
    }
}

/** Publishes a DMR link's round trip time. */
class OwnerRetryCollector(private val link: RadioLink, private val session: RadioSession) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        link.latencyFlow.collect { ms -> if (session.currentLink === link) session.pingState.value = ms }
    }
}

/**
 * Mirrors a reflector handler's state into the session while it is the active one. A connect also
 * copies the handler's state into the session from the main thread; a copy older than the handler's
 * own state is put right, while an error the session sets itself (a blocked connect) stays.
 */
class HandlerStateWatcher(private val handler: ModeHandler, private val session: RadioSession) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var last: ConnectionState? = null
        handler.state.combine(session.linkState) { state, shown -> state to shown }.collect { (state, shown) ->
            if (session.activeServer === handler && (state !== last || shown !== state && shown !is ConnectionError)) {
                session.linkState.value = state
                session.errorState.value = (state as? ConnectionError)?.message
            }
            last = state
        }
    }
}

/** Publishes the call a reflector handler hears as the session's current frame, as OwnerCollector does. */
class HandlerFrameWatcher(private val handler: ModeHandler, private val session: RadioSession) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handler.flow.combine(session.txActiveState) { event, tx -> event to tx }.collect { (event, tx) ->
            if (session.activeServer === handler && !tx) session.lastFrameState.value = event
        }
    }
}

/** Microphone gain setting. */
class SessionFlowCollector(private val session: RadioSession) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = session.store.micGain.collect(StateUpdater(session, 1))
}

/** Receive volume setting. */
class SessionSettingsCollector(private val session: RadioSession) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = session.store.rxVolume.collect(StateUpdater(session, 2))
}

/** Transmit time limit setting, seconds. */
class SessionTimerCollector(private val session: RadioSession) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = session.store.txTimeout.collect(StateUpdater(session, 3))
}

/** Automatic receive gain setting. */
class SessionAudioCollector(private val session: RadioSession) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = session.store.hostFlow.collect(StateUpdater(session, 5))
}

/** "Sound to the headset" setting: the link's audio goes through the Bluetooth headset. */
class SessionLevelCollector(private val session: RadioSession) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = session.store.headsetAudio.collect(StateUpdater(session, 6))
}

/** Whether the talker alias is sent with our transmissions. */
class SessionLogCollector(private val session: RadioSession) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = session.store.talkerAliasEnabled.collect(StateUpdater(session, 7))
}

/** Heard calls: journal, recorder and the hold-time reply target. */
class SessionStatusCollector(private val session: RadioSession) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = session.lastFrameState.collect(StateUpdater(session, 8))
}

/** Passes the links' log lines to the session's status callback. */
class SessionEventCollector(private val session: RadioSession) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        merge(session.repeaterLink.rxEvents, session.brandmeisterLink.messages).collect { text ->
            session.statusCallback?.invoke(text as String)
        }
    }
}

/**
 * Runs when the Homebrew link has logged in again: the talkgroup (or XLX module) is linked
 * anew once the state turns connected.
 */
class SessionHook(private val session: RadioSession) : () -> Unit {
    override fun invoke() {
        if (session.isXlx) session.isLinked = true else session.timeSlot1 = session.lastTimeSlot
    }
}

/** Fills in the duration of a journal entry once the call or our transmission ends. */
class CallDurationLogJob(private val session: RadioSession, private val startedAt: Long, private val seconds: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = session.store.setCallDuration(startedAt, seconds)
}

/** Decodes received DMR voice bursts: three 72-bit vocoder frames around the sync or EMB field. */
class DmrVoiceSink(private val session: RadioSession) : DataPushListener {
    private val decoder = AudioFrameDecoder(session, null)

    override fun invoke(first: Any?, second: Any?) {
        val burst = first as ByteArray
        if (burst.size < 33 || session.txActiveState.value) return
        session.rxFrames++
        val frames = List(3) { ByteArray(9) }
        for (bit in 0 until 216) {
            val from = if (bit < 108) bit else bit + 48
            FecDecoder.setBit(bit % 72, FecDecoder.getBit(from, burst), frames[bit / 72])
        }
        decoder.invoke(frames, second)
    }
}

/** Our microphone frames to a DMR link: three vocoder frames make one 27-byte burst payload. */
class TxFrameSink(
    private val session: RadioSession,
    private val frames: ArrayList<ByteArray>,
    private val slot: Int,
    private val groupCall: Boolean,
) : (ShortArray) -> Unit {
    override fun invoke(pcm: ShortArray) {
        // A buffer the microphone filled as the over ended stays off the air, after the terminator.
        if (!session.txActiveState.value) return
        session.showTxLevel(pcm)
        val vocoder = session.vocoderCopy ?: return
        frames.add(vocoder.encodeMode(2, pcm))
        if (frames.size == 3) {
            val payload = frames[0] + frames[1] + frames[2]
            frames.clear()
            session.currentLink.sendVoiceFrame(payload, slot, groupCall)
            session.txFrames++
        }
    }
}

/** Our microphone frames to a reflector, in the vocoder mode of its protocol. */
class ProbeCallback(private val session: RadioSession, private val handler: ModeHandler) : (ShortArray) -> Unit {
    override fun invoke(pcm: ShortArray) {
        // A buffer the microphone filled as the over ended stays off the air, after the end record.
        if (!session.txActiveState.value) return
        session.showTxLevel(pcm)
        val vocoder = session.vocoderCopy ?: return
        handler.addFrame(vocoder.encodeMode(handler.getMode(), pcm))
        session.txFrames++
    }
}
