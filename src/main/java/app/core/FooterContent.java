package app.core;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import ru.galsaza.dmr.R;

/**
 * The picker's last line: 0 says that nothing matched (or that the server has no contacts at all),
 * 1 that more contacts match than are listed.
 */
public final class FooterContent implements Function3 {
    public final List items;
    public final ColorPalette colors;
    public final int kind;

    public FooterContent(List items, ColorPalette colors, int kind) {
        this.items = items;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        String text = this.kind == 0
                ? StringResources.string(composer, this.items.isEmpty() ? R.string.sms_pick_no_contacts : R.string.sms_pick_nothing)
                : "… +" + (this.items.size() - 100);
        ComposeComponents.text(text, TextStyles.caption, this.colors.textMuted, null, 0, null, composer, 48, 56);
        return Unit.INSTANCE;
    }
}
