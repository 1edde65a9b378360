// Stand-in for androidx.compose.animation.core.AnimationSpec.
package app.core;

public interface BuildableSpec {
}
