// Stand-in for OK Tracer's native minidump writer. No native crash handler ships here: start only keeps the
// folder dumps would be written to.
package ru.ok.tracer.minidump

object Minidump {
    class Writer {
        @Volatile
        var directory: String? = null
            private set

        fun start(path: String) {
            directory = path
        }
    }

    val writer = Writer()
}
