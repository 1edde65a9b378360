package app.core

/**
 * The sound check's phases in order. IDLE holds before a check starts, and stays when none could
 * start because the microphone was busy.
 */
enum class Phase { IDLE, TALK, WAIT_ECHO, ECHO, PLAYBACK, DONE }

typealias PlaybackStatus = Phase

/**
 * The sound check as its card reads it: the phase, whether the phrase goes to the echo server, the
 * talk seconds left, the captured level, the share of loud frames in percent and whether the echo came.
 */
abstract class TransmitState(
    @JvmField val phase: Phase,
    @JvmField val networked: Boolean,
    @JvmField val secondsLeft: Int,
    @JvmField val peakLevel: Int,
    @JvmField val speakerCount: Int,
    @JvmField val echoOk: Boolean?,
)

/**
 * Progress of the sound check: [status] is null while idle, TALK while we talk, [remaining] counts the
 * talk seconds down, [progress] and [percent] summarise the captured level and loud frames, and
 * [echoServer] is set when the phrase goes to the echo server.
 */
data class PlaybackState(
    @JvmField val status: PlaybackStatus? = null,
    @JvmField val echoHeard: Boolean = false,
    @JvmField val remaining: Int = 0,
    @JvmField val progress: Int = 0,
    @JvmField val percent: Int = 0,
    @JvmField val echoServer: Boolean = false,
) : TransmitState(status ?: Phase.IDLE, echoServer, remaining, progress, percent, echoHeard)
