package app.core;

/** Marks the PTT settings' section titles as headings. */
public final class ConstantCallback extends SemanticsAction {
    public ConstantCallback(int kind) {
        super(kind);
    }
}
