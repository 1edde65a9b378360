package app.core

/** Steps of the connection test. */
enum class ProbeStage { DNS, LOGIN, AUTH, CONFIG }

/** Why the connection test stopped; NONE when every step passed. */
enum class ProbeFailure { NONE, BAD_HOST, DNS, NO_ANSWER, LOGIN_NAK, PASSWORD, CONFIG }

/** One step of the connection test: passed or not, with the resolved address or the login time in ms. */
class ProbeEvent @JvmOverloads constructor(
    @JvmField val stage: ProbeStage,
    @JvmField val ok: Boolean,
    @JvmField val detail: String = "",
)

/** Result of the connection test: its steps, the failure and the login round trip in ms. */
class ProbeOutcome(
    @JvmField val events: List<ProbeEvent>,
    @JvmField val failure: ProbeFailure,
    @JvmField val loginMillis: Int,
)

/** Keeps each step of the connection test and reports it to the screen as it happens. */
class EventRecorder(private val events: MutableList<ProbeEvent>, private val callback: (ProbeEvent) -> Any?) {
    fun invoke(event: ProbeEvent) {
        events.add(event)
        callback(event)
    }
}
