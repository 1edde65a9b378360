/*
 * Draws the label side of a key row as two texts, the key's label and then its assignment state,
 * from the stored resource, key code and palette.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ru.galsaza.dmr.R;

/** The label side of a key row: the key's name and the code assigned to it, or that none is. */
public final class KeyLabelContent implements Function2 {
    public final int labelRes;
    public final int keyCode;
    public final ColorPalette colors;

    public KeyLabelContent(int labelRes, int keyCode, ColorPalette colors) {
        this.labelRes = labelRes;
        this.keyCode = keyCode;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer2 composer = (Composer2) composerArg;
        // The low two bits equal 2 when nothing changed; if the composer may skip, the row is not
        // drawn again.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ComposeComponents.text(StringResources.string(composer, this.labelRes), TextStyles.labelStyle, 0L, null, 0, null, composer, 48, 60);
        // Code 0 means no key is assigned. Any other code, such as 24, fills the more_ptt_assigned
        // string as its only argument.
        String state = this.keyCode != 0 ? StringResources.format(R.string.more_ptt_assigned, new Object[]{this.keyCode}, composer)
                : StringResources.string(composer, R.string.more_ptt_not_assigned);
        // Only the state line takes the palette's contentColor; the label line passes 0L for its
        // color.
        ComposeComponents.text(state, TextStyles.bodyStyle, this.colors.contentColor, null, 0, null, composer, 48, 56);
        return Unit.INSTANCE;
    }
}
