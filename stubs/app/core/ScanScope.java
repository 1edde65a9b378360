// Stand-in for androidx.compose.ui.input.pointer.AwaitPointerEventScope.
package app.core;

public final class ScanScope {
    /**
     * withTimeoutOrNull(timeMillis, block): runs block with this scope as its receiver and gives
     * its result, or null when it runs longer than timeMillis.
     */
    public Object await(long timeMillis, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        kotlin.jvm.functions.Function2<Object, Object, Object> withScope = (scope, cont) -> block.invoke(this, cont);
        return kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(timeMillis, (kotlin.jvm.functions.Function2) withScope, continuation);
    }
}
