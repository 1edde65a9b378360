package ru.rustore.sdk.pushclient.actions

import app.core.UpdateState

class OnUpdateBlock(
    private val newState: UpdateState,
    private val vkpnsClient: VkpnsClient,
) {

    suspend operator fun invoke() {
        val currentState = vkpnsClient.stateStore.value.current()

        // Refresh only when the stored state differs from the new one
        if (newState != currentState) {
            // An equal state causes no refresh, so repeating the same update does nothing.
            vkpnsClient.configRefresher.value.refresh()
        }
    }
}
