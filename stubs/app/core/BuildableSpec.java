// Stand-in for androidx.compose.animation.core.AnimationSpec.
package app.core;

public interface BuildableSpec {
    /** The spec made concrete for values of the converter's type. */
    AnimationScope build(SpecConverter scope);
}
