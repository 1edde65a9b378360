/*
 * A coroutine context key that pairs a producer callback with a base key. A WrappedKey argument is
 * unwrapped to its own base, so baseKey is never itself a WrappedKey.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

public final class WrappedKey implements CoroutineContext.Key {
    public final ValueCallback producer;
    public final CoroutineContext.Key baseKey;

    public WrappedKey(CoroutineContext.Key key, ValueCallback valueCallback) {
        Intrinsics.checkNotNullParameter(key, "baseKey");
        this.producer = valueCallback;
        this.baseKey = key instanceof WrappedKey ? ((WrappedKey) key).baseKey : key;
    }
}
