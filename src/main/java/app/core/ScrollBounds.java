package app.core;

/**
 * Start and end offsets. The raw values passed to {@link #setOffsets} are kept, and applied
 * swapped when {@link #isReversed} is set; {@link Integer#MIN_VALUE} leaves a bound unchanged.
 */
public final class ScrollBounds {

    public int startValue;

    public int endValue;

    /** Start value as last passed to setOffsets. */
    public int pendingStart;

    /** End value as last passed to setOffsets. */
    public int pendingEnd;

    public int cachedStart;

    public int cachedEnd;

    /** Whether start and end are swapped when applied. */
    public boolean isReversed;

    /** Whether setOffsets has been called. */
    public boolean isSet;

    /**
     * The raw values are always stored in pending fields, even MIN_VALUE, so they can be
     * re-applied later.
     */
    public final void setOffsets(int start, int end) {
        pendingStart = start;
        pendingEnd   = end;
        isSet        = true;
        if (isReversed) {
            // When reversed, end goes into startValue and start into endValue.
            if (end != Integer.MIN_VALUE) startValue = end;
            if (start != Integer.MIN_VALUE) endValue = start;
        } else {
            if (start != Integer.MIN_VALUE) startValue = start;
            if (end != Integer.MIN_VALUE) endValue = end;
        }
    }
}
