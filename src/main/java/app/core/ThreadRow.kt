package app.core

import ru.galsaza.dmr.data.SmsLogEntry

/** One SMS conversation: a talkgroup or a station, its latest message and how many are unread. */
class ThreadRow(
    @JvmField val group: Boolean,
    @JvmField val peerId: Int,
    @JvmField val lastEntry: SmsLogEntry,
    @JvmField val unreadCount: Int,
)
