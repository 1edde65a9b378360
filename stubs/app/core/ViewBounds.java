// Stand-in for androidx.transition.ChangeBounds.ViewBounds: the view whose bounds an animation moves.
package app.core;

import android.view.View;

public final class ViewBounds {
    public final View view;

    public ViewBounds(View view) {
        this.view = view;
    }
}
