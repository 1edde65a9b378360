// Stand-in for androidx.compose.ui.platform.AccessibilityIterators.AbstractTextSegmentIterator.
package app.core;

public abstract class SegmentIterator {
    /** Start and end of the last range handed out; reused between calls. */
    private final int[] segment = new int[2];
    private String text;

    /** Sets the text the ranges are found in. */
    public void initialize(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    /** The segment after offset, as {start, end}, or null when there is none. */
    public abstract int[] getNextLineRange(int offset);

    /** The segment before offset, as {start, end}, or null when there is none. */
    public abstract int[] getPreviousLineRange(int offset);

    /** {start, end} in the shared array, or null for a negative or empty range. */
    protected int[] range(int start, int end) {
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        segment[0] = start;
        segment[1] = end;
        return segment;
    }
}
