// Stand-in for an R8-merged class of androidx.compose outlines: ComposeUiNode.Companion (INSTANCE), rememberComposableLambda, painterResource, Modifier.clip, an enum's name as a content description, and kotlinx launch with defaults.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ComposeSupport {
    private ComposeSupport() {}

    public static final androidx.compose.ui.node.ComposeUiNode INSTANCE = androidx.compose.ui.node.ComposeUiNode.Companion;

    /** rememberComposableLambda(key, true, block). */
    public static ComposableLambda2 composableLambda(int key, Object block, Composer composer) {
        return composer.rememberComposableLambda(key, block);
    }

    public static androidx.compose.ui.graphics.painter.Painter painterResource(Composer composer, int id) {
        return DrawingModifiers.painterResource(composer, id);
    }

    public static ModifierChain clip(Modifier m, androidx.compose.ui.graphics.Shape shape) {
        return ClipModifiers.clip(m, shape);
    }

    /** "$type" of an enum value. */
    public static String typeDescription(Enum<?> type) {
        return type.name();
    }

    /** scope.launch(context, start, block) with defaults: bit 0 context, bit 1 start. */
    @SuppressWarnings("unchecked")
    public static Job launch(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, CoroutineStart start, Object block, int defaults) {
        return kotlinx.coroutines.BuildersKt.launch(scope, (defaults & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start, (kotlin.jvm.functions.Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ? extends Object>) block);
    }
}
