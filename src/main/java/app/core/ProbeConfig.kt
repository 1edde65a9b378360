package app.core

/**
 * What a DMR link needs to log in: master address, callsign and DMR ID, password, colour code,
 * slot choice (1 = time slot 1, otherwise 2), RPTO options, ESSID (-1 for none), whether to drop
 * dynamic groups once connected, the nine-digit frequency text and whether the master is
 * BrandMeister (Rewind "Open Terminal" in the connection test, BM wording in errors).
 */
class ProbeConfig(
    @JvmField val host: String,
    @JvmField val port: Int,
    @JvmField val cs: String,
    @JvmField val dmrId: Int,
    @JvmField val password: String,
    @JvmField val colorCode: Int,
    @JvmField val slots: Int,
    @JvmField val options: String,
    @JvmField val ssid: Int,
    @JvmField val awaitOptions: Boolean,
    @JvmField val frequency: String,
    @JvmField val brandmeister: Boolean,
)
