package app.core

/** State of a network link (Homebrew, Rewind) or of a YSF/NXDN/P25 reflector session. */
sealed interface ConnectionState

object DisconnectedState : ConnectionState

object ConnectingState : ConnectionState

/** Logging in on the master: the login, key and config steps are under way. */
object ErrorState : ConnectionState

object ConnectedState : ConnectionState

/**
 * The link gave up. [code] names a known cause the screen translates ("net", "timeout",
 * "unreachable", "unresolved", "mode_silent", "mode_no_answer"); otherwise [message] is shown.
 */
data class ConnectionError(@JvmField val message: String, @JvmField val code: String) : ConnectionState

typealias Disconnected = DisconnectedState
typealias Connecting = ConnectingState
typealias LoggingIn = ErrorState
