package app.core;

/** Spoken description of a list row, field or button. */
public final class DescriptionSemantics extends SemanticsAction {
    public DescriptionSemantics(String label, int kind) {
        super(label, kind);
    }
}
