package app.core;

import android.os.Bundle;
import android.view.View;

/**
 * Plain mutable holder with no invariants enforced.
 */
public final class ViewState {
    public View contentView;
    public boolean isVisible;
    public boolean isAttached;
    public boolean isExpanded;
    public View anchorView;
    public boolean isDragging;
    public boolean isAnimating;
    public Bundle savedState;
    public ViewAnimator animator;
    public ViewDragHandler dragHelper;
    public TransitionSpec transition;
    public ScrollHelper scrollHelper;
    public int startX;
    public int startY;
    public int endX;
    public int endY;
}
