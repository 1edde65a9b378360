package app.core;

import android.graphics.Typeface;

/** Told when a requested font has been loaded. */
public interface TypefaceCallback {
    void onTypefaceReady(Typeface typeface);
}
