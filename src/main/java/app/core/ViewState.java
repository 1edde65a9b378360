/*
 * Plain mutable holder for one view's display state: views, status flags, saved state, animation
 * and drag helpers, and start and end coordinates. Callers read and write the fields directly, and
 * it has no logic of its own.
 */
package app.core;

import android.view.ViewPropertyAnimator;
import android.widget.OverScroller;
import androidx.customview.widget.ViewDragHelper;

import android.os.Bundle;
import android.view.View;

public final class ViewState {
    public View contentView;
    public boolean isVisible;
    public boolean isAttached;
    public boolean isExpanded;
    public View anchorView;
    public boolean isDragging;
    public boolean isAnimating;
    public Bundle savedState;
    public ViewPropertyAnimator animator;
    public ViewDragHelper dragHelper;
    public Transition transition;
    public OverScroller scrollHelper;
    public int startX;
    public int startY;
    public int endX;
    public int endY;
}
