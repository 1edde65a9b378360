// Stand-in for androidx.core.graphics.TypefaceCompat.ResourcesCallbackAdapter: passes a fetch outcome to the resource font callback.
package app.core;

import android.graphics.Typeface;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontsContractCompat;

public final class FontResultHolder extends FontsContractCompat.FontRequestCallback {
    public ResourcesCompat.FontCallback callback;

    @Override
    public void onTypefaceRetrieved(Typeface typeface) {
        if (callback != null) {
            callback.onFontRetrieved(typeface);
        }
    }

    @Override
    public void onTypefaceRequestFailed(int reason) {
        if (callback != null) {
            callback.onFontRetrievalFailed(reason);
        }
    }
}
