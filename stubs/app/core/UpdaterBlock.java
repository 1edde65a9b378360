// Stand-in for kotlin.jvm.functions.Function2 (ComposeUiNode setters).
package app.core;

public interface UpdaterBlock extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
}
