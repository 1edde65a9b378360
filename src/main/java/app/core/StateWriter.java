package app.core;

import androidx.compose.runtime.MutableState;
import java.util.Locale;
import kotlin.Unit;

/**
 * Writes what a text field reports into its state. Kind 1 keeps digits only (ids, talkgroups),
 * kind 2 upper-cases a callsign, any other kind (25: reflector search) keeps the text as typed.
 */
public final class StateWriter implements ValueCallback {
    public final MutableState state;
    public final int kind;

    public StateWriter(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String text = (String) value;
        switch (this.kind) {
            case 1:
                StringBuilder digits = new StringBuilder();
                for (int i = 0; i < text.length(); i++) {
                    if (Character.isDigit(text.charAt(i))) {
                        digits.append(text.charAt(i));
                    }
                }
                text = digits.toString();
                break;
            case 2:
                text = text.toUpperCase(Locale.ROOT);
                break;
            default:
                break;
        }
        this.state.setValue(text);
        return Unit.INSTANCE;
    }
}
