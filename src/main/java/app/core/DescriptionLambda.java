package app.core;

import android.content.Context;
import kotlin.Unit;
import ru.galsaza.dmr.R;

/**
 * Spoken descriptions of the server screens. Kind 1 turns a header button's label into its
 * description, adding the trial limit while no server may be added; kinds 9 and 10 give the
 * editor's reflector and master pickers their description.
 */
public final class DescriptionLambda implements ValueCallback {
    public final int kind;
    public final String description;
    public final Context context;
    public final boolean canAdd;

    public DescriptionLambda(String description, int kind) {
        this.kind = kind;
        this.description = description;
        this.context = null;
        this.canAdd = true;
    }

    public DescriptionLambda(int kind, Context context, boolean canAdd) {
        this.kind = kind;
        this.description = null;
        this.context = context;
        this.canAdd = canAdd;
    }

    @Override
    public Object invoke(Object arg) {
        if (this.kind == 1) {
            String label = (String) arg;
            return this.canAdd ? label : label + ". " + this.context.getString(R.string.srv_trial_limit);
        }
        SemanticsProps.setLabel((SemanticsReceiver) arg, this.description);
        return Unit.INSTANCE;
    }
}
