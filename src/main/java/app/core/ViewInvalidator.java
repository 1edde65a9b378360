/*
 * Reports a child's invalidation to its parent, passing the child as both arguments; a child
 * without a parent is skipped.
 */
package app.core;

import android.view.ViewParent;

public final class ViewInvalidator {
    public static final ViewInvalidator instance = new ViewInvalidator();


    public final void invalidateChild(ChildView child) {
        ViewParent parent = child.getParent();
        if (parent != null) {
            parent.onDescendantInvalidated(child, child);
        }
    }
}
