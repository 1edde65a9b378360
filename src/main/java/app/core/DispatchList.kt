/*
 * Keeps pending actions in a vector that starts with capacity for 16, and runs each one against a
 * target in insertion order.
 */
package app.core

class DispatchList {
    val items: ObjectVector = ObjectVector(arrayOfNulls<PendingAction>(16))

    suspend fun dispatchAll(target: EventTarget) {
        val list = items
        val count = list.size
        // An empty list returns before touching the backing array.
        if (count <= 0) return
        val all = list.content
        // The loop stops at count because the backing array can hold null slots beyond it.
        for (i in 0 until count) {
            val action = (all[i] as PendingAction)
            CoreFunctions.runAction(action, target)
        }
    }
}
