// Stand-in for the push SDK's client init status.
package app.core

enum class InitState {
    NOT_INITIALIZED,
    INITIALIZED;

    companion object {
        @JvmStatic
        fun isInitialized(state: InitState): Boolean = state == INITIALIZED
    }
}
