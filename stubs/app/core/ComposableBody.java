// Stand-in for kotlin.jvm.functions.Function2 (composable).
package app.core;

public interface ComposableBody extends kotlin.jvm.functions.Function2 {
}
