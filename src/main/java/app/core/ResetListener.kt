package app.core

/** Told when the modem reports the radio's transmission lost. */
fun interface ResetListener {
    fun invoke()
}
