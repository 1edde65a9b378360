// Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder: the window insets of a host view, one holder per view, refreshed from the view's root insets when read.
package androidx.compose.foundation.layout;

import android.view.View;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import java.util.WeakHashMap;

public class WindowInsetsHolder {
    /** The holder of each host view. */
    public static final WeakHashMap<View, app.core.InsetsHolder> cache = new WeakHashMap<>();

    public final AndroidWindowInsets systemBars = new AndroidWindowInsets(WindowInsetsCompat.Type.systemBars(), "systemBars");
    public final AndroidWindowInsets statusBars = new AndroidWindowInsets(WindowInsetsCompat.Type.statusBars(), "statusBars");
    public final AndroidWindowInsets navigationBars = new AndroidWindowInsets(WindowInsetsCompat.Type.navigationBars(), "navigationBars");
    public final AndroidWindowInsets ime = new AndroidWindowInsets(WindowInsetsCompat.Type.ime(), "ime");

    protected WindowInsetsHolder() {}

    /** WindowInsetsHolder.current(): the holder of LocalView's view. */
    public static app.core.InsetsHolder current(Object composer) {
        View view = (View) ((app.core.Composer) composer).consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.f);
        app.core.InsetsHolder holder;
        synchronized (cache) {
            holder = cache.computeIfAbsent(view, v -> new app.core.InsetsHolder());
        }
        WindowInsetsCompat insets = view == null ? null : ViewCompat.getRootWindowInsets(view);
        if (insets != null) {
            holder.systemBars.update(insets);
            holder.statusBars.update(insets);
            holder.navigationBars.update(insets);
            holder.ime.update(insets);
        }
        return holder;
    }
}
