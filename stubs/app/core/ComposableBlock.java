// Stand-in for androidx.compose.runtime.internal.ComposableLambda as the type some callers give composable lambdas.
package app.core;

public interface ComposableBlock {
}
