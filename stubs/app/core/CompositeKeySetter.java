// Stand-in for kotlin.jvm.functions.Function2 (SetCompositeKeyHash).
package app.core;

public interface CompositeKeySetter extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
}
