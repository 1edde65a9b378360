// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior as the app's shrunk copy lays it out: the sheet state its drag callback reads.
package app.core;

import android.view.View;
import java.lang.ref.WeakReference;

public final class BottomSheetBehavior {
    /** Whether the expanded sheet fits its content. */
    public boolean b = true;
    /** Whether the sheet can be hidden. */
    public boolean G;
    /** Whether the sheet can be dragged. */
    public boolean I = true;
    /** Touch is on a nested scrolling child. */
    public boolean X;
    /** Top offsets: fitted expanded (B), half expanded (C), collapsed (E); parent height (Q). */
    public int B;
    public int C;
    public int E;
    public int Q;
    /** Current state. */
    public int J = 4;
    /** Pointer that started the last nested scroll. */
    public int V = -1;
    public WeakReference<View> R;
    public WeakReference<View> S;
    /** Top of the sheet as last reported. */
    public int lastTop;

    /** Top offset when expanded. */
    public int w() {
        return b ? B : 0;
    }

    /** Sets the state without settling the view. */
    public void A(int state) {
        J = state;
    }

    /** Records the sheet's new top. */
    public void t(int top) {
        lastTop = top;
    }

    /** Whether a release at this speed should hide the sheet. */
    public boolean B(View child, float yVelocity) {
        if (child.getTop() < E) {
            return false;
        }
        float projectedTop = child.getTop() + yVelocity * 0.1f;
        return Math.abs(projectedTop - E) / (float) Math.max(1, Q - E) > 0.5f;
    }

    /** Moves the sheet to the state's offset and takes that state. */
    public void C(View child, int state, boolean releasing) {
        int top = state == 3 ? w() : state == 6 ? C : state == 5 ? Q : E;
        child.offsetTopAndBottom(top - child.getTop());
        t(top);
        J = state;
    }
}
