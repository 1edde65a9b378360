package app.core

enum class PlaybackStatus { TALK, WAIT_ECHO, ECHO, PLAYBACK, DONE }

/**
 * Progress of the sound check: [status] is null while idle, TALK while we talk, [remaining] counts the
 * talk seconds down, [progress] and [percent] summarise the captured level and loud frames.
 */
data class PlaybackState(
    @JvmField val status: PlaybackStatus? = null,
    @JvmField val echoHeard: Boolean = false,
    @JvmField val remaining: Int = 0,
    @JvmField val progress: Int = 0,
    @JvmField val percent: Int = 0,
)
