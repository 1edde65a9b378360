// Stand-in for androidx.compose.runtime.SnapshotMutationPolicy under the R8-merged name some callers use.
package app.core;

public interface SharedInstances {
    EqualityPolicies structuralPolicy = EqualityPolicies.structural;
    /** Alignment.TopStart, R8-merged under this name. */
    androidx.compose.ui.BiasAlignment TOP_LEFT = androidx.compose.ui.BiasAlignment.TopStart;
    /** GraphicsLayer's default record block, R8-merged under this name: it draws nothing. */
    SharedInstances DEFAULT_LAYER_BLOCK = new EmptyDrawBlock();

    final class EmptyDrawBlock implements SharedInstances, kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
        @Override
        public kotlin.Unit invoke(Object drawScope) {
            return kotlin.Unit.INSTANCE;
        }
    }
}
