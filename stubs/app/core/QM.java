// Stand-in for androidx.compose.ui.text.android.LayoutHelper's BidiRun: a run [a, b) and whether it is
// right-to-left (c).
package app.core;

public final class QM {
    public final int a;
    public final int b;
    public final boolean c;

    public QM(int start, int end, boolean isRtl) {
        this.a = start;
        this.b = end;
        this.c = isRtl;
    }
}
