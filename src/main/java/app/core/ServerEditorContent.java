package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ModifierChain;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ru.galsaza.dmr.R;
import ru.galsaza.dmr.data.ServerType;

/**
 * Body of the dialog that adds an imported config or link: its title, the callsign and DMR ID
 * fields, and Cancel / Save. Save hands the trimmed callsign and the id (0 when empty, as YSF
 * allows) to onConfirm.
 */
public final class ServerEditorContent implements Function2 {
    public final String title;
    public final ColorPalette palette;
    public final boolean linked;
    public final ServerType type;
    public final MutableState callsignState;
    public final MutableState idState;
    public final ValueProvider onDismiss;
    public final Function2 onConfirm;
    public final boolean valid;

    public ServerEditorContent(String title, ColorPalette palette, boolean linked, ServerType type, MutableState callsignState,
            MutableState idState, ValueProvider onDismiss, Function2 onConfirm, boolean valid) {
        this.title = title;
        this.palette = palette;
        this.linked = linked;
        this.type = type;
        this.callsignState = callsignState;
        this.idState = idState;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.valid = valid;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ModifierChain fill = androidx.compose.foundation.layout.c.b(ModifierChain.EMPTY, 1.0F);
        LayoutNodes.openColumn(c, androidx.compose.foundation.layout.b.f(ModifierChain.EMPTY, 20), 12);
        ComposeComponents.text(this.title, TextStyles.title, 0L, null, 0, null, c, 0, 60);
        // A link may carry a callsign of its own; a config never does, so the hint says where it comes from.
        if (!this.linked) {
            ComposeComponents.text(StringResources.stringResource(c, R.string.dash_hint_fill_callsign), TextStyles.caption,
                    this.palette.textSecondary, null, 0, null, c, 0, 56);
        }
        ComposeComponents.textField((String) this.callsignState.getValue(), new StateWriter(this.callsignState, 2), fill,
                StringResources.stringResource(c, R.string.srv_callsign), null, false, false, null, null, c, 0, 372);
        // YSF needs no DMR ID; NXDN takes a 16-bit one.
        if (this.type != ServerType.YSF) {
            ComposeComponents.textField((String) this.idState.getValue(), new StateWriter(this.idState, 1), fill,
                    this.type == ServerType.NXDN ? "NXDN ID" : this.type == ServerType.P25 ? "P25 ID" : "DMR ID", null, false, false, null, null, c, 0, 372);
        }
        LayoutNodes.openRow(c, fill, 12);
        ComposeComponents.button(StringResources.stringResource(c, R.string.srv_cancel), this.onDismiss, RowModifiers.weight(1.0F), true, c, 0, 0);
        ValueProvider save = () -> {
            Integer id = StringOps.toIntOrNull((String) this.idState.getValue());
            this.onConfirm.invoke(((String) this.callsignState.getValue()).trim(), id != null ? id : 0);
            return Unit.INSTANCE;
        };
        ComposeComponents.button(StringResources.stringResource(c, R.string.srv_save), save, RowModifiers.weight(1.0F), this.valid, c, 0, 0);
        c.endNode();
        c.endNode();
        return Unit.INSTANCE;
    }
}
