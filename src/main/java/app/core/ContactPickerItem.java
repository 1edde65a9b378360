/*
 * Supplies two composable list items for a contact picker, chosen by kind. Kind 0 shows a
 * clickable empty-state line whose wording depends on whether the item list is empty. Any other
 * kind shows a caption counting the items beyond the first 100. Both draw text in the palette's
 * text color with the same vertical padding. Both skip their body when Compose reports nothing
 * changed.
 */
package app.core;

import java.util.List;

import ru.galsaza.dmr.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ContactPickerItem implements Function3 {
    public final int kind;
    public final List items;
    public final ColorPalette state;

    public ContactPickerItem(List list, ColorPalette colorPalette, int i) {
        this.kind = i;
        this.items = list;
        this.state = colorPalette;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                ComposeInput composeInput = (ComposeInput) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(composeInput, "$this$item");
                // Masks change-flag bits 1 and 16. When the result is 16 and the composer is
                // skipping, the earlier output is reused through skipToGroupEnd.
                if ((intValue & 17) != 16 || !((Composer2) composer).isSkipping()) {
                    List list = this.items;
                    // Uses sms_pick_no_contacts when the list is empty and sms_pick_nothing
                    // otherwise.
                    String text = StringResources.stringResource(composer, list.isEmpty() ? R.string.sms_pick_no_contacts : R.string.sms_pick_nothing);
                    TextStyle textStyle = Typography.bodyStyle;
                    ColorPalette palette = this.state;
                    ScreenModifier padded = androidx.compose.foundation.layout.b.h(ModifierCompanion.INSTANCE, 0.0f, 10, 1);
                    Composer2 composerImpl = (Composer2) composer;
                    composerImpl.startGroup(783845302);
                    // The callback lives in a composer slot. It is created only while the slot
                    // still holds the empty sentinel, then reused on every recomposition.
                    Object slot = composerImpl.nextSlot();
                    if (slot == SentinelHolder.INSTANCE) {
                        slot = new SemanticsCallback(13);
                        composerImpl.updateSlot(slot);
                    }
                    ValueCallback callback = (ValueCallback) slot;
                    composerImpl.endGroup(false);
                    // The line is clickable with a fixed SemanticsCallback(13), not an action tied
                    // to the list contents.
                    ScreenModifier modifier = ModifierActions.clickable(padded, false, callback);
                    ComposeComponents.text(text, textStyle, palette.textColor, modifier, 0, null, composerImpl, 48, 48);
                } else {
                    ((Composer2) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposeInput composeInput2 = (ComposeInput) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(composeInput2, "$this$item");
                if ((intValue2 & 17) != 16 || !((Composer2) composer2).isSkipping()) {
                    List list2 = this.items;
                    // Counts the items past 100; for example, 130 items produce 30 in the
                    // cnt_srv_more text.
                    ComposeComponents.text(StringResources.formattedStringResource(R.string.cnt_srv_more, new Object[]{Integer.valueOf(list2.size() - 100)}, composer2), Typography.captionStyle, this.state.textColor, androidx.compose.foundation.layout.b.h(ModifierCompanion.INSTANCE, 0.0f, 10, 1), 0, null, composer2, 3120, 48);
                } else {
                    ((Composer2) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
