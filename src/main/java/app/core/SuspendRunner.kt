/*
 * Forwards invocation to the wrapped block and returns its result unchanged.
 */
package app.core

class SuspendRunner(
    private val action: SuspendBlock
) {
    suspend operator fun invoke(): Any? {
        return action.invoke()
    }
}
