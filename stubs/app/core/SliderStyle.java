// Stand-in for androidx.compose.material3.SliderDefaults: colors(colorScheme) as material3 derives them.
package app.core;

import static androidx.compose.ui.graphics.ColorKt.withAlpha;

public final class SliderStyle {
    public static final SliderStyle INSTANCE = new SliderStyle();

    private SliderStyle() {}

    public static SliderPalette colors(ColorTheme scheme) {
        long disabled = withAlpha(scheme.onSurface, 0.38f);
        return new SliderPalette(scheme.primary, scheme.primary, scheme.onPrimary, scheme.secondaryContainer, scheme.onSecondaryContainer,
                disabled, disabled, disabled, withAlpha(scheme.onSurface, 0.12f), disabled);
    }
}
