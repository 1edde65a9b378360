// Stand-in for the success runnable of androidx.core.content.res.ResourcesCompat.FontCallback.
package app.core;

import android.graphics.Typeface;
import androidx.core.content.res.ResourcesCompat;

public final class TypefaceRunnable implements Runnable {
    public final ResourcesCompat.FontCallback callback;
    public final Typeface typeface;

    public TypefaceRunnable(ResourcesCompat.FontCallback callback, int kind, Typeface typeface) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onFontRetrieved(typeface);
    }
}
