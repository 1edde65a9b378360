package app.core

import kotlinx.coroutines.flow.StateFlow

/** A DMR network link as the radio session drives it: Homebrew ([RepeaterLink]) or Rewind ([RewindClient]). */
interface RadioLink {
    val state: StateFlow<ConnectionState>

    /** The call being heard, null between calls. */
    val dataSignalFlow: StateFlow<FrameEvent?>

    /** Last measured round trip to the master in ms, 0 before the first reply. */
    val latencyFlow: StateFlow<Int>

    fun connect(config: ProbeConfig)

    fun disconnect()

    fun linkTalkGroup(talkGroup: Int)

    /** Drops the dynamic subscriptions on the master. */
    fun requestStatus()

    /** Makes [slot] (1 or 2) the timeslot of the next transmissions. */
    fun select(slot: Int)

    fun startTx(talkGroup: Int, groupCall: Boolean)

    fun stopTx(requestCM: Int, groupCall: Boolean)

    /** Sends 27 bytes of vocoder data (three 72-bit frames). */
    fun sendVoiceFrame(voiceFrame: ByteArray, talkGroup: Int, groupCall: Boolean)
}

/** Receives one 33-byte voice burst with the call it belongs to (also modem frames in the hotspot). */
fun interface DataPushListener {
    fun invoke(first: Any?, second: Any?)
}

/** Receives a DMR SMS text: source id, destination id and the text. */
fun interface TextListener {
    fun onText(source: Int, destination: Int, text: String)
}

/** Receives raw packets or status objects instead of the built-in handling. */
fun interface StatusListener {
    fun invoke(value: Any?)
}

/** Receives link log lines meant for the user. */
fun interface StatusCallback {
    fun invoke(text: String)
}
