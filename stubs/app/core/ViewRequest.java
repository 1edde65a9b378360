// Stand-in for androidx.compose.ui.window.DialogWrapper: the dialog a composable dialog shows in, with its content view.
package app.core;

import android.content.Context;
import android.view.View;

public final class ViewRequest extends android.app.Dialog {
    /** The dialog's content (DialogLayout). */
    public final View view;

    public ViewRequest(Context context, View view) {
        super(context);
        this.view = view;
        setContentView(view);
    }
}
