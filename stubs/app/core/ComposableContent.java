// Stand-in for a composable lambda with a receiver (scope, composer, changed) under the name the callers use; the lambda itself is ComposableLambda2.
package app.core;

public interface ComposableContent extends kotlin.jvm.functions.Function3 {
}
