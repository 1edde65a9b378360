package app.core;

/** Spoken form of an APRS station's distance and details. */
public final class FormatCallback extends SemanticsAction {
    public FormatCallback(String text, int kind) {
        super(text, kind);
    }
}
