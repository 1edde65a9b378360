package app.core

/** Fields of the modem's status frame that the hotspot shows. */
data class ModemStatus(
    val freqMHz: Int,
    val powerPercent: Int,
    val enabled: Boolean,
    val assigned: Boolean,
)
