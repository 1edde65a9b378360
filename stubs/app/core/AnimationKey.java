// Stand-in for androidx.compose.animation.core's Float.VectorConverter: turns a float into its one-value animation vector.
package app.core;

import kotlin.jvm.functions.Function1;

public final class AnimationKey {
    public static final SpecConverter INSTANCE = new SpecConverter((Function1<Object, Object>) v -> new AnimationValue((Float) v));

    private AnimationKey() {}
}
