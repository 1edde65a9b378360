package app.core;

/** Spoken label of the hotspot power slider. */
public final class LabelSemanticsAction extends SemanticsAction {
    public LabelSemanticsAction(String label, int kind) {
        super(label, kind);
    }
}
