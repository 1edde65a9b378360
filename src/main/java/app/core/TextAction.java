package app.core;

import kotlin.Unit;

/**
 * A semantics block that gives a node its spoken text: kind 1 a merged label in the semantics
 * tree, 6 a journal row, 7 the connect button, 9 the channel status card, 12 the ID field.
 */
public class TextAction implements ValueCallback {
    public final String text;
    public final int kind;

    public TextAction(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsProps.setLabel((SemanticsReceiver) receiver, this.text);
        return Unit.INSTANCE;
    }
}
