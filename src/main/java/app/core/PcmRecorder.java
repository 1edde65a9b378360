package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class PcmRecorder {
    public long startTime;
    public int sampleRate;
    public boolean recording = true;
    public ArrayList samples;
    public int sampleCount;
    public String tag = "";
    public final ck0 scope = tJ.b(wz.a);
    public final V80 flow = new V80(scope);

    public final synchronized void addSamples(short[] data) {
        ArrayList dataList;
        short[] copy;
        dataList = samples;
        if (dataList == null) return;
        // Each chunk is copied so later reuse of the caller's array cannot alter it; chunks past
        // 3000 are dropped.
        if (dataList.size() < 3000) {
            copy = Arrays.copyOf(data, data.length);
            dataList.add(copy);
        }
    }

    public final synchronized void stop() {
        ArrayList snapshotSamples;
        ck0 newValue;
        long startTime;
        RecordingSnapshot snapshot;
        List recent;
        snapshotSamples = samples;
        if (snapshotSamples == null) return;
        // samples is cleared first so later addSamples calls are ignored even when this recording
        // is discarded.
        samples = null;
        // Recordings with fewer than 50 chunks are not kept.
        if (snapshotSamples.size() < 50) return;
        newValue = scope;
        startTime = this.startTime;
        snapshot = new RecordingSnapshot(startTime, startTime, sampleCount, sampleRate, recording, tag, snapshotSamples);
        // The new snapshot is put first, then the list is cut to five, so the newest recordings
        // are kept.
        recent = Tj.O0(Tj.K0((Collection) qp.Q(snapshot), (Iterable) this.scope.getValue()), 5);
        newValue.i(null, recent);
    }
}
