// Stand-in for androidx.compose.ui.CombinedModifier (and Modifier.Companion, the empty chain): one immutable list of elements that answers to every spelling of Modifier.
package androidx.compose.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps a single flat list where the library nests an outer and an inner modifier. Equality
 * therefore compares whole element lists rather than the two halves, so differently grouped chains
 * with the same elements are equal.
 */
public class ModifierChain implements Modifier, app.core.BaseModifier, app.core.BuilderBase, app.core.EmptyModifier, app.core.MaterializedModifier, app.core.Modifier, app.core.ModifierBase, app.core.ModifierChain, app.core.ModifierCompanion, app.core.ModifierRoot, app.core.ScreenModifier, app.core.UiModifier, app.core.lU, app.core.oU {
    public static final ModifierChain EMPTY = new ModifierChain(Collections.emptyList());

    private final List<Element> elements;

    protected ModifierChain(List<Element> elements) {
        this.elements = elements;
    }

    public static ModifierChain of(Modifier m) {
        if (m == null) return EMPTY;
        return m instanceof ModifierChain ? (ModifierChain) m : new ModifierChain(m.elements());
    }

    /** The chain {@code m} followed by one new element. */
    public static ModifierChain with(Modifier m, String kind, Object... args) {
        List<Element> list = new ArrayList<>(of(m).elements);
        list.add(new Element(kind, args));
        return new ModifierChain(Collections.unmodifiableList(list));
    }

    public ModifierChain plus(Modifier other) {
        if (other == null || other.elements().isEmpty()) return this;
        if (elements.isEmpty()) return of(other);
        List<Element> list = new ArrayList<>(elements);
        list.addAll(other.elements());
        return new ModifierChain(Collections.unmodifiableList(list));
    }

    @Override
    public List<Element> elements() {
        return elements;
    }

    /** The last element of the given kind, or null. */
    public Element find(String kind) {
        for (int i = elements.size() - 1; i >= 0; i--) {
            if (elements.get(i).kind.equals(kind)) return elements.get(i);
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ModifierChain && ((ModifierChain) o).elements.equals(elements);
    }

    @Override
    public int hashCode() {
        return elements.hashCode();
    }

    @Override
    public String toString() {
        return elements.isEmpty() ? "Modifier" : elements.toString();
    }
}
