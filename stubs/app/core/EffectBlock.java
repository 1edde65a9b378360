// Stand-in for the type of a LaunchedEffect block (a suspend lambda of the effect's CoroutineScope) under the name some callers cast it to.
package app.core;

public interface EffectBlock extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
