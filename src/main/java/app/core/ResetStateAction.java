package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Dismiss actions of the servers screen. Kinds 24 to 26 close the editor, the reflector list and
 * the master picker (a false flag); 27 to 29 drop the pending config, the pending link and the
 * message (a null value).
 */
public final class ResetStateAction implements ValueProvider {
    public final MutableState state;
    public final int kind;

    public ResetStateAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.state.setValue(this.kind <= 26 ? Boolean.FALSE : null);
        return Unit.INSTANCE;
    }
}
