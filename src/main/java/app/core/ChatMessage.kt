package app.core

/** An APRS message in the chat: outgoing ones become [delivered] when the addressee acks. */
class ChatMessage(
    @JvmField val from: String,
    @JvmField val to: String,
    @JvmField val text: String,
    @JvmField val timestamp: Long,
    @JvmField val outgoing: Boolean,
    @JvmField val messageId: String?,
    @JvmField val delivered: Boolean,
)
