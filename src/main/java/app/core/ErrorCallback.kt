package app.core

/** Told once, with a reason, when the modem port fails while in use. */
fun interface ErrorCallback {
    fun invoke(message: String)
}
