package app.core

import kotlinx.coroutines.launch
import ru.galsaza.dmr.data.SmsLogEntry

/**
 * DMR SMS of a session's Homebrew link (HBlink servers): received texts go into the SMS log as
 * unread; [send] puts a text on the air and logs it, under the time and server it was sent on, once
 * all its frames are out.
 */
class SmsInbox(private val session: RadioSession) : TextListener {
    override fun onText(source: Int, destination: Int, text: String) {
        // A text to our own id is private; anything else was sent to a talkgroup.
        val entry = SmsLogEntry(System.currentTimeMillis(), session.serverName, destination, text, false,
            session.serverAddress, destination != session.dmrId, source, false, "")
        session.scope.launch { session.store.addSmsLog(entry) }
    }

    /** Sends [text] to the station [peer]; false, with a failed entry in the log, when not linked. */
    fun send(peer: Int, text: String): Boolean {
        val link = session.repeaterLink
        val linked = session.currentLink === link && link.state.value is ConnectedState
        val time = System.currentTimeMillis()
        val serverName = session.serverName
        val serverId = session.serverAddress
        fun log(status: String) {
            val entry = SmsLogEntry(time, serverName, peer, text, true, serverId, false, session.dmrId, true, status)
            session.scope.launch { session.store.addSmsLog(entry) }
        }
        if (!linked) {
            log("failed")
            return false
        }
        link.sendTalkerData(peer, text) { log("sent") }
        return true
    }
}
