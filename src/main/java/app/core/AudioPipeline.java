/*
 * Plays received 16-bit audio and captures input audio. processFrame pads each incoming frame to
 * 160 samples and fades it in after a pause. It can also apply speech-gated automatic gain,
 * ducking and soft limiting before queuing the frame on frameQueue for the daemon thread that
 * startPlayback creates around its AudioTrack. startCapture takes the first recorder that opens
 * from a fixed list of rates and sources, starts it, and hands it to a CaptureRunnable thread with
 * the callback and sample rate. enableCommunicationMode should run before both starts, because the
 * bluetoothScoActive flag it sets selects the track attributes and the recorder search order.
 * stopPlayback and stopCapture clear the shared volatile flags and release the devices.
 */
package app.core;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import kotlin.ResultKt;
import kotlin.Result.Failure;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class AudioPipeline {
    /**
     * Null when the constructor got a null context or the audio service was not an AudioManager;
     * enableCommunicationMode then returns at once.
     */
    public final AudioManager audioManager;
    /**
     * Processed 160-sample frames waiting for playback; processFrame drops the oldest beyond 150
     * before each offer, and both startPlayback and stopPlayback clear it.
     */
    public final LinkedBlockingQueue frameQueue;
    /**
     * Non-null from startPlayback until stopPlayback; while it is set, startPlayback does nothing.
     */
    public AudioTrack audioTrack;
    public Thread rxThread;
    /**
     * Gate for processFrame: frames are discarded unless startPlayback has set this and
     * stopPlayback has not yet cleared it.
     */
    public volatile boolean receiving;
    public volatile AudioRecord audioRecord;
    /**
     * Set once startCapture has a recorder, so a second call returns early; stopCapture clears it.
     */
    public volatile boolean recording;
    /**
     * Mode read from the AudioManager just before enableCommunicationMode switches it.
     */
    public int savedAudioMode = 0;
    /**
     * Once true, enableCommunicationMode skips its work, startPlayback builds the other attribute
     * set and startCapture uses its 8000 Hz-first recorder order.
     */
    public volatile boolean bluetoothScoActive;
    public volatile boolean sending;

    public volatile float startGain = 1.20F;
    public final float smoothingFactor = 0.92F;
    /**
     * Final multiplier for every sample; with auto gain off and this exactly 1.0, frames are
     * queued without scaling.
     */
    public volatile float outputGain = 1.0F;
    public volatile boolean autoGainEnabled = true;
    /**
     * Auto gain carried from frame to frame and stepped per sample; startPlayback resets it and
     * duckGain to 1.
     */
    public float currentGain;
    public float duckGain;
    /**
     * Gain target is whichever is smaller: the gain that brings RMS to 6000 or the one that brings
     * the peak to 22000, then clamped to 0.25..8.
     */
    public final float limitLow;
    public final float limitHigh;
    public final float maxGain;
    public final float minGain;
    /**
     * Share of the gap to the target gain closed per frame: 0.45 when the gain falls, 0.06 when it
     * rises.
     */
    public final float attackCoefficient;
    public final float releaseCoefficient;
    /**
     * Hysteresis: RMS above 1100 turns speech on, below 500 turns it off, and anything between
     * keeps the previous state.
     */
    public final float speechOnThreshold;
    public final float speechOffThreshold;
    /**
     * After speech ends the duck gain stays aimed at 1 for 18 more frames, then heads toward 0.42.
     */
    public final float hangoverGain;
    public final int hangoverFrames;
    public final float duckSmoothing;
    /**
     * Magnitudes above 26000 are compressed so they approach the 32760 clip level.
     */
    public final float softKneeStart;
    public final float clipLevel;
    public boolean speechActive;
    public int hangoverCount;

    /**
     * Both are zeroed at each capture start.
     */
    public float lastInputLevel;
    public float lastOutputLevel;
    public volatile boolean playbackStopped;
    /**
     * elapsedRealtime of the previous frame; it starts at 0, so the first frame after construction
     * normally counts as following a gap.
     */
    public volatile long lastReceiveTime;
    /**
     * A pause longer than 250 ms between frames marks a gap.
     */
    public final long silenceGapMs;
    /**
     * 0 normal, 1 gap just seen, 2 the next frame gets a fade-in.
     */
    public int jitterState;

    /**
     * Returns a recorder whose getState() is 1, or null so callers can try the next option. A
     * non-positive minimum buffer size, a constructor exception or any other state gives null, and
     * a recorder in the wrong state is released first. The buffer is at least sampleRate / 2
     * bytes, e.g. 24000 for 48000 Hz, or the platform minimum if that is larger.
     */
    public static AudioRecord createRecorder(int sampleRate, int audioSource) {
        int minimumBufferSize = AudioRecord.getMinBufferSize(sampleRate, 16, 2);
        if (minimumBufferSize <= 0) {
            return null;
        } else {
            Object result;
            try {
                result = new AudioRecord(audioSource, sampleRate, 16, 2, Math.max(minimumBufferSize, sampleRate / 2));
            } catch (Throwable throwable) {
                result = ResultKt.createFailure(throwable);
            }
            // A caught exception becomes a Failure, which maps to null here.
            AudioRecord audioRecord = (AudioRecord) (result instanceof Failure ? null : result);
            if (audioRecord == null) {
                return null;
            } else if (audioRecord.getState() != 1) {
                try {
                    audioRecord.release();
                } catch (Throwable throwable) {
                    ResultKt.createFailure(throwable);
                }
                return null;
            } else {
                return audioRecord;
            }
        }
    }

    /**
     * Returns early when already active, so a second call cannot overwrite savedAudioMode with the
     * mode this method set. Any exception is swallowed; the mode may then have changed while
     * bluetoothScoActive stays false.
     */
    public void enableCommunicationMode() {
        AudioManager audioManager = this.audioManager;
        if (audioManager == null) {
            return;
        }
        if (bluetoothScoActive) {
            return;
        }
        try {
            savedAudioMode = audioManager.getMode();
            audioManager.setMode(3);
            // On API 31 and later the flag is set only if a device of type 7 is found and
            // setCommunicationDevice accepts it; on older versions it is set right after starting
            // SCO without checking any result.
            if (Build.VERSION.SDK_INT >= 31) {
                List<AudioDeviceInfo> availableCommunicationDevices = audioManager.getAvailableCommunicationDevices();
                Intrinsics.checkNotNullExpressionValue(availableCommunicationDevices, "getAvailableCommunicationDevices(...)");
                Iterator iterator = ((Iterable) availableCommunicationDevices).iterator();
                Object device;
                // Finds the first available device of type 7, or leaves device null when the list
                // runs out.
                do {
                    if (!iterator.hasNext()) {
                        device = null;
                        break;
                    }
                    device = iterator.next();
                } while (((AudioDeviceInfo) device).getType() != 7);
                AudioDeviceInfo info = (AudioDeviceInfo) device;
                if (info != null && audioManager.setCommunicationDevice(info)) {
                    bluetoothScoActive = true;
                }
            } else {
                audioManager.startBluetoothSco();
                audioManager.setBluetoothScoOn(true);
                bluetoothScoActive = true;
            }
        } catch (Throwable ex) {
            ResultKt.createFailure(ex);
        }
    }

    /**
     * Does nothing while a track exists. The buffer is the platform minimum or 8000 bytes,
     * whichever is larger.
     */
    public void startPlayback() {
        if (audioTrack != null) {
            return;
        } else {
            int minimumBufferSize = Math.max(AudioTrack.getMinBufferSize(8000, 4, 2), 8000);

            // Attributes depend on bluetoothScoActive, so enableCommunicationMode must run first
            // for the SCO set to be chosen.
            AudioAttributes attributes = bluetoothScoActive ? new AudioAttributes.Builder()
                .setUsage(2)
                .setContentType(1)
                .build() : new AudioAttributes.Builder()
                .setUsage(1)
                .setContentType(2)
                .build();

            AudioTrack track = new AudioTrack(
                attributes,
                new AudioFormat.Builder()
                    .setSampleRate(8000)
                    .setEncoding(2)
                    .setChannelMask(4)
                    .build(),
                minimumBufferSize,
                1,
                0
            );

            // A failure to set full volume is ignored and playback still starts.
            try {
                track.setVolume(AudioTrack.getMaxVolume());
            } catch (Throwable ex) {
                ResultKt.createFailure(ex);
            }

            // Clears queued frames and resets auto gain, ducking and speech state so nothing from
            // an earlier session carries over; receiving goes true before the thread starts.
            frameQueue.clear();
            currentGain = 1.0F;
            duckGain = 1.0F;
            speechActive = false;
            hangoverCount = 0;
            receiving = true;
            audioTrack = track;
            playbackStopped = false;

            // Daemon thread, so it does not keep the process alive; kept in rxThread for
            // stopPlayback to join.
            Thread playbackThread = new Thread(new TaskRunner2(this, 1, track));
            playbackThread.setDaemon(true);
            playbackThread.setName("dmr-rx-audio");
            playbackThread.start();

            rxThread = playbackThread;
            return;
        }
    }

    /**
     * Returns early if already recording. If no configuration opens, it returns with recording
     * still false and audioRecord unchanged.
     */
    public void startCapture(final kotlin.jvm.functions.Function1 callback) {
        if (recording) {
            return;
        } else {
            lastInputLevel = 0.0F;
            lastOutputLevel = 0.0F;

            // slot holds the sample rate as a multiple of 8000 Hz
            final IntRef slot = new IntRef();
            final ObjectRef ref = new ObjectRef();

            // SCO order: 8000, 16000 and 48000 Hz with source 7, then 8000 Hz with source 1. Each
            // retry sets slot together with its rate, so slot matches the recorder that opened.
            if (bluetoothScoActive) {
                AudioRecord result8000 = createRecorder(8000, 7);
                ref.element = result8000;
                slot.element = 1;

                if (result8000 == null) {
                    ref.element = createRecorder(16000, 7);
                    slot.element = 2;
                }

                if (ref.element == null) {
                    ref.element = createRecorder(48000, 7);
                    slot.element = 6;
                }

                if (ref.element == null) {
                    ref.element = createRecorder(8000, 1);
                    slot.element = 1;
                }

            } else {

                // slot.element stays 6 for the three 48000 Hz attempts and is lowered only when the
                // rate drops.
                slot.element = 6;
                // Otherwise sources 6, 7 and 1 at 48000 Hz, then 16000 and 8000 Hz with source 6,
                // and finally 8000 Hz with source 1.
                ref.element = createRecorder(48000, 6);

                if (ref.element == null) {
                    ref.element = createRecorder(48000, 7);
                }

                if (ref.element == null) {
                    ref.element = createRecorder(48000, 1);
                }

                if (ref.element == null) {
                    ref.element = createRecorder(16000, 6);
                    slot.element = 2;
                }

                if (ref.element == null) {
                    ref.element = createRecorder(8000, 6);
                    slot.element = 1;
                }

                if (ref.element == null) {
                    ref.element = createRecorder(8000, 1);
                    slot.element = 1;
                }
            }

            Object recorder = ref.element;
            if (recorder == null) {
                return;
            } else {
                // Published before recording starts, so stopCapture can find and release it.
                audioRecord = (AudioRecord) recorder;
                recording = true;

                // For example slot.element 2 gives 16000 Hz.
                final int sampleRate = 8000 * slot.element;

                // A startRecording failure is swallowed and the capture thread is still started.
                try {
                    ((AudioRecord) ref.element).startRecording();
                } catch (Throwable ex) {
                    ResultKt.createFailure(ex);
                }

                ((AudioRecord) ref.element).getState();
                ((AudioRecord) ref.element).getRecordingState();

                // The worker gets the ObjectRef holding the recorder, plus the callback and the
                // derived rate.
                new Thread(new CaptureRunnable(this, callback, sampleRate, ref)).start();

                return;
            }
        }
    }

    /**
     * Clears receiving first so processFrame stops queuing, then waits at most 200 ms for the
     * playback thread and continues whether it ended or not. Every step checks for null, so this
     * also runs when playback never started.
     */
    public void stopPlayback() {
        receiving = false;
        Thread thread = this.rxThread;
        if (thread != null) {
            try {
                thread.join(200L);
            } catch (Throwable throwable) {
                ResultKt.createFailure(throwable);
            }
        }

        rxThread = null;
        frameQueue.clear();
        AudioTrack audioTrack = this.audioTrack;
        // Pause, flush, stop and release each have their own catch, so one failure does not skip
        // the rest.
        if (audioTrack != null) {
            try {
                audioTrack.pause();
            } catch (Throwable throwable) {
                ResultKt.createFailure(throwable);
            }

            try {
                audioTrack.flush();
            } catch (Throwable throwable) {
                ResultKt.createFailure(throwable);
            }

            try {
                audioTrack.stop();
            } catch (Throwable throwable) {
                ResultKt.createFailure(throwable);
            }

            try {
                audioTrack.release();
            } catch (Throwable throwable) {
                ResultKt.createFailure(throwable);
            }
        }

        this.audioTrack = null;
    }

    /**
     * Reads the volatile recorder once so the same object is stopped and released even if the
     * field changes meanwhile; failures of either step are ignored.
     */
    public void stopCapture() {
        recording = false;
        final AudioRecord recorder = this.audioRecord;
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (Throwable throwable) {
                ResultKt.createFailure(throwable);
            }

            try {
                recorder.release();
            } catch (Throwable throwable) {
                ResultKt.createFailure(throwable);
            }
        }

        audioRecord = null;
    }

    public void processFrame(short[] pcm) {
        Intrinsics.checkNotNullParameter(pcm, "pcm");
        if (!receiving) {
            return;
        } else {
            // After a gap the first frame is dropped and the next one is faded in.
            long elapsedTime = SystemClock.elapsedRealtime();
            // Example: frames 20 ms apart leave the state alone; a 300 ms pause sets 1, the frame
            // ending it is dropped, and the following frame is faded in.
            if (elapsedTime - lastReceiveTime > silenceGapMs) {
                jitterState = 1;
            }

            lastReceiveTime = elapsedTime;
            if (jitterState == 1) {
                jitterState = 2;
                return;
            } else {
                // Drops the oldest frames so at most 151 are queued after the offer; at 160
                // samples and the track's 8000 Hz that is about 3 s of audio.
                while (frameQueue.size() > 150) {
                    frameQueue.poll();
                }

                // Always copies, so the caller's array is never changed; shorter input is
                // zero-padded to 160 and longer input cut to 160, e.g. 80 samples get 80 zeros
                // appended.
                short[] frame = pcm.length == 160
                    ? Arrays.copyOf(pcm, pcm.length)
                    : Arrays.copyOf(pcm, 160);

                if (jitterState == 2) {
                    jitterState = 0;
                    int length = frame.length;

                    // Rising half-cosine: index 0 gets 0, index 80 of 160 gets 0.5, and the last
                    // sample nearly 1.
                    for (int index = 0; index < length; index++) {
                        float window = 0.5F - 0.5F * (float) Math.cos(index * 3.1415927F / length);
                        frame[index] = (short) (float) (frame[index] * window);
                    }
                }

                int length = frame.length;
                if (length != 0) {
                    if (autoGainEnabled) {
                        float peak = 0.0F;
                        double energy = 0.0;

                        // Peak and energy cover the whole frame; energy is summed in double.
                        for (short sample : frame) {
                            float absolute = Math.abs(sample);
                            if (absolute > peak) {
                                peak = absolute;
                            }

                            energy += (double) absolute * absolute;
                        }

                        float rms = (float) Math.sqrt(energy / length);
                        if (rms > speechOnThreshold) {
                            speechActive = true;
                        } else if (rms < speechOffThreshold) {
                            speechActive = false;
                        }

                        // The counter is refilled to 18 during speech and falls by one per silent
                        // frame; the duck target stays 1 until it reaches 0, about 360 ms at 20 ms
                        // per frame.
                        if (speechActive) {
                            hangoverCount = hangoverFrames;
                        } else if (hangoverCount > 0) {
                            --hangoverCount;
                        }

                        float targetDuckGain = speechActive || hangoverCount > 0 ? 1.0F : hangoverGain;
                        float targetGain = currentGain;
                        // Only speech frames move the target; otherwise the target equals
                        // currentGain and the gain holds. Example: RMS 1500 and peak 11000 give
                        // min(4.0, 2.0) = 2.0, inside the 0.25..8 clamp.
                        if (speechActive && rms > 1.0F) {
                            targetGain = Math.min(limitLow / rms, limitHigh / Math.max(peak, 1.0F));
                            targetGain = ConfigPackets.coerceIn(targetGain, minGain, maxGain);
                        }

                        // Per-sample steps spread each change across the frame, so one frame moves
                        // the gain by the chosen share of the gap. From 1.0 toward 2.0 the 0.06
                        // share ends the frame at 1.06; the duck gain going from 1.0 toward 0.42
                        // ends it near 0.974.
                        float smoothingRate = targetGain < currentGain ? attackCoefficient : releaseCoefficient;
                        float gainStep = (targetGain - currentGain) * smoothingRate / length;
                        float duckStep = (targetDuckGain - duckGain) * duckSmoothing / length;
                        float normalizedPeak = outputGain;

                        for (int index = 0; index < length; index++) {
                            currentGain += gainStep;
                            duckGain += duckStep;

                            float sample = frame[index] * currentGain * duckGain * normalizedPeak;
                            float magnitude = sample < 0.0F ? -sample : sample;

                            // Soft knee above softKneeStart, approaching clipLevel
                            if (magnitude > softKneeStart) {
                                // With knee width 6760, excess e maps to 6760·e/(e+6760):
                                // magnitude 32760 becomes 29380 and 40000 about 30559, so the
                                // output stays under clipLevel.
                                float excess = magnitude - softKneeStart;
                                float shaped = softKneeStart + excess * (clipLevel - softKneeStart) / (excess + (clipLevel - softKneeStart));
                                sample = sample < 0.0F ? -shaped : shaped;
                            }

                            if (sample > clipLevel) {
                                sample = clipLevel;
                            } else if (sample < -clipLevel) {
                                sample = -clipLevel;
                            }

                            // The cast truncates toward zero.
                            frame[index] = (short) (int) sample;
                        }
                    } else if (outputGain != 1.0F) {
                        float normalizedPeak = outputGain;

                        for (int index = 0; index < length; index++) {
                            float sample = frame[index] * normalizedPeak;
                            if (sample > clipLevel) {
                                sample = clipLevel;
                            } else if (sample < -clipLevel) {
                                sample = -clipLevel;
                            }

                            frame[index] = (short) (int) sample;
                        }
                    }
                }

                // The queue is unbounded, so offer neither blocks nor fails.
                frameQueue.offer(frame);
                return;
            }
        }
    }

    /**
     * The audio service is looked up through the application context; a null context or a
     * non-AudioManager service leaves audioManager null, which disables enableCommunicationMode.
     */
    public AudioPipeline(Context context) {
        super();
        AudioManager audioManager;
        if (context != null) {
            context = context.getApplicationContext();
            Object systemService = context != null ? context.getSystemService("audio") : null;
            audioManager = (AudioManager) (systemService instanceof AudioManager ? systemService : null);
        } else {
            audioManager = null;
        }

        this.audioManager = audioManager;
        this.frameQueue = new LinkedBlockingQueue();
        this.currentGain = 1.0F;
        this.duckGain = 1.0F;
        this.limitLow = 6000.0F;
        this.limitHigh = 22000.0F;
        this.maxGain = 8.0F;
        this.minGain = 0.25F;
        this.attackCoefficient = 0.45F;
        this.releaseCoefficient = 0.06F;
        this.speechOnThreshold = 1100.0F;
        this.speechOffThreshold = 500.0F;
        this.hangoverGain = 0.42F;
        this.hangoverFrames = 18;
        this.duckSmoothing = 0.045F;
        this.softKneeStart = 26000.0F;
        this.clipLevel = 32760.0F;
        this.silenceGapMs = 250L;
    }
}
