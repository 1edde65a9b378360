package app.core

/**
 * Whether the screen should be kept lit, from (link state, transmitting, wake-on-PTT setting,
 * keep-screen-on setting): while transmitting with wake-on-PTT on, or while linked with
 * keep-screen-on on.
 */
class StateCombineTransform(kind: Int) : suspend (Array<*>) -> Boolean {
    override suspend fun invoke(values: Array<*>): Boolean {
        val linked = values[0] is ConnectedState
        val transmitting = values[1] == true
        return (transmitting && values[2] == true) || (linked && values[3] == true)
    }
}
