package app.core;

/** Marks the More sections' titles as headings. */
public final class iK extends SemanticsAction {
    public iK(int kind) {
        super(kind);
    }
}
