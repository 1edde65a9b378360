package app.core;

/** Marks the SMS pages' titles as headings. */
public final class ClearHandler extends SemanticsAction {
    public ClearHandler(int kind) {
        super(kind);
    }
}
