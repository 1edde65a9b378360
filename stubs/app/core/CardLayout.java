// Stand-in for androidx.compose.foundation.layout.BoxKt.Box(modifier, contentAlignment, propagateMinConstraints, content) under the name some callers use (the status card's frame).
package app.core;

public final class CardLayout {
    private CardLayout() {}

    public static void card(androidx.compose.ui.Modifier modifier, Object contentAlignment, boolean propagateMinConstraints, Object content, Composer composer, int changed, int defaults) {
        ChannelMath.surface(modifier, contentAlignment, propagateMinConstraints, content, composer, changed, defaults);
    }
}
