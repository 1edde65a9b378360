package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Settings rows and the small shared pieces (spring spec, packed sizes and keys, contact names) of the settings, air and keypad screens. */
public final class PhoneFormatter {
    private PhoneFormatter() {}

    /** spring(): bit 1 of defaults leaves dampingRatio at 1, bit 4 leaves the threshold null; stiffness is medium (1500). */
    public static SizedItemSpec create(float dampingRatio, Object visibilityThreshold, int defaults) {
        return new SizedItemSpec((defaults & 1) != 0 ? 1.0f : dampingRatio, 1500.0f, (defaults & 4) != 0 ? null : visibilityThreshold);
    }

    /** The name of a contact on a server, or null. */
    public static String lookupName(List contacts, String serverId, int number, boolean group) {
        return ContactNames.find(contacts, serverId, number, group);
    }

    /** Icons.Filled.Person: a private contact. */
    public static ImageVector C() {
        return IconVectors.plain("Filled.Person");
    }

    /** IntSize(width, height), packed as the toolkit packs it. */
    public static long packSize(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    /** Rect(offset, size): the bounds of a packed offset and a packed size. */
    public static Bounds rectOf(long offset, long size) {
        float left = LongWrapper.getX(offset);
        float top = LongWrapper.getY(offset);
        return new Bounds(left, top, left + SizeUtil.width(size), top + SizeUtil.height(size));
    }

    /** Key(nativeKeyCode), packed as the toolkit packs it. */
    public static long toKey(int keyCode) {
        return (long) keyCode << 32;
    }

    /** A settings section: its label over its content, on a card. */
    public static void labeledContent(Function2 label, Function2 content, Composer composer, int changed) {
        Function2 both = (c, ch) -> {
            LayoutNodes.openColumn((Composer) c, androidx.compose.ui.ModifierChain.EMPTY, 10);
            label.invoke(c, 0);
            content.invoke(c, 0);
            ((Composer) c).endNode();
            return Unit.INSTANCE;
        };
        ComposeComponents.card((Modifier) androidx.compose.foundation.layout.c.b(EmptyModifier.INSTANCE, 1.0f), null, both, composer, 0, 2);
    }

    /** A switch with its title and description; onToggle hears the new value. */
    public static void toggleRow(String title, String description, boolean checked, ValueCallback onToggle, Composer composer, int changed) {
        ColorPalette colors = ThemeProvider.colors(composer);
        androidx.compose.ui.Modifier row = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.selection.b.d(
                androidx.compose.foundation.layout.c.b(EmptyModifier.INSTANCE, 1.0f), checked, null, null, onToggle), 0.0f, 8);
        LayoutNodes.openRow(composer, row, 12);
        LayoutNodes.openColumn(composer, (androidx.compose.ui.Modifier) LayoutWeights.weight(1.0f), 2);
        ComposeComponents.text(title, TextStyles.body, colors.textPrimary, null, 0, null, composer, 0, 56);
        composer.startReplaceGroup(-1746296001);
        if (description != null && !description.isEmpty()) {
            ComposeComponents.text(description, TextStyles.caption, colors.textSecondary, null, 0, null, composer, 0, 56);
        }
        composer.endReplaceGroup();
        composer.endNode();
        ComposeComponents.spacer(checked ? colors.accent : colors.outline, 14, composer, 0, 0);
        composer.endNode();
    }

    /** A settings entry that opens something: icon, title and subtitle. */
    public static void settingsItem(Object icon, String title, String subtitle, ValueProvider onClick, Composer composer, int changed) {
        ColorPalette colors = ThemeProvider.colors(composer);
        androidx.compose.ui.Modifier row = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.a.d(
                androidx.compose.foundation.layout.c.b(EmptyModifier.INSTANCE, 1.0f), null, true, null, null, onClick, 8), 0.0f, 10);
        LayoutNodes.openRow(composer, row, 12);
        ComposeComponents.tintedIcon((IconResource) icon, null, colors.accent, 22, composer, 0);
        LayoutNodes.openColumn(composer, (androidx.compose.ui.Modifier) LayoutWeights.weight(1.0f), 2);
        ComposeComponents.text(title, TextStyles.body, colors.textPrimary, null, 0, null, composer, 0, 56);
        ComposeComponents.text(subtitle, TextStyles.caption, colors.textSecondary, null, 0, null, composer, 0, 56);
        composer.endNode();
        composer.endNode();
    }
}
