// Stand-in for androidx.compose.ui.text.AnnotatedString.Range (R8 name k6): item a over [b, c).
package app.core;

public final class k6<T> {
    public final T a;
    public final int b;
    public final int c;

    public k6(T item, int start, int end) {
        this.a = item;
        this.b = start;
        this.c = end;
    }
}
