package app.core

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.os.Build
import android.view.KeyEvent
import ru.galsaza.dmr.service.DmrService

/**
 * Media-button PTT: while the PTT key is a headset or media key, an active media session is what
 * Android hands those keys to. Its keys go to the container; once the session is gone (the process
 * ended), the system sends the next one to [DmrService] as ACTION_MEDIA_BUTTON.
 */
class PendingAction(context: Context, container: PttController) {
    private val session = MediaSession(context, "DMRConnect PTT")

    init {
        session.setCallback(object : MediaSession.Callback() {
            override fun onMediaButtonEvent(mediaButtonIntent: Intent): Boolean {
                val event = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    mediaButtonIntent.getParcelableExtra(Intent.EXTRA_KEY_EVENT, KeyEvent::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    mediaButtonIntent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)
                }
                return event != null && container.handleKeyEvent(event)
            }
        })
        // The system adds the key event to this intent, so it must stay mutable.
        val target = Intent(context, DmrService::class.java).setAction(Intent.ACTION_MEDIA_BUTTON)
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        @Suppress("DEPRECATION")
        session.setMediaButtonReceiver(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) PendingIntent.getForegroundService(context, 4, target, flags)
            else PendingIntent.getService(context, 4, target, flags),
        )
        // A playing session is the one media buttons are routed to.
        session.setPlaybackState(
            PlaybackState.Builder()
                .setActions(PlaybackState.ACTION_PLAY_PAUSE)
                .setState(PlaybackState.STATE_PLAYING, 0L, 0f)
                .build(),
        )
        // Before Android 8 only a session that says so is handed the media buttons.
        @Suppress("DEPRECATION")
        session.setFlags(MediaSession.FLAG_HANDLES_MEDIA_BUTTONS)
        session.isActive = true
    }

    /** An inactive session no longer receives media buttons. */
    fun setActive(active: Boolean) {
        session.isActive = active
    }

    fun release() = session.release()
}
