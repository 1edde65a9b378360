// Stand-in for OK Tracer's crash report configuration. There is no native crash handler in this app, so
// minidumps are off.
package app.core

class TracerConfig(
    val minidumpEnabled: Boolean = false,
    val anrEnabled: Boolean = true,
    // Report folders kept for upload.
    val fileSettings: Int = 10,
    // Reports uploaded per run.
    val senderSettings: Int = 5,
)
