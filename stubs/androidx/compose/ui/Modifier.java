// Stand-in for androidx.compose.ui.Modifier: an ordered chain of elements; the elements that a user meets carry their handlers.
package androidx.compose.ui;

import java.util.List;

public interface Modifier {
    /** The elements of this chain, outermost first. */
    List<Element> elements();

    default ModifierChain then(Modifier other) {
        return ModifierChain.of(this).plus(other);
    }

    /** then(other) under its R8 name. */
    default ModifierChain d(Modifier other) {
        return then(other);
    }

    /** One link of a chain: what it does (kind) and the values it was made with. */
    final class Element {
        public final String kind;
        public final Object[] args;

        public Element(String kind, Object... args) {
            this.kind = kind;
            this.args = args;
        }

        public Object arg(int i) {
            return i < args.length ? args[i] : null;
        }

        @Override
        public String toString() {
            return kind + java.util.Arrays.toString(args);
        }
    }
}
