// Stand-in for androidx.compose.ui.text.AnnotatedString$Range.
package app.core;

public final class AnnotatedRange<T> {
    public final T item;
    public final int start;
    public final int end;
    public final String tag;

    public AnnotatedRange(T item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }
}
