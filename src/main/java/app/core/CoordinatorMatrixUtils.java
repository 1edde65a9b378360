/*
 * Composes into a matrix the transform from a view's own coordinates to those of an enclosing
 * CoordinatorLayout, walking up the parent chain.
 */
package app.core;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorMatrixUtils {
    public static final ThreadLocal matrixThreadLocal = new ThreadLocal();
    public static final ThreadLocal rectThreadLocal = new ThreadLocal();

    public static void accumulateOffset(CoordinatorLayout coordinatorLayout, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View && parent != coordinatorLayout) {
            View view2 = (View) parent;
            // Recursing first lets the later pre-operations add inner steps, so points pass
            // through the view's matrix, then its offset, then the parent's scroll.
            accumulateOffset(coordinatorLayout, view2, matrix);
            matrix.preTranslate(-view2.getScrollX(), -view2.getScrollY());
        }
        // A view at left 10, top 20 whose parent sits directly in the layout at 0,0 with scroll
        // 0,5 and identity matrices ends with a translation of (10, 15).
        matrix.preTranslate(view.getLeft(), view.getTop());
        Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) {
            matrix.preConcat(viewMatrix);
        }
    }
}
