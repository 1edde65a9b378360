package app.core

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The app's event log: the latest lines stay in memory for the screen and the diagnostics report. */
open class EventLog internal constructor() {
    @JvmField val lock: Any = sharedLock
    @JvmField val entries: ArrayDeque<String> = sharedEntries

    fun log(tag: String, message: String) {
        val time = SimpleDateFormat("HH:mm:ss", Locale.ROOT).format(Date())
        synchronized(lock) {
            entries.addLast("$time $tag: $message")
            if (entries.size > MAX_ENTRIES) entries.removeFirst()
        }
    }

    fun info(tag: String, message: String) = log(tag, message)

    fun logError(message: String) = log("ERR", message)

    fun error(error: Throwable) = log("ERR", error.toString())

    fun error(message: String) = log("ERR", message)

    private companion object {
        const val MAX_ENTRIES = 500
        val sharedLock = Any()
        val sharedEntries = ArrayDeque<String>()
    }
}

object AppLog : EventLog()

/** The same log under the name the link and APRS code use. */
object AprsLogger : EventLog() {
    @JvmField val logger: EventLog = this
}
