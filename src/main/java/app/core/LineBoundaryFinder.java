/*
 * Finds the line segment after or before an offset in the iterator's text, treating newline
 * characters as separators. isLineStart and isLineEnd decide boundaries by looking at the
 * characters next to a position. Both range methods first skip runs of newlines and then scan for
 * the opposite boundary, returning null when the text is empty or the offset is out of reach.
 */
package app.core;

public final class LineBoundaryFinder extends SegmentIterator {

    public static LineBoundaryFinder sharedInstance;

    @Override
    public final int[] getNextLineRange(int offset) {
        int length = getText().length();
        if (length <= 0 || offset >= length) {
            return null;
        }
        int index = offset >= 0 ? offset : 0;
        // Skips newlines that do not start a line. In "a\n\nb", starting from offset 1 this moves
        // to 3, and the method returns the range 3 to 4.
        while (index < length && getText().charAt(index) == '\n' && !isLineStart(index)) {
            index++;
        }
        if (index >= length) {
            return null;
        }
        int end = index + 1;
        while (end < length && !isLineEnd(end)) {
            end++;
        }
        return range(index, end);
    }

    @Override
    public final int[] getPreviousLineRange(int offset) {
        int length = getText().length();
        if (length <= 0 || offset <= 0) {
            return null;
        }
        int start = offset > length ? length : offset;
        // Steps back over newlines until start sits at a line end.
        while (start > 0 && getText().charAt(start - 1) == '\n' && !isLineEnd(start)) {
            start--;
        }
        if (start <= 0) {
            return null;
        }
        int previousEnd = start - 1;
        // Walks back to the nearest position that starts a line, stopping at 0.
        while (previousEnd > 0 && !isLineStart(previousEnd)) {
            previousEnd--;
        }
        return range(previousEnd, start);
    }

    public final boolean isLineEnd(int position) {
        // A line end comes right after a non-newline and sits either at the end of the text or
        // just before a newline.
        return position > 0
                && getText().charAt(position - 1) != '\n'
                && (position == getText().length() || getText().charAt(position) == '\n');
    }

    public final boolean isLineStart(int position) {
        return getText().charAt(position) != '\n'
                && (position == 0 || getText().charAt(position - 1) == '\n');
    }
}
