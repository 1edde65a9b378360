// Stand-in for androidx.compose.ui.node.UiApplier: lets the composer insert, move and remove LayoutNode children.
package androidx.compose.ui.node;

import androidx.compose.runtime.Applier;
import java.util.ArrayList;
import java.util.List;

public final class UiApplier implements Applier<LayoutNode> {
    public final LayoutNode root;
    private final ArrayList<LayoutNode> stack = new ArrayList<>();
    private LayoutNode current;

    public UiApplier(LayoutNode root) {
        this.root = root;
        this.current = root;
    }

    @Override
    public LayoutNode getCurrent() {
        return current;
    }

    @Override
    public void down(LayoutNode node) {
        stack.add(current);
        current = node;
    }

    @Override
    public void up() {
        current = stack.remove(stack.size() - 1);
    }

    // Nodes are attached bottom-up, as the real UI applier does.
    @Override
    public void insertTopDown(int index, LayoutNode node) {}

    @Override
    public void insertBottomUp(int index, LayoutNode node) {
        node.parent = current;
        current.children.add(index, node);
    }

    @Override
    public void remove(int index, int count) {
        List<LayoutNode> range = current.children.subList(index, index + count);
        for (LayoutNode n : range) n.parent = null;
        range.clear();
    }

    @Override
    public void move(int from, int to, int count) {
        List<LayoutNode> range = current.children.subList(from, from + count);
        ArrayList<LayoutNode> moved = new ArrayList<>(range);
        range.clear();
        int dest = from > to ? to : to - count;
        current.children.addAll(dest, moved);
    }

    @Override
    public void clear() {
        root.children.clear();
        stack.clear();
        current = root;
    }
}
