package app.core

/**
 * Copies the stored enabled setting into the UI state if it has not been set yet.
 */
internal suspend fun settingSyncCoroutine(app: PttController) {
    val initial = app.repository.serviceEnabled.value as Boolean
    // Only fills an unset UI state; a value already chosen by the user is kept.
    app.uiState.compareAndSet(null, initial)
}
