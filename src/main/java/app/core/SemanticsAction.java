package app.core;

/**
 * Semantics blocks of the screens. One that captures a text makes it the node's spoken
 * description; one that captures nothing marks a heading, except 27 and 28, the hotspot's hint and
 * range error lines, which are announced when they change, and 2, which only merges a row's texts.
 */
public class SemanticsAction implements ValueCallback {
    public final String label;
    public final int kind;

    public SemanticsAction(int kind) {
        this(null, kind);
    }

    public SemanticsAction(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsReceiver target = (SemanticsReceiver) receiver;
        if (this.label != null) {
            SemanticsProps.setLabel(target, this.label);
        } else if (this.kind == 27 || this.kind == 28) {
            SemanticsKeys.liveRegion.set(target, "Polite");
        } else if (this.kind != 2) {
            SemanticsProps.applyFlag(target);
        }
        return kotlin.Unit.INSTANCE;
    }
}
