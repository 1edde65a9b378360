package app.core;

/** Spoken label of a button whose visible text carries more (a countdown). */
public final class LabelSemantics extends SemanticsAction {
    public LabelSemantics(String label, int kind) {
        super(label, kind);
    }
}
