package app.core

/** Where [SmsBatchSender] puts its DMRD frames: the link's ids and slot, its socket and its status line. */
interface SmsDevice {
    val sourceId: Int
    val repeaterId: Int
    val slot: Int

    fun sendPacket(packet: ByteArray)

    fun showStatus(text: String)

    fun formatString(resId: Int, args: Array<Any>): String
}
