/*
 * Passes pt.w a GainStep of -0.1f with a null second argument, along with what ContextHelper.a
 * returns for the engine's executor.
 */
package app.core

import app.core.pt

class GainAdjustRoutine(private val engine: AudioEngine) : suspend () -> Unit {
    override suspend fun invoke() {
        val dir = ContextHelper.a(engine.executor)
        val db = -0.1f
        pt.w(dir, GainStep(db, null))
    }
}
