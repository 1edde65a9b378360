package app.core

/** Where the hotspot is: off, setting up the modem, linking to the server, carrying traffic, or failed. */
enum class HotspotStage { OFF, MODEM, NETWORK, ONLINE, ERROR }

/** What the hotspot screen shows: the stage, a title line and a detail line (modem and firmware). */
data class HotspotState(
    val stage: HotspotStage,
    val title: String,
    val detail: String,
    val modem: ModemStatus? = null,
)
