package app.core

/** What an APRS packet carries, as far as the app uses it. */
sealed interface AprsPayload

/**
 * A position: of the sending station, or of an object or item when [objectName] is set. Course is
 * in degrees and speed in km/h, when the packet gives them.
 */
class StationReport(
    @JvmField val objectName: String?,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val symbolTable: Char,
    @JvmField val symbol: Char,
    @JvmField val comment: String,
    @JvmField val course: Int?,
    @JvmField val speed: Int?,
) : AprsPayload

/** A text message to [addressee]; [messageId] is set when the sender wants an ack. */
class MessagePayload(
    @JvmField val addressee: String,
    @JvmField val text: String,
    @JvmField val messageId: String?,
) : AprsPayload

/** An ack (or, when [rejected], a reject) of message [messageId] sent to [addressee]. */
class AckPayload(
    @JvmField val addressee: String,
    @JvmField val messageId: String,
    @JvmField val rejected: Boolean,
) : AprsPayload
