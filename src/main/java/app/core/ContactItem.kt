package app.core

/** A station heard on APRS-IS, with when its last position came in. */
class ContactItem(
    @JvmField val name: String,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val symbolTable: Char,
    @JvmField val symbol: Char,
    @JvmField val comment: String,
    @JvmField val timestamp: Long,
    @JvmField val course: Int?,
    @JvmField val speed: Int?,
)
