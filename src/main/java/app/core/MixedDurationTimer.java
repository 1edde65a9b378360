package app.core;

public final class MixedDurationTimer {
    public long startTime;
    public long stopTime;
    public final LongHistoryBuffer leftBuffer;
    public final LongHistoryBuffer rightBuffer;

    public MixedDurationTimer() {
        int initial = CapacityDefaults.initial;
        this.leftBuffer = new LongHistoryBuffer(6);
        this.rightBuffer = new LongHistoryBuffer(6);
    }

    // Weights the previous value by 1/4 and the new one by 3/4; a zero new value keeps the previous one.
    public static final long blend(MixedDurationTimer timer, long previous, long current) {
        timer.getClass();
        // Each term is divided before it is weighted. With previous 100 and current 200 the result
        // is 25 + 150 = 175. With current 7 its share is only 3.
        return current != 0 ? previous / 4 + (current / 4) * 3 : previous;
    }
}
