/*
 * Sets the stored settings mode to "phone"; the scope is unused.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class PhoneLookup(val label: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        label.settings.setMode("phone")
    }
}
