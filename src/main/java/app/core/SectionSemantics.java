package app.core;

/** Marks a section title as a heading (see SemanticsAction). */
public final class SectionSemantics extends SemanticsAction {
    public SectionSemantics(int kind) {
        super(kind);
    }
}
