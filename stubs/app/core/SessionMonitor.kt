// Stand-in for OK Tracer's session monitor: the sessions of the app's runs, the last one being this run,
// kept in a small JSON file so the next start knows how the previous run ended.
package app.core

import android.content.Context
import android.os.Build
import android.os.SystemClock
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

enum class SessionState { ALIVE, CRASH, ANR, NATIVE_CRASH }

data class SessionStateData(val startTime: Long, val state: SessionState, val details: String?)

class SessionMonitor(private val context: Context) {
    // The session file; its contents are written out by saveSessions and flushed to disk by flush().
    class Storage(private val file: File) {
        private var pending: String? = null

        fun read(): List<SessionStateData> = runCatching {
            val array = JSONArray(file.readText())
            List(array.length()) { i ->
                val item = array.getJSONObject(i)
                SessionStateData(item.getLong("start"), SessionState.valueOf(item.getString("state")), item.optString("details").ifEmpty { null })
            }
        }.getOrDefault(emptyList())

        @Synchronized
        fun write(text: String) {
            pending = text
        }

        @Synchronized
        fun flush() {
            val text = pending ?: return
            file.parentFile?.mkdirs()
            file.writeText(text)
            pending = null
        }
    }

    val lock = Any()
    val storage = Storage(File(PathUtils.tracerDir(context), "sessions.json"))
    private val startTime = System.currentTimeMillis()
    private var loaded = false

    var currentSessionStateData = SessionStateData(startTime, SessionState.ALIVE, null)
    var sessionStates: List<SessionStateData> = listOf(currentSessionStateData)

    // Start time of the previous run, 0 when there was none.
    var lastSessionTime = 0L
        private set

    var currentSystemStateData: SystemState = systemState()
        private set

    // Reads the earlier runs once and adds this one after them.
    fun load() {
        synchronized(lock) {
            if (loaded) return
            loaded = true
            val stored = storage.read()
            lastSessionTime = stored.lastOrNull()?.startTime ?: 0L
            sessionStates = stored.takeLast(MAX_SESSIONS - 1) + currentSessionStateData
            saveSessions(storage, sessionStates)
            storage.flush()
        }
    }

    // Marks how the previous run ended.
    fun record(kind: CrashKind) {
        synchronized(lock) {
            if (sessionStates.size < 2) return
            val state = when (kind) {
                CrashKind.ANR -> SessionState.ANR
                CrashKind.NATIVE -> SessionState.NATIVE_CRASH
                CrashKind.CRASH -> SessionState.CRASH
            }
            val previous = sessionStates[sessionStates.size - 2]
            sessionStates = sessionStates.dropLast(2) + previous.copy(state = state) + sessionStates.last()
            saveSessions(storage, sessionStates)
            storage.flush()
        }
    }

    fun refresh() {
        currentSystemStateData = systemState()
    }

    private fun systemState(): SystemState {
        val info = runCatching { context.packageManager.getPackageInfo(context.packageName, 0) }.getOrNull()
        val device = mapOf(
            "packageName" to context.packageName,
            "versionName" to (info?.versionName ?: ""),
            "deviceModel" to Build.MODEL,
            "osVersion" to Build.VERSION.RELEASE,
            "sdkInt" to Build.VERSION.SDK_INT.toString(),
        )
        val properties = mapOf(
            "sessionStart" to startTime.toString(),
            "uptime" to SystemClock.elapsedRealtime().toString(),
        )
        return SystemState(device, properties)
    }

    companion object {
        private const val MAX_SESSIONS = 10

        @JvmStatic
        fun saveSessions(storage: Storage, sessions: List<SessionStateData>) {
            val array = JSONArray()
            for (session in sessions) {
                array.put(JSONObject().put("start", session.startTime).put("state", session.state.name).put("details", session.details ?: ""))
            }
            storage.write(array.toString())
        }
    }
}
