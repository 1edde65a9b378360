/*
 * Delivers each attached subscriber's child: directly for a single subscriber, or by walking the
 * ring of nodes for a resolvable state; other states deliver nothing.
 */
package app.core

class ListenerDispatcher(private val source: ListenerSource) {
    suspend operator fun ListenerScope.invoke() {
        val current = ListenerSource.stateUpdater.get(source)
        when (current) {
            is Subscriber -> {
                this.deliver(current.child)
            }
            is Resolvable -> {
                val anchor = current.source ?: return
                var node = ListNode.stateUpdater.get(anchor) as ListNode
                // The walk ends when it wraps back to the anchor.
                while (node != anchor) {
                    if (node is Subscriber) {
                        this.deliver(node.child)
                    }
                    node = node.nextNode()
                }
            }
        }
    }
}
