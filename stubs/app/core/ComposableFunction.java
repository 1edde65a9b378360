// Stand-in for kotlin.jvm.functions.Function4 (composable).
package app.core;

public interface ComposableFunction extends kotlin.jvm.functions.Function4 {
}
