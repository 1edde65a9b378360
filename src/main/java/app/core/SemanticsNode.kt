/*
 * Derives a semantics tree from the UiNode tree on demand, treating the nearest descendants whose
 * nodes set has 8 as children. When mergingEnabled and mergeDescendants are both set, a node lists
 * its merging descendants as its children. It also folds the properties of the other descendants
 * into one merged config. withReplacement adds virtual nodes that have no children and take their
 * layout and parent from the node that created them.
 */
package app.core

class SemanticsNode(
    val layoutNode: ControlBase,
    val mergingEnabled: Boolean,
    val node: UiNode,
    val config: SemanticsConfig
) {
    /**
     * Both the constructor flag and the config's mergeDescendants must be true; if either is
     * false, children and config are reported unmerged.
     */
    fun isMergingActive(): Boolean {
        return mergingEnabled && this.config.mergeDescendants
    }

    fun findOwnerLayout(): Coordinator? {
        // A virtual node has no layout of its own, so it borrows its merging parent's layout,
        // recursing up until it reaches a real node; with no parent the result is null.
        if (this.isVirtual) {
            val parent = this.getMergingParent()
            return parent?.findOwnerLayout()
        }

        // Prefers the outer semantics node that SizeUtils finds for this UiNode and falls back to
        // layoutNode when that is null.
        val owner = SizeUtils.outerSemanticsNode(this.node) ?: this.layoutNode
        return ResultKt.requireCoordinator(owner, 8)
    }

    fun getChildren(
        includeReplaced: Boolean = !this.mergingEnabled,
        includeFakeNodes: Boolean = false,
        includeDeactivated: Boolean = false
    ): List<SemanticsNode> {
        // includeReplaced defaults to true only when merging is disabled, so a merging node with
        // clearChildren reports no children unless the caller asks for them.
        if (!includeReplaced && this.config.clearChildren) {
            return emptyList()
        }

        // A merging node lists its nearest merging descendants instead of its direct children;
        // fake and deactivated nodes are never included on this path.
        if (this.isMergingActive()) {
            val list = ArrayList<SemanticsNode>()
            this.collectMergedChildren(list)
            return list
        }

        return this.getReplacedChildrenList(includeFakeNodes, includeDeactivated)
    }

    val id: Int = this.node.semanticsId

    /**
     * Set to true only by withReplacement; a virtual node reports no children and resolves its
     * layout and parent through virtualParent.
     */
    var isVirtual = false
    var virtualParent: SemanticsNode? = null

    /**
     * Walks depth first: a child whose nodes set has 8 becomes a semantics node and its subtree is
     * not entered, while any other child is descended into. Detached children are always skipped,
     * and deactivated ones are skipped unless includeDeactivated is set. An empty child list
     * returns before the do-while body runs.
     */
    fun collectChildNodes(n: UiNode, list: ArrayList<SemanticsNode>, includeDeactivated: Boolean) {
        val children = n.childNodes()
        var count = children.size
        if (count <= 0) return

        val elements = children.elements
        var i = 0
        do {
            val child = elements[i] as UiNode
            if (child.isAttached()) {
                if (includeDeactivated || !child.isDeactivated) {
                    if (child.nodes.has(8)) {
                        list.add(SizeUtils.semanticsNodeOf(child, this.mergingEnabled))
                    } else {
                        this.collectChildNodes(child, list, includeDeactivated)
                    }
                }
            }
            i++
        } while (i < count)
    }

    /**
     * A child that merges itself is added whole; a non-merging child is not added but is searched
     * further unless its config has clearChildren. An empty list returns on the first pass.
     */
    fun collectMergedChildren(list: MutableList<SemanticsNode>) {
        val children = this.getReplacedChildrenList(false, false)
        val size = children.size
        var i = 0
        do {
            if (i < size) {
                val child = children[i]
                if (child.isMergingActive()) {
                    list.add(child)
                } else if (!child.config.clearChildren) {
                    child.collectMergedChildren(list)
                }
                i++
            } else {
                return
            }
        } while (true)
    }

    fun getUnmergedConfig(): SemanticsConfig {
        return this.config
    }

    /**
     * Builds a fresh config so the node's own config stays unchanged; a non-merging node returns
     * its own config as it is.
     */
    fun getMergedConfig(): SemanticsConfig {
        if (this.isMergingActive()) {
            val merged = SemanticsConfig()
            merged.mergeDescendants = this.config.mergeDescendants
            merged.clearChildren = this.config.clearChildren
            merged.props.putAll(this.config.props)
            this.mergeChildConfigs(merged)
            return merged
        }

        return this.config
    }

    fun mergeChildConfigs(merged: SemanticsConfig) {
        // Checked on each recursive call, so a descendant with clearChildren stops the fold of its
        // subtree, although its own properties were already merged by its parent's loop.
        if (this.config.clearChildren) return

        val children = this.getReplacedChildrenList(false, false)
        val size = children.size
        var i = 0
        do {
            if (i >= size) return

            val child = children[i]
            if (!child.isMergingActive()) {
                val childConfig = child.config
                for (entry in childConfig.props.entries) {
                    val key = entry.key as PropertyKey
                    val value = entry.value
                    val props = merged.props
                    val current = props[key]
                    // current is null the first time a key is seen; a policy that returns null
                    // leaves the stored value, so a key already holding A keeps A.
                    val mergedValue = key.mergePolicy.invoke(current, value)
                    if (mergedValue != null) {
                        props[key] = mergedValue
                    }
                }
                child.mergeChildConfigs(merged)
            }
            i++
        } while (true)
    }

    /**
     * True only for a real node with no children, fake ones included, and no ancestor whose config
     * merges descendants; finding such an ancestor breaks the loop with n non-null.
     */
    fun hasNoMergedAncestor(): Boolean {
        if (!this.isVirtual) {
            if (this.getChildren(includeReplaced = false, includeFakeNodes = true, includeDeactivated = false).isEmpty()) {
                var n = this.node.parentNode()
                while (n != null) {
                    val parentConfig = n.semanticsConfig()
                    if (parentConfig != null && parentConfig.mergeDescendants) {
                        break
                    }
                    n = n.parentNode()
                }

                return n == null
            }
        }
        return false
    }

    fun getBoundsInRoot(): Rect2 {
        val owner = this.findOwnerLayout()
        // An owner whose head node is detached counts as missing and gives Rect2.ZERO.
        val attached = if (owner != null && owner.headNode().isAttached) owner else null

        val rect2 = if (attached == null) {
            Rect2.ZERO
        } else {
            SizeUtils.rootCoordinator(
                attached
            ).localBoundsOf(attached, true)
        }
        return rect2
    }

    fun getBoundsInWindow(): Rect2 {
        val owner = this.findOwnerLayout()
        val attached = if (owner != null && owner.headNode().isAttached) owner else null

        val rect2 = if (attached == null) {
            Rect2.ZERO
        } else {
            SizeUtils.boundsInWindow(
                attached
            )
        }
        return rect2
    }

    // Fake nodes return the node that created them; otherwise the closest
    // merging ancestor is preferred, then the closest semantics ancestor.
    fun getMergingParent(): SemanticsNode? {
        val parent = this.virtualParent
        if (parent != null) {
            return parent
        }

        val merging = this.mergingEnabled
        var n: UiNode? = null
        if (merging) {
            n = this.node.parentNode()
            while (n != null && !(NodePredicates.isMergingNode.invoke(n) as Boolean)) {
                n = n.parentNode()
            }
        }

        if (n == null) {
            n = this.node.parentNode()
            while (n != null && !n.nodes.has(8)) {
                n = n.parentNode()
            }
        }

        if (n == null) {
            return null
        }

        return SizeUtils.semanticsNodeOf(n, merging)
    }

    fun getReplacedChildrenList(includeFakeNodes: Boolean, includeDeactivated: Boolean): List<SemanticsNode> {
        if (this.isVirtual) {
            return emptyList()
        }

        val list = ArrayList<SemanticsNode>()
        this.collectChildNodes(this.node, list, includeDeactivated)

        if (includeFakeNodes) {
            // Fake nodes are added only for a merging node that already has real children; the
            // type node goes last and the first label goes first. A missing or empty labels list
            // adds nothing.
            val typeKey = SemanticsKeys.controlType
            val ownConfig = this.config
            val typeValue = ownConfig.props[typeKey]
            val type = typeValue as ControlType?
            if (type != null && ownConfig.mergeDescendants && list.isNotEmpty()) {
                list.add(this.withReplacement(type, IndexedAction(8, type)))
            }

            val labelsKey = SemanticsKeys.labels
            if (ownConfig.props.containsKey(labelsKey) && list.isNotEmpty() && ownConfig.mergeDescendants) {
                val labels = ownConfig.props[labelsKey] as List<*>?
                val label = labels?.firstOrNull() as String?
                if (label != null) {
                    list.add(0, this.withReplacement(null, TextAction(label, 1)))
                }
            }
        }
        return list
    }

    fun withReplacement(type: ControlType?, action: ValueCallback): SemanticsNode {
        // Flags start false before action fills the config; the fake node is also built with
        // mergingEnabled false, so it never merges.
        val config = SemanticsConfig()
        config.mergeDescendants = false
        config.clearChildren = false
        action.invoke(config)

        // the id offset keeps fake nodes apart from the node that created them
        val fakeNode = SemanticsNode(
            InvokeAdapter(action), false, UiNode(true, this.id + (if (type != null) 1000000000 else 2000000000)), config
        )
        // For node id 5 the fake id is 1000000005 with a type and 2000000005 without; being
        // virtual makes getReplacedChildrenList return empty and findOwnerLayout follow
        // virtualParent.
        fakeNode.isVirtual = true
        fakeNode.virtualParent = this
        return fakeNode
    }
}
