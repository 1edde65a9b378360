package app.core;

import android.view.ViewGroup;

/**
 * Plain record of a view's visibility and parent before and after a transition.
 */
public final class ViewTransitionState {
    public boolean wasVisible;
    public boolean isVisible;
    public int startVisibility;
    public int endVisibility;
    public ViewGroup startParent;
    public ViewGroup endParent;
}
