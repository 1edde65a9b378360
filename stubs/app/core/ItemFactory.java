// Stand-in for androidx.compose.animation.core.AnimationSpec (TweenSpec).
package app.core;

public interface ItemFactory {
}
