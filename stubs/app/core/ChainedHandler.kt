// Stand-in for OK Tracer's chained uncaught exception handler: the crash reporter first, then the handler
// that was installed before.
package app.core

class ChainedHandler(
    private val reporter: Thread.UncaughtExceptionHandler,
    private val original: Thread.UncaughtExceptionHandler,
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        try {
            reporter.uncaughtException(t, e)
        } catch (_: Throwable) {
            // A failing reporter must not stop the original handler.
        } finally {
            original.uncaughtException(t, e)
        }
    }
}
