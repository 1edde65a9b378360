package app.core;

/** Marks a section title as a heading (see SemanticsAction). */
public final class HeadingLambda extends SemanticsAction {
    public HeadingLambda(int kind) {
        super(kind);
    }
}
