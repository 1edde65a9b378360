/*
 * Walks TreeNodes from a start node to an end node, using backward links when direction is 0 and
 * forward links otherwise. The end node is included as the final element. onNodeRemoved adjusts
 * the current and end positions, so iteration can continue safely after nodes are unlinked.
 */
package app.core;

import java.util.Iterator;

public final class TreeNodeIterator extends NodeIteratorBase implements Iterator {
    public final int direction;
    /**
     * Inclusive end of the walk. When it is null, iteration stops after the current node.
     */
    public TreeNode last;
    public TreeNode nextNonBranchingAncestor;

    public TreeNodeIterator(TreeNode treeNodeVar, TreeNode treeNodeVar2, int i) {
        this.direction = i;
        this.last = treeNodeVar2;
        this.nextNonBranchingAncestor = treeNodeVar;
    }

    @Override
    public final void onNodeRemoved(TreeNode node) {
        TreeNode newNode = null;
        // If the removed node is both the current node and the end, iteration is over.
        if (this.last == node && node == this.nextNonBranchingAncestor) {
            this.nextNonBranchingAncestor = null;
            this.last = null;
        }
        // A removed end node moves one step back toward the start, along the link opposite to
        // nextNode, so the walk still stops before the removed node.
        if (this.last == node) {
            TreeNode forward;
            switch (this.direction) {
                case 0:
                    forward = node.forward;
                    break;
                default:
                    forward = node.backward;
                    break;
            }
            this.last = forward;
        }
        TreeNode delayedTall = this.nextNonBranchingAncestor;
        // A removed current node is replaced by its successor. If it was the end, or no end
        // exists, iteration stops instead.
        if (delayedTall == node) {
            if (delayedTall != this.last && this.last != null) {
                newNode = nextNode(delayedTall);
            }
            this.nextNonBranchingAncestor = newNode;
        }
    }

    public final TreeNode nextNode(TreeNode treeNode) {
        switch (this.direction) {
            case 0:
                return treeNode.backward;
            default:
                return treeNode.forward;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.nextNonBranchingAncestor != null;
    }

    @Override
    public final Object next() {
        TreeNode delayedTall = this.nextNonBranchingAncestor;
        // Moves ahead only while the current node is not the end and an end exists; otherwise this
        // is the final element.
        this.nextNonBranchingAncestor = (delayedTall != this.last && this.last != null) ? nextNode(delayedTall) : null;
        return delayedTall;
    }
}
