/*
 * Coroutine context element keyed by the Key it is built with; DEFAULT supplies one shared key
 * instance.
 */
package app.core;

import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.AbstractCoroutineContextElement;

public final class LifecycleStore extends AbstractCoroutineContextElement {
    public static final Key DEFAULT = new Key() {};

    public LifecycleStore(Key key) {
        super(key);
    }
}
