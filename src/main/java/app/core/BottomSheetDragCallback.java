/*
 * Handles drag gestures for a bottom sheet under a ViewDragHelper. It decides which view may be
 * grabbed, allows only vertical movement within bounds read from the shared BottomSheetBehavior,
 * and forwards each new top to that behavior. On release it picks a numeric target state for the
 * behavior to settle into. Every decision reads live fields of that one behavior object, and the
 * callback keeps no state of its own.
 */
package app.core;

import androidx.customview.widget.ViewDragHelper;

import android.view.View;


import java.lang.ref.Reference;

public final class BottomSheetDragCallback extends ViewDragHelper.Callback {
    public final BottomSheetBehavior behavior;

    public BottomSheetDragCallback(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left, int dx) {
        // Returning the current left blocks sideways movement.
        return view.getLeft();
    }

    @Override
    public final int clampViewPositionVertical(View view, int top, int dy) {
        // Top is clamped between w() and either Q when G is set or E otherwise; with w()=100,
        // E=800, G clear and top=900 the result is 800.
        int maxTop;
        BottomSheetBehavior behavior = this.behavior;
        int minTop = behavior.w();
        if (behavior.G) {
            maxTop = behavior.Q;
        } else {
            maxTop = behavior.E;
        }
        if (top < minTop) {
            top = minTop;
        } else if (top > maxTop) {
            top = maxTop;
        }
        return top;
    }

    @Override
    public final int getViewVerticalDragRange(View view) {
        BottomSheetBehavior behavior = this.behavior;
        if (behavior.G) {
            return behavior.Q;
        }
        return behavior.E;
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        if (state == 1) {
            BottomSheetBehavior behavior = this.behavior;
            if (behavior.I) {
                behavior.A(1);
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top, int dx, int dy) {
        this.behavior.t(top);
    }

    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        int state;
        BottomSheetBehavior behavior = this.behavior;
        // An upward fling gives 3 when b is set; otherwise it gives 6 while the top is still
        // greater than C, and 3 once it is not.
        if (yVelocity < 0.0f) {
            if (behavior.b) {
                state = 3;
            } else {
                int top = view.getTop();
                System.currentTimeMillis();
                if (top > behavior.C) {
                    state = 6;
                } else {
                    state = 3;
                }
            }
        } else if (behavior.G && behavior.B(view, yVelocity)) {
            // A mostly vertical downward fling faster than 500 px/s gives 5; otherwise 5 still
            // wins once the top passes the midpoint between w() and Q.
            if (Math.abs(xVelocity) < Math.abs(yVelocity) && yVelocity > 500.0f) {
                state = 5;
            } else {
                if (view.getTop() > (behavior.Q + behavior.w()) / 2) {
                    state = 5;
                } else if (behavior.b) {
                    state = 3;
                } else {
                    if (Math.abs(view.getTop() - behavior.w()) < Math.abs(view.getTop() - behavior.C)) {
                        state = 3;
                    } else {
                        state = 6;
                    }
                }
            }
        } else if (yVelocity == 0.0f || Math.abs(xVelocity) > Math.abs(yVelocity)) {
            // With no vertical speed or a mostly sideways release the nearest rest point wins:
            // with b clear, C=200, E=500 and top=300 the distances are 100 and 200, so the state
            // is 6.
            int top2 = view.getTop();
            if (behavior.b) {
                if (Math.abs(top2 - behavior.B) < Math.abs(top2 - behavior.E)) {
                    state = 3;
                } else {
                    state = 4;
                }
            } else {
                int halfExpanded = behavior.C;
                if (top2 < halfExpanded) {
                    if (top2 < Math.abs(top2 - behavior.E)) {
                        state = 3;
                    } else {
                        state = 6;
                    }
                } else if (Math.abs(top2 - halfExpanded) < Math.abs(top2 - behavior.E)) {
                    state = 6;
                } else {
                    state = 4;
                }
            }
        } else {
            // Other downward releases settle to 6 when b is clear and the top is nearer C than E,
            // and to 4 otherwise.
            if (!behavior.b && Math.abs(view.getTop() - behavior.C) < Math.abs(view.getTop() - behavior.E)) {
                state = 6;
            } else {
                state = 4;
            }
        }
        behavior.C(view, state, true);
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        BottomSheetBehavior behavior = this.behavior;
        // Capture is refused while J is 1 or X is set. It is also refused when J is 3 for pointer
        // V and the child held by S can still scroll up, so the sheet is not grabbed then.
        int state = behavior.J;
        if (state == 1 || behavior.X) {
            return false;
        }
        if (state == 3 && behavior.V == pointerId) {
            Reference scrollingRef = behavior.S;
            View scrollingChild;
            if (scrollingRef != null) {
                scrollingChild = (View) scrollingRef.get();
            } else {
                scrollingChild = null;
            }
            if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                return false;
            }
        }
        System.currentTimeMillis();
        Reference viewRef = behavior.R;
        // Only the exact view that R still references is captured.
        return viewRef != null && viewRef.get() == view;
    }
}
