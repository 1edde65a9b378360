/*
 * Marks a coroutine context with the DataStoreImpl being updated, linked to the marker of the
 * enclosing update. A nested update can then walk the chain and reject a second update on the same
 * instance.
 */
package x;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class hs0 implements Element {
    /**
     * Links to the enclosing marker; it is null for the outermost one.
     */
    public final hs0 a;
    public final app.core.DataStoreImpl b;

    public hs0(hs0 a, app.core.DataStoreImpl instance) {
        Intrinsics.checkNotNullParameter(instance, "instance");
        this.a = a;
        b = instance;
    }

    // Walks up the chain of enclosing updates and rejects a nested update on the same instance
    public final void g(app.core.DataStoreImpl candidate) {
        // For a chain C to B to A, where B holds store S, calling g(S) on C passes C, throws at B
        // and never reaches A. If nothing matches, the call returns after A.
        if (b == candidate) {
            throw new IllegalStateException("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
        }
        hs0 a = this.a;
        if (a != null) {
            a.g(candidate);
        }
    }

    @Override
    public final Key getKey() {
        // Every marker shares the key DX.w, so adding one to a context replaces any marker already
        // stored under that key.
        return DX.w;
    }

    @Override
    public final Element get(Key Key) {
        return Element.DefaultImpls.get(this, Key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext CoroutineContext) {
        return Element.DefaultImpls.plus(this, CoroutineContext);
    }

    @Override
    public final CoroutineContext minusKey(Key Key) {
        return Element.DefaultImpls.minusKey(this, Key);
    }

    @Override
    public final Object fold(Object o, Function2 operation) {
        // The operation receives the initial value and this one element only.
        return operation.invoke(o, this);
    }

}
