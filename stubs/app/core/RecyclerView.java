// Stand-in for androidx.recyclerview.widget.RecyclerView as the app's shrunk copy lays it out: the parts its animator and prefetcher reach.
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    /** The recycler of views and holders. */
    public final ViewRecycler a = new ViewRecycler();
    /** The child helper, which also knows the hidden children. */
    public final ChildListHelper d = new ChildListHelper(this);
    /** Prefetch request of the next frame. */
    public final PrefetchRegistry b0 = new PrefetchRegistry();
    /** True while attached to a window. */
    public boolean m;
    /** Depth of layout or scroll passes in progress. */
    public int z;
    /** Depth of calls that hold back layout requests. */
    public int interceptDepth;
    /** Set when a layout was asked for while held back. */
    public boolean layoutRequestEaten;

    public RecyclerView(Context context) {
        super(context);
    }

    /** The holder of a child view, kept in its layout params. */
    public static ViewHolderBase s(View child) {
        if (child == null || !(child.getLayoutParams() instanceof HolderParams)) {
            return null;
        }
        return ((HolderParams) child.getLayoutParams()).holder;
    }

    public long getNanoTime() {
        return System.nanoTime();
    }

    /** Holds back layout requests. */
    public void D() {
        interceptDepth++;
    }

    /** Ends a D(); the last one lays out if a request came meanwhile. */
    public void E(boolean performLayoutChildren) {
        if (interceptDepth > 0) {
            interceptDepth--;
        }
        if (interceptDepth == 0 && layoutRequestEaten && performLayoutChildren) {
            layoutRequestEaten = false;
            requestLayout();
        }
    }

    /** Ends a layout or scroll pass. */
    public void w(boolean enableChangeEvents) {
        z = Math.max(0, z - 1);
    }

    @Override
    public void requestLayout() {
        if (interceptDepth > 0) {
            layoutRequestEaten = true;
        } else {
            super.requestLayout();
        }
    }

    @Override
    public void removeDetachedView(View child, boolean animate) {
        super.removeDetachedView(child, animate);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        m = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        m = false;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }

    /** Layout params that carry the child's holder. */
    public static final class HolderParams extends ViewGroup.LayoutParams {
        public final ViewHolderBase holder;

        public HolderParams(int width, int height, ViewHolderBase holder) {
            super(width, height);
            this.holder = holder;
        }
    }
}
