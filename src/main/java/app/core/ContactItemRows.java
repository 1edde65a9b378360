package app.core;

import android.location.Location;
import kotlin.jvm.functions.Function0;

/** A station heard on APRS-IS as a tappable card (the station row of ScreenContent4). */
public final class ContactItemRows {
    private ContactItemRows() {
    }

    public static void ContactItemRow(ContactItem item, Location here, Function0 onClick, Composer composer, int changed) {
        ColorPalette colors = ThemeProvider.colors(composer);
        ComposeComponents.card(androidx.compose.foundation.a.clickable(androidx.compose.foundation.layout.c.b(EmptyModifier.INSTANCE, 1.0f), true,
                null, null, onClick), null, new ScreenContent4(item, colors, here, 1), composer, 0, 2);
    }
}
