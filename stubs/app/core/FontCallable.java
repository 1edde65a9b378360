// Stand-in for the fetch callable of androidx.core.provider.FontRequestWorker.
package app.core;

import android.content.Context;
import androidx.core.provider.FontRequest;
import java.util.concurrent.Callable;

public final class FontCallable implements Callable<TypefaceResult> {
    public final String key;
    public final Context context;
    public final FontRequest request;
    public final int style;

    /** Kind 0 serves a blocking fetch, kind 1 an asynchronous one; both fetch the same way. */
    public FontCallable(String key, Context context, FontRequest request, int style, int kind) {
        this.key = key;
        this.context = context;
        this.request = request;
        this.style = style;
    }

    @Override
    public TypefaceResult call() {
        return FontRequestWorker.getFontSync(key, context, request, style);
    }
}
