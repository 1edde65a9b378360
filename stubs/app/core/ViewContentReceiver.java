// Stand-in for androidx.core.view.ViewCompat.performReceiveContent under the name the callers use.
package app.core;

import android.view.View;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class ViewContentReceiver {
    private ViewContentReceiver() {}

    public static ContentInfoCompat receive(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }
}
