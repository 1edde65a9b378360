package app.core

/**
 * A recently heard call kept for replay: when it started (also its [id]), the caller, the
 * target, the talker alias ([name]) and its 160-sample frames.
 */
class RecordingSnapshot(
    @JvmField val id: Long,
    @JvmField val timestamp: Long,
    @JvmField val userId: Int,
    @JvmField val target: Int,
    @JvmField val isTalkgroup: Boolean,
    @JvmField val name: String,
    @JvmField val samples: List<ShortArray>,
) {
    /** Length of the call; each frame is 20 ms. */
    fun durationSeconds(): Int = samples.size * 20 / 1000
}
