package app.core

/**
 * One heard (or sent) call as the links report it: source [id], [destinationId], time [slot],
 * group or private call, packet loss in percent, talker alias ([label]) and, for YSF, the
 * callsign carried in the frame.
 */
data class FrameEvent(
    @JvmField val id: Int,
    @JvmField val destinationId: Int,
    @JvmField val slot: Int = 2,
    @JvmField val groupCall: Boolean = true,
    @JvmField val lossPercent: Int = 0,
    @JvmField val label: String? = null,
    @JvmField val callsign: String? = null,
)
