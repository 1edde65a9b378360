// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey with its setValue (the delegate used as receiver.property = value).
package app.core;

public final class SemanticsKey extends PropertyKey {
    public SemanticsKey(String name) {
        super(name, null);
    }

    public void set(SemanticsReceiver receiver, Object value) {
        receiver.set(this, value);
    }

    public void setValue(SemanticsReceiver receiver, boolean value) {
        receiver.set(this, value);
    }
}
