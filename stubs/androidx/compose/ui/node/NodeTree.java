// Stand-in for the UI test finders (onNodeWithText, performClick, performTextInput): walks a LayoutNode tree as a user reads it.
package androidx.compose.ui.node;

import java.util.ArrayList;
import java.util.List;

public final class NodeTree {
    private NodeTree() {}

    /** All nodes, depth first, parents before children. */
    public static List<LayoutNode> all(LayoutNode root) {
        List<LayoutNode> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(LayoutNode n, List<LayoutNode> out) {
        out.add(n);
        for (LayoutNode c : n.children) collect(c, out);
    }

    /** The texts on screen, top-down: drawn text, field values and content descriptions. */
    public static List<String> texts(LayoutNode root) {
        List<String> out = new ArrayList<>();
        for (LayoutNode n : all(root)) {
            if (n.text != null && !n.text.isEmpty()) out.add(n.text);
            String d = n.contentDescription();
            if (d != null && !d.isEmpty()) out.add(d);
        }
        return out;
    }

    /** What a user would read on a clickable node: its description, else the texts inside it. */
    public static String label(LayoutNode n) {
        String d = n.contentDescription();
        if (d != null && !d.isEmpty()) return d;
        return String.join(" ", texts(n));
    }

    /** The labels of all enabled clickable nodes, top-down. */
    public static List<String> clickableLabels(LayoutNode root) {
        List<String> out = new ArrayList<>();
        for (LayoutNode n : all(root)) {
            if (n.clickElement() != null && n.isEnabled()) out.add(label(n));
        }
        return out;
    }

    /** The first node whose own text or description equals {@code text}, or null. */
    public static LayoutNode findByText(LayoutNode root, String text) {
        for (LayoutNode n : all(root)) {
            if (text.equals(n.text) || text.equals(n.contentDescription())) return n;
        }
        return null;
    }

    /** Clicks the enabled clickable node labelled {@code text}, else the nearest clickable node that holds it. */
    public static boolean click(LayoutNode root, String text) {
        for (LayoutNode n : all(root)) {
            if (n.clickElement() != null && n.isEnabled() && text.equals(label(n))) return n.performClick();
        }
        for (LayoutNode n = findByText(root, text); n != null; n = n.parent) {
            if (n.clickElement() != null) return n.performClick();
        }
        return false;
    }

    /** Puts a finger down (pressed true) or lifts it on the first node with pointer input whose label begins with {@code text}. */
    public static boolean touch(LayoutNode root, String text, boolean pressed) {
        for (LayoutNode n : all(root)) {
            if (n.modifier.find("pointerInput") != null && label(n).startsWith(text)) return n.touch(pressed);
        }
        return false;
    }

    /** Types {@code value} into the first text field whose text, label or description is {@code text}. */
    public static boolean setText(LayoutNode root, String text, String value) {
        for (LayoutNode n : all(root)) {
            if (n.isTextField && (text.equals(n.text) || text.equals(label(n)) || (n.parent != null && texts(n.parent).contains(text)))) {
                return n.setFieldText(value);
            }
        }
        return false;
    }
}
