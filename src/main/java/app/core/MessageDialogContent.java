/*
 * Draws a message dialog's body as a Compose function: a padded column with the text and an OK
 * button under it. The constructor picks what OK clears, and invoke reads kind to cast owner back.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Body of a message dialog: the text and an OK button that clears the message. Kind 0 clears the
 * view model's message (main screen), kind 1 a screen's own message state (servers screen).
 */
public final class MessageDialogContent implements Function2 {
    public final int kind;
    public final String message;
    public final Object owner;

    public MessageDialogContent(String message, ColorPalette colors, MainViewModel viewModel) {
        this.kind = 0;
        this.message = message;
        this.owner = viewModel;
    }

    public MessageDialogContent(String message, MutableState messageState, int kind) {
        this.kind = kind;
        this.message = message;
        this.owner = messageState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // A value of 2 in the low two bits means no input changed, so a composer that may skip
        // jumps past this group.
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        LayoutNodes.openColumn(c, androidx.compose.foundation.layout.b.f(androidx.compose.ui.ModifierChain.EMPTY, 20), 16);
        ComposeComponents.text(this.message, TextStyles.body, 0L, null, 0, null, c, 0, 60);
        // Kind 0 expects a MainViewModel as owner and any other kind a MutableState, or the cast
        // fails when OK is pressed.
        ValueProvider dismiss = () -> {
            if (this.kind == 0) {
                ((MainViewModel) this.owner).message.setValue(null);
            } else {
                ((MutableState) this.owner).setValue(null);
            }
            return Unit.INSTANCE;
        };
        ComposeComponents.button(StringResources.stringResource(c, android.R.string.ok), dismiss, null, true, c, 0, 4);
        // Closes the column opened above; the two calls stay paired.
        c.endNode();
        return Unit.INSTANCE;
    }
}
