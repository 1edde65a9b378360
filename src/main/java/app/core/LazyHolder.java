package app.core;

/**
 * Captureless semantics of the screens' texts: titles (1, 26) are headings; the loading and error
 * lines (2, 3) are announced when they change; a row's time (14) says nothing of its own.
 */
public final class LazyHolder implements ValueCallback {
    public final int kind;

    public LazyHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        // 4 is no semantics block but the key of an APRS station's row: its callsign.
        if (this.kind == 4) {
            return ((ContactItem) receiver).name;
        }
        SemanticsReceiver target = (SemanticsReceiver) receiver;
        if (this.kind == 2 || this.kind == 3) {
            SemanticsKeys.liveRegion.set(target, "Polite");
        } else if (this.kind != 14) {
            SemanticsProps.applyFlag(target);
        }
        return kotlin.Unit.INSTANCE;
    }
}
