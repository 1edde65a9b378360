package app.core;

/** Spoken text of an APRS message header. */
public final class TextCallback extends SemanticsAction {
    public TextCallback(String text, int kind) {
        super(text, kind);
    }
}
