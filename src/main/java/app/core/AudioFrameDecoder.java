/*
 * Decodes a batch of encoded voice frames with the session's vocoder, passes each decoded block to
 * the audio router and the level source, and publishes a smoothed loudness level. Nothing happens
 * unless a vocoder exists and the session's activeServer is the same handler this decoder was
 * built with, so a decoder whose handler is no longer active drops its frames. The session fields
 * lastDecodeMillis and smoothedLevel carry state from one call to the next.
 */
package app.core;

import android.os.SystemClock;

import com.example.mbev.Vocoder;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;
import kotlin.Result.Failure;

public final class AudioFrameDecoder implements Function2 {

    public final RadioSession session;
    public final ModeHandler codecSelector;

    public AudioFrameDecoder(RadioSession radioSession, ModeHandler modeHandler) {
        this.session = radioSession;
        this.codecSelector = modeHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object decoded;
        List frames = (List) obj;
        Intrinsics.n(frames, "frames");
        Intrinsics.n((FrameEvent) obj2, "<unused var>");
        RadioSession radioSession = this.session;
        ModeHandler modeHandler = this.codecSelector;
        Vocoder vocoder = radioSession.getVocoder();
        if (vocoder != null && radioSession.activeServer == modeHandler) {
            long jElapsedRealtime = SystemClock.elapsedRealtime();
            // A gap of more than 250 ms since the previous batch resets the vocoder first. If the
            // reset throws, the error is caught and decoding goes on.
            if (jElapsedRealtime - radioSession.lastDecodeMillis > 250) {
                try {
                    vocoder.reset();
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
            }
            // The time is recorded whether or not a reset ran, so the 250 ms gap is always
            // measured from the previous batch.
            radioSession.lastDecodeMillis = jElapsedRealtime;
            Iterator iterator = frames.iterator();
            while (iterator.hasNext()) {
                byte[] encoded = (byte[]) iterator.next();
                int length = encoded.length;
                // A 7-byte frame uses mode 1, a 9-byte DMR frame mode 2 and an 11-byte frame mode 3.
                // Any other length uses the handler's current mode.
                int codecMode = length == 7 ? 1 : length == 9 ? 2 : length == 11 ? 3 : modeHandler.getMode();
                // A block of 160 zero samples, used in place of the output when decodeMode throws.
                short[] permissions = new short[160];
                try {
                    decoded = vocoder.decodeMode(codecMode, encoded);
                } catch (Throwable th2) {
                    decoded = ResultKt.createFailure(th2);
                }
                if (decoded instanceof Failure) {
                    decoded = permissions;
                }
                short[] samples = (short[]) decoded;
                radioSession.audioRouter.processFrame(samples);
                radioSession.audioLevelSource.addSamples(samples);
                double sum = 0.0;
                for (short networkId : samples) {
                    sum += (double) networkId * (double) networkId;
                }
                // The block's RMS divided by 9000. For example, samples that are all ±4500 give an
                // RMS of 4500 and a level of 0.5. Louder blocks clamp to 1.
                float floatValue = (float) (Math.sqrt(sum / samples.length) / 9000.0);
                float level = RangeUtils.clamp(floatValue, 0.0f, 1.0f);
                // Equal-weight smoothing, so a previous level of 0.2 and a new level of 0.6 give
                // 0.4.
                radioSession.smoothedLevel = (level * 0.5f) + (radioSession.smoothedLevel * 0.5f);
            }
            MutableStateFlow mutableStateFlow = radioSession.levelState;
            // The state is updated once per batch, using the smoothed level left after the last
            // frame.
            IconValue levelState = new IconValue(0.0f, 0, radioSession.smoothedLevel, true);
            mutableStateFlow.getClass();
            mutableStateFlow.setValue(levelState);
        }
        return Unit.INSTANCE;
    }
}
