package app.core;

/** A replay row's spoken text (kind 7 the call, 8 its length): the same semantics block as TextAction. */
public final class CopyTextHandler extends TextAction {
    public CopyTextHandler(String text, int kind) {
        super(text, kind);
    }
}
