// Stand-in for androidx.compose.foundation.lazy.LazyItemScopeImpl: the receiver of an item's content.
package androidx.compose.foundation.lazy;

public final class LazyItemScopeImpl implements app.core.BN, app.core.ComposeInput, app.core.ItemScope {
    public static final LazyItemScopeImpl INSTANCE = new LazyItemScopeImpl();

    private LazyItemScopeImpl() {}
}
