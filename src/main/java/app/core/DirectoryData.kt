package app.core

/** A server's contact list: station names and talkgroup names by number. */
class DirectoryData(
    @JvmField val users: HashMap<Int, String>,
    @JvmField val groups: HashMap<Int, String>,
)
