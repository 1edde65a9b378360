package app.core

import androidx.compose.ui.modifier.ModifierLocalConsumer

// Action 0 refreshes the node; any other action notifies the element's consumer.
class ModifierLocalUpdater(
    private val node: CompatModifierNode,
    private val action: Int,
) : () -> Unit {

    /**
     * Any nonzero action assumes the element implements ModifierLocalConsumer; otherwise the cast
     * throws.
     */
    override fun invoke() {
        when (action) {
            0 -> node.refresh()
            else -> (node.element as ModifierLocalConsumer).onModifierLocalsUpdated(node)
        }
    }
}
