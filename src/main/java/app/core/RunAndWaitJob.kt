package app.core

import kotlinx.coroutines.coroutineScope

/** Выполняет работу над целью и дожидается её завершения. */
private class RunAndWaitJob(
    private val source: ScanFallback,
    private val target: RunTarget,
) {
    suspend fun run(input: FlowScope) {
        // The body is built first and then handed to runScoped.
        coroutineScope(runAndWaitBody(
            input,
            source,
            target,
        ))
    }

}
