// Stand-in for androidx.core.provider.FontRequestWorker (package-private there): fetches provider fonts through the public FontsContractCompat.
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FontRequestWorker {
    public static final LruCache<String, Typeface> typefaceCache = new LruCache<>(16);
    /**
     * Unlike this plain Java thread priority, androidx's font executor sets the Linux background
     * priority through android.os.Process when each thread starts.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS,
            new LinkedBlockingDeque<>(), runnable -> {
                Thread thread = new Thread(runnable, "fonts-androidx");
                thread.setPriority(Thread.MIN_PRIORITY + 1);
                return thread;
            });
    public static final Object lock = new Object();
    /** Replies waiting on an asynchronous fetch, by request key. */
    public static final SimpleArrayMap<String, ArrayList<androidx.core.util.Consumer<TypefaceResult>>> pendingReplies = new SimpleArrayMap<>();

    private FontRequestWorker() {
    }

    /** Fetches and builds the typeface; result codes follow FontsContractCompat's. */
    public static TypefaceResult getFontSync(String key, Context context, FontRequest request, int style) {
        Typeface cached = typefaceCache.get(key);
        if (cached != null) {
            return new TypefaceResult(cached);
        }
        FontsContractCompat.FontFamilyResult result;
        try {
            result = FontsContractCompat.fetchFonts(context, null, request);
        } catch (PackageManager.NameNotFoundException e) {
            return new TypefaceResult(FontsContractCompat.FontRequestCallback.FAIL_REASON_PROVIDER_NOT_FOUND);
        }
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            return new TypefaceResult(result.getStatusCode() == FontsContractCompat.FontFamilyResult.STATUS_WRONG_CERTIFICATES
                    ? FontsContractCompat.FontRequestCallback.FAIL_REASON_WRONG_CERTIFICATES
                    : FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            return new TypefaceResult(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND);
        }
        for (FontsContractCompat.FontInfo font : fonts) {
            int code = font.getResultCode();
            if (code != FontsContractCompat.Columns.RESULT_CODE_OK) {
                return new TypefaceResult(code < 0 ? FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR : code);
            }
        }
        Typeface typeface = TypefaceCompat.createFromFontInfo(context, null, fonts, style);
        if (typeface == null) {
            return new TypefaceResult(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
        }
        typefaceCache.put(key, typeface);
        return new TypefaceResult(typeface);
    }
}
