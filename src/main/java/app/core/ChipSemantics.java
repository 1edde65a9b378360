package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The semantics block of a clickable label: its spoken description and whether it is selected.
 * Run without a receiver it is the label's click.
 */
public final class ChipSemantics implements ValueCallback, ValueProvider {
    public final String contentDescription;
    public final boolean selected;
    public final Function0 onClick;

    public ChipSemantics(String contentDescription, boolean selected, Function0 onClick) {
        this.contentDescription = contentDescription;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object receiver) {
        if (this.contentDescription != null) {
            SemanticsProps.setLabel((SemanticsReceiver) receiver, this.contentDescription);
        }
        ((SemanticsReceiver) receiver).set(SemanticsKeys.selected, this.selected);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        this.onClick.invoke();
        return Unit.INSTANCE;
    }
}
