// Stand-in for androidx.compose.runtime.internal.ComposableLambda as the type some callers give composable lambdas.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface ComposableBlock {
    /** The bodies ThemeComposables wraps for its light and dark slots: they add no nodes of their own. */
    Function2<Object, Object, Object> LIGHT = (composer, changed) -> Unit.INSTANCE;
    Function2<Object, Object, Object> DARK = (composer, changed) -> Unit.INSTANCE;
}
