package app.core;

/**
 * The notice over the main screen while the hotspot carries the air: the phone's own link is idle
 * then. It offers to open the hotspot screen (onOpen) or to switch the hotspot off.
 */
public final class ViewModelPanel {
    private ViewModelPanel() {}

    public static void show(MainViewModel viewModel, ValueProvider onOpen, Object composer, int changed) {
        Composer c = (Composer) composer;
        ColorPalette colors = ThemeProvider.colors(c);
        Modifier place = (Modifier) androidx.compose.foundation.layout.b.f(
                androidx.compose.foundation.layout.a.a.a(Alignments.BOTTOM_CENTER), 12);
        ComposeComponents.card(place, null, ComposableLambdas.lambda(-1930221005,
                new ScreenContent4(onOpen, colors, viewModel.container, 2), c), c, 0, 2);
    }
}
