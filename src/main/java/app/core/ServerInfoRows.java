package app.core;

/** A line of the keypad server card: what it is, then its value. */
public final class ServerInfoRows {
    private ServerInfoRows() {}

    public static void infoRow(ColorPalette palette, String label, String value, Composer composer, int changed) {
        LayoutNodes.openRow(composer, androidx.compose.ui.ModifierChain.EMPTY, 8);
        ComposeComponents.text(label, TextStyles.bodySmall, palette.textSecondary, null, 1, null, composer, 24624, 40);
        ComposeComponents.text(value, TextStyles.body, palette.textPrimary, null, 1, null, composer, 24624, 40);
        composer.endNode();
    }
}
