package app.core;

import java.util.ArrayList;

import ru.galsaza.dmr.data.CallLogEntry;

/**
 * One collector reused across session settings flows; kind selects which session field a value
 * updates.
 */
public final class StateUpdater implements ValueCollector {
    public final RadioSession session;
    public final int kind;

    public StateUpdater(RadioSession radioSession, int kind) {
        this.kind = kind;
        this.session = radioSession;
    }

    @Override
    public final Object emit(Object value, SuspendContinuation continuation) {
        switch (this.kind) {
            case 0:
                // Relinking happens only on a connected state with no active server set.
                if (((ConnectionStatus) value) instanceof ConnectedState) {
                    RadioSession radioSession = this.session;
                    if (radioSession.activeServer == null) {
                        // A private session relinks once: isLinked is cleared first so a later
                        // reconnect does not repeat it.
                        if (radioSession.isPrivate && radioSession.isLinked) {
                            radioSession.isLinked = false;
                            radioSession.currentLink.linkTo(radioSession.callSignIndex);
                        } else if (!radioSession.isPrivate && radioSession.timeSlot1 > 0) {
                            int slot = radioSession.timeSlot1;
                            radioSession.timeSlot1 = 0;
                            RadioLink radioLink = radioSession.currentLink;
                            RadioSession linkedSession = this.session;
                            // When the current link is the XLX link, its existing links are
                            // dropped before adding the talkgroup.
                            if (radioLink == linkedSession.xlxLink) {
                                linkedSession.currentLink.unlinkAll();
                            }
                            this.session.currentLink.addTalkgroup(slot);
                            if (this.session.talkgroupsEnabled) {
                                Iterable iterable = (Iterable) this.session.talkgroups;
                                RadioSession talkgroupSession = this.session;
                                for (Number number : (Iterable<Number>) iterable) {
                                    talkgroupSession.currentLink.addTalkgroup(number.intValue());
                                }
                            }
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 1:
                float startGain = ((Number) value).floatValue();
                AudioPipeline audioPipeline = this.session.audioRouter;
                audioPipeline.getClass();
                // Start gain is kept within 0.3 to 6.0; for example 8.0 becomes 6.0 and 0.1
                // becomes 0.3.
                audioPipeline.startGain = MathUtils.clamp(startGain, 0.3f, 6.0f);
                return UnitValue.INSTANCE;
            case 2:
                float outputGain = ((Number) value).floatValue();
                AudioPipeline outputPipeline = this.session.audioRouter;
                outputPipeline.getClass();
                // Output gain is kept within 0.5 to 4.0, so 5.0 becomes 4.0.
                outputPipeline.outputGain = MathUtils.clamp(outputGain, 0.5f, 4.0f);
                return UnitValue.INSTANCE;
            case 3:
                int txTimeout = ((Number) value).intValue();
                this.session.txTimeoutSeconds = txTimeout;
                return UnitValue.INSTANCE;
            case 4:
                int holdTime = ((Number) value).intValue();
                this.session.holdTimeSeconds = holdTime;
                return UnitValue.INSTANCE;
            case 5:
                boolean autoGain = ((Boolean) value).booleanValue();
                this.session.audioRouter.autoGainEnabled = autoGain;
                return UnitValue.INSTANCE;
            case 6:
                boolean sending = ((Boolean) value).booleanValue();
                this.session.audioRouter.sending = sending;
                return UnitValue.INSTANCE;
            case 7:
                boolean linksEnabled = ((Boolean) value).booleanValue();
                this.session.brandmeisterLink.enabled = linksEnabled;
                this.session.xlxLink.enabled = linksEnabled;
                return UnitValue.INSTANCE;
            default:
                // A null frame means the call ended; a frame with id 0 is not treated as a caller.
                FrameEvent frameEvent = (FrameEvent) value;
                if (frameEvent != null && frameEvent.id != 0) {
                    StateCell activeCallState = this.session.activeCallState;
                    activeCallState.getClass();
                    activeCallState.update(null, frameEvent);
                }
                if (frameEvent != null) {
                    int frameId = frameEvent.id;
                    // Frames from our own DMR id are not recorded as the last remote state.
                    if (frameId != 0 && frameId != this.session.dmrId) {
                        this.session.lastState = frameEvent;
                    }
                }
                if (frameEvent == null && this.session.lastState != null) {
                    // Stamps the end of reception only when a previous state exists.
                    this.session.lastTxMillis = System.currentTimeMillis();
                }
                if (frameEvent != null) {
                    this.session.cancelHeartbeat();
                    PcmRecorder pcmRecorder = this.session.audioLevelSource;
                    String tag = frameEvent.tag;
                    synchronized (pcmRecorder) {
                        RuntimeChecks.checkParameter(tag, "a");
                        // A blank tag leaves the recorder's existing tag in place.
                        if (!StringUtil.isBlank(tag)) {
                            pcmRecorder.tag = tag;
                        }
                    }
                }
                if (frameEvent != null) {
                    int callId = frameEvent.id;
                    // A new call id closes the previous call: its duration is reported and the
                    // recorder restarts for this call before logging.
                    if (callId != 0 && callId != this.session.lastCallId) {
                        RadioSession.reportCallDuration(this.session);
                        PcmRecorder recorder = this.session.audioLevelSource;
                        int sampleRate = frameEvent.sampleRate;
                        boolean recording = frameEvent.recording;
                        synchronized (recorder) {
                            recorder.finish();
                            // Capacity 500 only presizes the sample list; it does not cap it.
                            recorder.samples = new ArrayList(500);
                            recorder.sampleCount = callId;
                            recorder.sampleRate = sampleRate;
                            recorder.recording = recording;
                            recorder.tag = "";
                            recorder.startTime = System.currentTimeMillis();
                        }
                        this.session.lastCallId = frameEvent.id;
                        long callStart = System.currentTimeMillis();
                        this.session.callStartMillis = callStart;
                        SyncRepository syncRepository = this.session.store;
                        String serverName = this.session.serverName;
                        String label = frameEvent.label;
                        if (StringUtil.isBlank(label)) {
                            // With no label the numeric caller id is logged instead.
                            label = String.valueOf(frameEvent.id);
                        }
                        // The call sign is stored only for private sessions.
                        String callSign = this.session.isPrivate ? this.session.callSign : null;
                        String serverAddress = this.session.serverAddress;
                        int entrySampleRate = frameEvent.sampleRate;
                        boolean entryRecording = frameEvent.recording;
                        Object addResult = syncRepository.addCallLog(new CallLogEntry(callStart, serverName, label, callSign, false, serverAddress, entrySampleRate, entryRecording, 0), continuation);
                        // Propagate suspension so the log write resumes this emit.
                        if (addResult == SuspendMarker.COROUTINE_SUSPENDED) {
                            return addResult;
                        }
                        return UnitValue.INSTANCE;
                    }
                }
                if (frameEvent == null) {
                    // Call end resets the call id, so the next frame with any nonzero id starts a
                    // new call.
                    this.session.lastCallId = 0;
                    this.session.audioLevelSource.finish();
                    RadioSession.reportCallDuration(this.session);
                    this.session.rxLevel = 0;
                    this.session.txLevel = 0;
                    this.session.avgLevel = 0.0f;
                    StateCell levelState = this.session.levelState;
                    levelState.update(null, IconValue.copy((IconValue) levelState.getValue(), 0.0f, false));
                }
                return UnitValue.INSTANCE;
        }
    }
}
