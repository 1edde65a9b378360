/*
 * Resolves a Typeface for a parsed font-family resource, either from a downloadable-font request
 * or from bundled font files. A provider picked once by SDK level builds typefaces from files, and
 * downloadable requests go through FontRequestWorker's cache, executor, lock and pending-reply
 * map. Results reach the caller through the return value and, when a callback is given, through
 * posts to the main looper. Each non-null result is also stored in a 16-entry LRU cache keyed by
 * package, path, cookie, resource id and style.
 */
package app.core;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontRequest;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class TypefaceCompat {
    /**
     * Chosen once in the static block and used for every file-based entry; it is a mutable static,
     * so code that replaces it affects all later calls.
     */
    public static TypefaceProvider implementation;
    public static final LruCache typefaceCache;

    static {
        // API 29 and up, then 28, then 26 and up; below 26 the legacy provider is used only when
        // its fontFamilyMethod was found, otherwise the base provider.
        if (Build.VERSION.SDK_INT >= 29) {
            implementation = new Api29TypefaceProvider();
        } else {
            int i;
            i = Build.VERSION.SDK_INT;
            if (i >= 28) {
                implementation = new Api28TypefaceProvider();
            } else {
                if (Build.VERSION.SDK_INT >= 26) {
                    implementation = new Api26TypefaceProvider();
                } else {
                    if (LegacyTypefaceProvider.fontFamilyMethod != null) {
                        implementation = new LegacyTypefaceProvider();
                    } else {
                        implementation = new BaseTypefaceProvider();
                    }
                }
            }
        }
        // With LruCache's default size of 1 per entry, this keeps 16 typefaces before evicting the
        // least recently used.
        typefaceCache = new LruCache(16);
    }

    /**
     * Joins the five parts with dashes; for example package "app", path "res/font/a.xml", cookie
     * 1, id 7 and style 0 give "app-res/font/a.xml-1-7-0".
     */
    public static String createCacheKey(Resources resources, int resId, String path, int cookie, int style) {
        StringBuilder builder = new StringBuilder();
        builder.append(resources.getResourcePackageName(resId));
        builder.append("-");
        builder.append(path);
        builder.append("-");
        builder.append(cookie);
        builder.append("-");
        builder.append(resId);
        builder.append("-");
        builder.append(style);
        return builder.toString();
    }

    public static Typeface requestTypeface(Context context, FontResourcesParserCompat.FamilyResourceEntry fontEntry, Resources resources, int resId, String path,
            int cookie, int style, ResourcesCompat.FontCallback fontCallback, boolean isFromXml) {
        Typeface typeface;
        l1: {
            if (fontEntry instanceof FontResourcesParserCompat.ProviderResourceEntry) {
                FontResourcesParserCompat.ProviderResourceEntry params = (FontResourcesParserCompat.ProviderResourceEntry) fontEntry;
                // A named system family is tried first; a result equal to the default typeface is
                // treated as not found, so the request goes on to the font provider.
                String familyName = params.getSystemFontFamilyName();
                typeface = null;
                Typeface systemTypeface;
                if (familyName != null && !familyName.isEmpty()) {
                    systemTypeface = Typeface.create(familyName, 0);
                    Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
                    if (systemTypeface == null || systemTypeface.equals(defaultTypeface)) {
                        systemTypeface = null;
                    }
                } else {
                    systemTypeface = null;
                }
                if (systemTypeface != null) {
                    if (fontCallback != null) {
                        new Handler(Looper.getMainLooper()).post(new TypefaceRunnable(fontCallback, 9, systemTypeface));
                    }
                    // This early return skips the typeface cache at the end of the method.
                    return systemTypeface;
                }
                // load on this thread when the request blocks, otherwise queue it
                boolean blocking = isFromXml ? params.getFetchStrategy() == 0 : fontCallback == null;
                // Only XML requests carry a timeout; -1 means the blocking path loads on the
                // calling thread with no time limit.
                int timeout;
                if (isFromXml) {
                    timeout = params.getTimeout();
                } else {
                    timeout = -1;
                }
                Handler handler = new Handler(Looper.getMainLooper());
                FontResultHolder resultHolder = new FontResultHolder();
                resultHolder.callback = fontCallback;
                FontRequest request = params.getRequest();
                FontReplyHandler replyHandler = new FontReplyHandler(6, resultHolder, handler, false);
                Typeface cached;
                if (blocking) {
                    // The worker cache key is the request identifier plus style, for example
                    // identifier "q" and style 1 give "q-1"; it is separate from this class's
                    // cache.
                    String key = request.getIdentifier() + "-" + style;
                    cached = (Typeface) FontRequestWorker.typefaceCache.get(key);
                    if (cached == null) {
                        if (timeout == -1) {
                            TypefaceResult result = FontRequestWorker.getFontSync(key, context, request, style);
                            replyHandler.onTypefaceResult(result);
                            typeface = result.typeface;
                        } else {
                            // With a timeout, the load runs on the worker executor, and this
                            // thread waits up to that many milliseconds.
                            FontCallable callable = new FontCallable(key, context, request, style, 0);
                            try {
                                Future future = FontRequestWorker.executor.submit(callable);
                                long waitMillis = timeout;
                                Object value;
                                try {
                                    value = future.get(waitMillis, TimeUnit.MILLISECONDS);
                                } catch (ExecutionException e) {
                                    throw new RuntimeException(e);
                                } catch (InterruptedException e) {
                                    throw e;
                                } catch (TimeoutException e) {
                                    // A timeout is turned into an InterruptedException so that it
                                    // takes the same catch as a real interrupt; an
                                    // ExecutionException instead leaves the method wrapped in a
                                    // RuntimeException.
                                    throw new InterruptedException("timeout");
                                }
                                TypefaceResult result = (TypefaceResult) value;
                                replyHandler.onTypefaceResult(result);
                                typeface = result.typeface;
                            } catch (InterruptedException e) {
                                // On interrupt or timeout, error code -3 is posted to the holder
                                // through the reply handler, and typeface stays null.
                                FontErrorRunnable error = new FontErrorRunnable((FontResultHolder) replyHandler.target, -3, 0);
                                ((Handler) replyHandler.handler).post(error);
                            }
                        }
                    } else {
                        // A cache hit is still delivered through the main-looper handler, as well
                        // as being returned.
                        handler.post(new TypefaceResultRunnable(5, resultHolder, cached, false));
                        typeface = cached;
                    }
                } else {
                    String key = request.getIdentifier() + "-" + style;
                    cached = (Typeface) FontRequestWorker.typefaceCache.get(key);
                    if (cached == null) {
                        FontRequestCallback replyCallback = new FontRequestCallback(0, replyHandler);
                        Object lock;
                        lock = FontRequestWorker.lock;
                        // The pending map is read and written only under the worker lock, so two
                        // callers with the same key cannot both start a load.
                        synchronized (lock) {
                            SimpleArrayMap pending = FontRequestWorker.pendingReplies;
                            ArrayList callbacks = (ArrayList) pending.get(key);
                            if (callbacks != null) {
                                // a request for this key is already running
                                callbacks.add(replyCallback);
                                // Leaving the block here returns null, because the result will
                                // arrive through the added callback.
                                break l1;
                            }
                            ArrayList newCallbacks = new ArrayList<>();
                            newCallbacks.add(replyCallback);
                            pending.put(key, newCallbacks);
                        }
                        // The first caller for a key starts the load; this path also returns null,
                        // and the result is handed to resultCallback, which holds the key.
                        FontCallable callable = new FontCallable(key, context, request, style, 1);
                        ThreadPoolExecutor executor = FontRequestWorker.executor;
                        FontRequestCallback resultCallback = new FontRequestCallback(1, key);
                        // Replies go to the calling thread's looper when it has one, otherwise to
                        // the main looper.
                        Handler replyLooperHandler = Looper.myLooper() == null ? new Handler(Looper.getMainLooper())
                                : new Handler();
                        FontRequestRunnable runnable = new FontRequestRunnable(2);
                        runnable.task = callable;
                        runnable.callback = resultCallback;
                        runnable.handler = replyLooperHandler;
                        executor.execute(runnable);
                    } else {
                        handler.post(new TypefaceResultRunnable(5, resultHolder, cached, false));
                        typeface = cached;
                    }
                }
            } else {
                typeface = TypefaceCompat.implementation.createFromFontInfo(context, (FontResourcesParserCompat.FontFamilyFilesResourceEntry) fontEntry, resources, style);
                if (fontCallback != null) {
                    if (typeface != null) {
                        new Handler(Looper.getMainLooper()).post(new TypefaceRunnable(fontCallback, 9, typeface));
                    } else {
                        // Failure for file-based fonts uses the same -3 code as a timed-out
                        // provider request.
                        fontCallback.callbackFailAsync(-3, null);
                    }
                }
            }
        }
        // Only non-null results are cached, so failed and pending lookups are retried on the next
        // call.
        if (typeface != null) {
            TypefaceCompat.typefaceCache.put(createCacheKey(resources, resId, path, cookie, style), typeface);
        }
        return typeface;
    }
}
