package app.core

/** Выполняет работу над целью и дожидается её завершения. */
private class RunAndWaitJob(
    private val source: ScanFallback,
    private val target: RunTarget,
) {
    suspend fun run(input: FlowScope) {
        // The body is built first and then handed to runScoped.
        PhoneFormatter.runScoped(runAndWaitBody(
            input,
            source,
            target,
        ))
    }

}
