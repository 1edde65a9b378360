/*
 * Collects copies of PCM sample chunks while samples holds a list. On stop, it turns them into a
 * RecordingSnapshot held in a flow of the five most recent. Both methods are synchronized on this
 * object, so adds and a stop from different threads never interleave.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PcmRecorder {
    public long startTime;
    public int sampleRate;
    public boolean recording = true;
    public ArrayList samples;
    public int sampleCount;
    public String tag = "";
    public final MutableStateFlow scope = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    public final StateFlow flow = FlowKt.asStateFlow(scope);

    public final synchronized void addSamples(short[] data) {
        ArrayList dataList;
        short[] copy;
        dataList = samples;
        // addSamples does nothing until a list is assigned to samples, or once stop has set it to
        // null.
        if (dataList == null) return;
        // Input past 3000 stored chunks is dropped; each chunk is copied, so later writes to the
        // caller's array leave it unchanged.
        if (dataList.size() < 3000) {
            copy = Arrays.copyOf(data, data.length);
            dataList.add(copy);
        }
    }

    public final synchronized void stop() {
        ArrayList snapshotSamples;
        MutableStateFlow newValue;
        long startTime;
        RecordingSnapshot snapshot;
        List recent;
        snapshotSamples = samples;
        if (snapshotSamples == null) return;
        samples = null;
        // Recordings under 50 chunks are discarded, with samples already cleared.
        if (snapshotSamples.size() < 50) return;
        newValue = scope;
        startTime = this.startTime;
        snapshot = new RecordingSnapshot(startTime, startTime, sampleCount, sampleRate, recording, tag, snapshotSamples);
        // The new snapshot goes first and the list is cut to five, so the oldest drops off.
        recent = CollectionsKt.take(CollectionsKt.plus((Collection) java.util.Collections.singletonList(snapshot), (Iterable) this.scope.getValue()), 5);
        newValue.setValue(recent);
    }
}
