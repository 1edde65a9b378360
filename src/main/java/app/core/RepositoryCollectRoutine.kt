/*
 * Passes its input to Jm0.d together with a D40 and an Ih0, both built over the same repository.
 */
package app.core

import app.core.D40
import app.core.Ih0
import app.core.Jm0
import app.core.Kl0
import app.core.Qh0

class RepositoryCollectRoutine(private val repository: Qh0) : suspend (Kl0) -> Unit {
    override suspend fun invoke(input: Kl0) {
        val reset = D40(repository, null)
        val writeTime = Ih0(repository, 2)
        Jm0.d(input, reset, writeTime)
    }
}
