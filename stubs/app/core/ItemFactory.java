// Stand-in for androidx.compose.animation.core.AnimationSpec (TweenSpec).
package app.core;

public interface ItemFactory {
    /** Makes the vectorized form of this spec for values carried by the given converter. */
    AnimationScope create(PmContext converter);
}
