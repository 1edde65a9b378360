package app.core;

/** Marks the support prompt's title as a heading. */
public final class PromptSemantics extends SemanticsAction {
    public PromptSemantics(int kind) {
        super(kind);
    }
}
