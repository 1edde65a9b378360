// Stand-in for androidx.transition.ViewUtilsBase: view properties that transitions set.
package app.core;

import android.view.View;

public class ViewCompatImpl {
    public void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
}
