/*
 * Applies values emitted by flows to a shared RadioSession, with the constructor's kind choosing
 * how each value is read and which session fields it changes. Kind 0 reacts to connection states
 * by relinking, kinds 1 to 7 copy gains, timings and flags into the session or its links, and any
 * other kind treats values as frames that track calls, reset the recorder and log heard calls. The
 * frame path returns either Unit or the suspension marker from the call-log write, so the
 * coroutine machinery can resume it.
 */
package app.core;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;

import ru.galsaza.dmr.data.CallLogEntry;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

/**
 * One class serves many flows, so every instance must be built with the kind that matches the
 * value type its flow emits.
 */
public final class StateUpdater implements FlowCollector {
    public final RadioSession session;
    public final int kind;

    /**
     * The kind is fixed at construction and never changes.
     */
    public StateUpdater(RadioSession radioSession, int kind) {
        this.kind = kind;
        this.session = radioSession;
    }

    /**
     * The value is cast without a type check, so a value that does not match the kind throws
     * ClassCastException.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // States other than ConnectedState return Unit and change nothing.
                if (((ConnectionState) value) instanceof ConnectedState) {
                    RadioSession radioSession = this.session;
                    // When an active server is set, a connection changes no links.
                    if (radioSession.activeServer == null) {
                        if (radioSession.isXlx && radioSession.isLinked) {
                            // The flag is cleared before the XLX module is linked, so a later
                            // connection does not link it again unless the flag is set anew.
                            radioSession.isLinked = false;
                            radioSession.repeaterLink.linkXlxModule(radioSession.callSignIndex);
                        } else if (!radioSession.isXlx && radioSession.timeSlot1 > 0) {
                            int slot = radioSession.timeSlot1;
                            // The stored talkgroup is used once: with timeSlot1 at 91, slot
                            // becomes 91, the field drops to 0 and 91 is linked, so the next
                            // connection skips this branch.
                            radioSession.timeSlot1 = 0;
                            RadioLink radioLink = radioSession.currentLink;
                            RadioSession linkedSession = this.session;
                            // A status request is sent before linking, and only when the current
                            // link is the brandmeister link.
                            if (radioLink == linkedSession.brandmeisterLink) {
                                linkedSession.currentLink.requestStatus();
                            }
                            this.session.currentLink.linkTalkGroup(slot);
                            // The listed talkgroups are linked after the primary slot, in the
                            // collection's iteration order.
                            if (this.session.talkgroupsEnabled) {
                                Iterable iterable = (Iterable) this.session.talkgroups;
                                RadioSession talkgroupSession = this.session;
                                for (Number number : (Iterable<Number>) iterable) {
                                    talkgroupSession.currentLink.linkTalkGroup(number.intValue());
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                float startGain = ((Number) value).floatValue();
                AudioPipeline audioPipeline = this.session.audioRouter;
                // getClass() throws NullPointerException on a missing router before any field is
                // written.
                audioPipeline.getClass();
                // The start gain is passed through MathUtils.clamp with limits 0.3 and 6.0 before
                // it is stored.
                audioPipeline.startGain = MathUtils.clamp(startGain, 0.3f, 6.0f);
                return Unit.INSTANCE;
            case 2:
                float outputGain = ((Number) value).floatValue();
                AudioPipeline outputPipeline = this.session.audioRouter;
                outputPipeline.getClass();
                // The output gain uses limits 0.5 and 4.0.
                outputPipeline.outputGain = MathUtils.clamp(outputGain, 0.5f, 4.0f);
                return Unit.INSTANCE;
            case 3:
                int txTimeout = ((Number) value).intValue();
                // Both timing values are stored as given, with no bounds.
                this.session.txTimeoutSeconds = txTimeout;
                return Unit.INSTANCE;
            case 4:
                int holdTime = ((Number) value).intValue();
                this.session.holdTimeSeconds = holdTime;
                return Unit.INSTANCE;
            case 5:
                boolean autoGain = ((Boolean) value).booleanValue();
                this.session.audioRouter.autoGainEnabled = autoGain;
                return Unit.INSTANCE;
            case 6:
                boolean sending = ((Boolean) value).booleanValue();
                this.session.audioRouter.sending = sending;
                return Unit.INSTANCE;
            case 7:
                boolean linksEnabled = ((Boolean) value).booleanValue();
                // One flag drives both the repeater link's activity and the brandmeister link's
                // key flag.
                this.session.repeaterLink.setActive(linksEnabled);
                this.session.brandmeisterLink.keyEnabled = linksEnabled;
                return Unit.INSTANCE;
            default:
                // A null value means no frame is arriving, which this branch treats as the end of
                // a call.
                FrameEvent frameEvent = (FrameEvent) value;
                // Frames with id 0 are not published, so the call state keeps the last frame that
                // had an id.
                if (frameEvent != null && frameEvent.id != 0) {
                    MutableStateFlow activeCallState = this.session.activeCallState;
                    activeCallState.getClass();
                    activeCallState.setValue(frameEvent);
                }
                if (frameEvent != null) {
                    int frameId = frameEvent.id;
                    // lastFrame holds frames from other stations, never from our own DMR id.
                    if (frameId != 0 && frameId != this.session.dmrId) {
                        this.session.lastFrame = frameEvent;
                    }
                }
                FrameEvent ended = (FrameEvent) this.session.activeCallState.getValue();
                if (frameEvent == null && this.session.lastFrame != null && (ended == null || ended.id != this.session.dmrId)) {
                    // Stamps the end of reception only when a previous state exists and the call
                    // that ended was heard, not our own.
                    this.session.lastHeardMillis = System.currentTimeMillis();
                }
                if (frameEvent != null) {
                    // Every non-null frame cancels the heartbeat, and a non-blank label replaces
                    // the recorder tag under the recorder's lock.
                    this.session.cancelHeartbeat();
                    PcmRecorder pcmRecorder = this.session.audioLevelSource;
                    String tag = frameEvent.label;
                    synchronized (pcmRecorder) {
                        if (tag != null && !StringsKt.isBlank(tag)) {
                            pcmRecorder.tag = tag;
                        }
                    }
                }
                if (frameEvent != null) {
                    int callId = frameEvent.id;
                    // A new call starts when the id differs from the last one: frames 2001, 2001,
                    // 3002 reset the recorder at the first 2001 and at 3002, not at the second
                    // 2001.
                    if (callId != 0 && callId != this.session.lastCallId) {
                        // The previous call's timer is finished before the recorder is reset.
                        RadioSession.finishCallTimer(this.session);
                        PcmRecorder recorder = this.session.audioLevelSource;
                        int sampleRate = frameEvent.destinationId;
                        boolean recording = frameEvent.groupCall;
                        // The recorder fields are reset under its lock, and the new list has
                        // capacity 500.
                        synchronized (recorder) {
                            recorder.stop();
                            recorder.samples = new ArrayList(500);
                            recorder.sampleCount = callId;
                            recorder.sampleRate = sampleRate;
                            recorder.recording = recording;
                            // A YSF call names its caller by the callsign in its frames.
                            recorder.tag = frameEvent.callsign == null ? "" : frameEvent.callsign;
                            recorder.startTime = System.currentTimeMillis();
                        }
                        // lastCallId is set before the early return for our own id, so later
                        // frames of our own call are not seen as new calls.
                        this.session.lastCallId = frameEvent.id;
                        long callStart = System.currentTimeMillis();
                        this.session.callStartMillis = callStart;
                        // Our own transmission is logged as outgoing when it starts (CallLogWriteJob), not as heard.
                        if (callId == this.session.dmrId) {
                            return Unit.INSTANCE;
                        }
                        SyncRepository syncRepository = this.session.store;
                        String serverName = this.session.serverName;
                        String label = frameEvent.label;
                        // The label falls back from the frame label to the callsign; with both
                        // blank and id 3002 the entry is logged as "3002".
                        if (label == null || StringsKt.isBlank(label)) {
                            label = frameEvent.callsign;
                        }
                        if (label == null || StringsKt.isBlank(label)) {
                            // With no label or callsign the numeric caller id is logged instead.
                            label = String.valueOf(frameEvent.id);
                        }
                        // The XLX module is stored only for XLX sessions.
                        String callSign = this.session.isXlx ? this.session.callSign : null;
                        String serverAddress = this.session.serverAddress;
                        int entrySampleRate = frameEvent.destinationId;
                        boolean entryRecording = frameEvent.groupCall;
                        // The continuation is passed on; when the write suspends, its marker is
                        // returned so the caller resumes later, and otherwise Unit is returned.
                        Object addResult = syncRepository.addCallLog(new CallLogEntry(callStart, serverName, label, callSign, false, serverAddress, entrySampleRate, entryRecording, 0), continuation);
                        if (addResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return addResult;
                        }
                        return Unit.INSTANCE;
                    }
                }
                if (frameEvent == null) {
                    // Zeroing lastCallId makes the next frame with any nonzero id start a new
                    // call.
                    this.session.lastCallId = 0;
                    this.session.audioLevelSource.stop();
                    RadioSession.finishCallTimer(this.session);
                    this.session.rxLevel = 0;
                    this.session.txLevel = 0;
                    this.session.smoothedLevel = 0.0f;
                    MutableStateFlow levelState = this.session.levelState;
                    // The level state is replaced by a copy with 0.0f and false, so observers see
                    // the levels drop when reception ends.
                    levelState.setValue(IconValue.copyWith((IconValue) levelState.getValue(), 0.0f, false));
                }
                return Unit.INSTANCE;
        }
    }
}
