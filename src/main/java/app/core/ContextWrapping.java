package app.core;

import android.content.Context;
import androidx.appcompat.widget.TintContextWrapper;

/** Wraps a widget's context so tinted resources resolve through it. */
public final class ContextWrapping {
    private ContextWrapping() {
    }

    public static Context prepare(Context context) {
        return TintContextWrapper.wrap(context);
    }
}
