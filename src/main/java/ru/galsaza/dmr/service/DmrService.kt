/*
 * Foreground service that keeps a DMR connection running and handles headset media buttons and
 * widget push-to-talk. onStartCommand branches on the intent action. Media-button and widget PTT
 * intents promote the service, act on the container and return. Any other start promotes the
 * service, takes a partial wake lock, may build a PendingAction and may launch reconnectLoop.
 * onDestroy releases what those fields hold, and every start returns START_NOT_STICKY.
 */
package ru.galsaza.dmr.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.view.KeyEvent
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import app.core.PendingAction
import app.core.pttTimerLoop
import app.core.reconnectLoop
import kotlinx.coroutines.launch
import ru.galsaza.dmr.R
import ru.galsaza.dmr.RadioActivity
import ru.galsaza.dmr.StackDmrApp

class DmrService : Service() {

    /**
     * Created on the first plain start and kept until onDestroy; it is not reference-counted, so
     * the single release there frees it.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * Built at most once while null and its start conditions hold; released in onDestroy.
     */
    private var connection: PendingAction? = null

    @Suppress("DEPRECATION")
    private fun promoteToForeground(withMicrophone: Boolean): Boolean {
        val mainIntent = PendingIntent.getActivity(
            this,
            0,
            Intent(this, RadioActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        // Reading busy is guarded, so a failure picks the normal connection text instead of the
        // busy text.
        val high = runCatching { (application as StackDmrApp).container.busy.value }
            .getOrDefault(false)
        // The channel id must match the one onCreate registers.
        val notification = NotificationCompat.Builder(this, "dmr_conn2")
            .setContentTitle(
                if (high) getString(R.string.hs_notif_title) else "DMRConnect",
            )
            .setContentText(getString(if (high) R.string.hs_notif_text else R.string.core_notif_text))
            .setSmallIcon(R.drawable.ic_notification)
            .setOngoing(true)
            .setContentIntent(mainIntent)
            .setOnlyAlertOnce(true)
            .build()
        // Try the widest foreground service type first and fall back to narrower ones.
        var started = false
        // The microphone type is tried only when the caller asks for it and on Android 11 (R) or
        // newer.
        if (withMicrophone && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            started = runCatching {
                ServiceCompat.startForeground(
                    this, 1001, notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE or
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE,
                )
            }.isSuccess
        }
        if (!started && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            started = runCatching {
                ServiceCompat.startForeground(
                    this, 1001, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE,
                )
            }.isSuccess
        }
        if (!started) {
            started = runCatching {
                ServiceCompat.startForeground(
                    this, 1001, notification, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC else 0,
                )
            }.isSuccess
        }
        if (!started) {
            started = runCatching { startForeground(1001, notification) }.isSuccess
        }
        return started
    }

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            if (nm.getNotificationChannel("dmr_conn2") == null) {
                // A quiet ongoing status line: no sound and no launcher badge.
                val ch = NotificationChannel(
                    "dmr_conn2", getString(R.string.core_notif_channel), NotificationManager.IMPORTANCE_LOW,
                )
                ch.setShowBadge(false)
                nm.createNotificationChannel(ch)
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == Intent.ACTION_MEDIA_BUTTON) {
            promoteToForeground(withMicrophone = false)
            val event = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT, KeyEvent::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)
            }
            if (event != null) {
                val container = (application as StackDmrApp).container
                // The raw key code goes to onHeadsetEvent only when handleKeyEvent returns false,
                // and only on the press, so a key is not reported again on release.
                if (!container.handleKeyEvent(event) && event.action == KeyEvent.ACTION_DOWN) {
                    container.onHeadsetEvent("KEY ${event.keyCode}")
                }
            }
            // If nothing is busy, the service leaves foreground and stops at once, so a button
            // press alone does not keep it running; a failed check counts as not busy.
            val busy = runCatching { (application as StackDmrApp).container.isBusy() }
                .getOrDefault(false)
            if (!busy) {
                runCatching { stopForeground(Service.STOP_FOREGROUND_REMOVE) }
                runCatching { stopSelf() }
            }
            return START_NOT_STICKY
        }
        if (intent?.action == "ru.galsaza.dmr.WIDGET_PTT") {
            promoteToForeground(withMicrophone = true)
            val container = (application as StackDmrApp).container
            val session = container.primaryRadio
            // Acts as a toggle: a widget press while transmitting cancels the timer job and stops
            // transmitting.
            if (session.txActiveFlow.value) {
                container.timerJob?.cancel()
                session.stopTransmit()
            } else {
                session.startTransmit(false)
                // The timer starts only if startTransmit really turned transmit on. The old job is
                // cancelled first so that only one timer runs.
                if (session.txActiveFlow.value) {
                    container.timerJob?.cancel()
                    container.timerJob = container.scope.launch { pttTimerLoop(container) }
                }
            }
            return START_NOT_STICKY
        }
        // If no foreground start succeeded, the service stops instead of running on in the
        // background.
        if (!promoteToForeground(withMicrophone = false)) {
            runCatching { stopSelf() }
            return START_NOT_STICKY
        }
        if (wakeLock == null) {
            val pm = getSystemService(POWER_SERVICE) as PowerManager
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "DMRConnect:connection")
                .apply { setReferenceCounted(false) }
                .also { runCatching { it.acquire() } }
        }
        // PendingAction is built only when none exists, nothing is recording, the PTT key is a
        // media key and the container is not busy. A failed constructor leaves the field null, so
        // a later start tries again.
        if (connection == null &&
            !(application as StackDmrApp).container.recording &&
            (application as StackDmrApp).container.pttKeyCode in
            (application as StackDmrApp).container.mediaKeyCodes &&
            !(application as StackDmrApp).container.busy.value
        ) {
            connection = runCatching { PendingAction(this, (application as StackDmrApp).container) }
                .getOrNull()
        }
        // Runs on the container's scope, and nothing in onDestroy cancels it.
        if (intent?.getBooleanExtra("reconnect", false) == true) {
            val container = (application as StackDmrApp).container
            container.scope.launch { reconnectLoop(container) }
        }
        return START_NOT_STICKY
    }

    /**
     * The system calls this when a foreground service type's time limit runs out; the service then
     * leaves foreground and stops.
     */
    override fun onTimeout(startId: Int, fgType: Int) {
        runCatching { stopForeground(Service.STOP_FOREGROUND_REMOVE) }
        runCatching { stopSelf() }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        // Both releases are guarded, so one failure does not skip the other or super.onDestroy.
        runCatching { connection?.release() }
        connection = null
        runCatching { wakeLock?.release() }
        wakeLock = null
        super.onDestroy()
    }
}
