// Stand-in for androidx.compose.foundation.lazy.LazyDslKt.LazyColumn: composes every item in order inside one column node (nothing is virtualised: no viewport here).
package androidx.compose.foundation.lazy;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;
import androidx.compose.ui.layout.LayoutMeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyDslKt {

    private LazyDslKt() {}

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults).
     */
    @SuppressWarnings("unchecked")
    public static void LazyColumn(Modifier modifier, Object state, Object contentPadding, boolean reverseLayout, Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content, Object composer, int changed, int defaults) {
        LazyListScopeImpl scope = new LazyListScopeImpl();
        ((Function1<Object, Object>) content).invoke(scope);
        app.core.Composer c = (app.core.Composer) composer;
        c.startReusableNode();
        if (c.inserting) {
            c.createNode(ComposeUiNode.Constructor);
        } else {
            c.useNode();
        }
        c.updateNode(LayoutMeasurePolicy.column(verticalArrangement, horizontalAlignment), ComposeUiNode.SetMeasurePolicy);
        c.updateNode(ModifierChain.with(modifier, "lazyColumn", contentPadding, reverseLayout), ComposeUiNode.SetModifier);
        java.util.List<Object[]> items = new java.util.ArrayList<>();
        for (LazyListScopeImpl.Interval iv : scope.intervals) {
            for (int i = 0; i < iv.count; i++) items.add(new Object[] {iv, i});
        }
        if (reverseLayout) java.util.Collections.reverse(items);
        for (Object[] item : items) {
            LazyListScopeImpl.Interval iv = (LazyListScopeImpl.Interval) item[0];
            int index = (Integer) item[1];
            Object key = iv.key == null ? index : ((Function1<Object, Object>) iv.key).invoke(index);
            c.startReplaceGroup(key == null ? 0 : key.hashCode());
            // A composable lambda is every FunctionN at once, so an item(...) is told apart by how it was added.
            if (!iv.single && iv.content instanceof Function4) {
                ((Function4<Object, Object, Object, Object, Object>) iv.content).invoke(LazyItemScopeImpl.INSTANCE, index, c, 0);
            } else {
                ((Function3<Object, Object, Object, Object>) iv.content).invoke(LazyItemScopeImpl.INSTANCE, c, 0);
            }
            c.endReplaceGroup();
        }
        c.end(true);
    }
}
