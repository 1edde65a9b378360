package app.core

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import ru.galsaza.dmr.R
import ru.galsaza.dmr.quick.ConnectTileService
import ru.galsaza.dmr.quick.DmrWidget
import ru.galsaza.dmr.service.DmrService

// The quick-settings tile and the home-screen widget: what they show of the primary link and what
// their buttons do with it.

/** Up or on its way up: a tile or widget tap then drops the link, and a server picked on air or stepped to takes it over. */
internal fun linkEngaged(state: ConnectionState) =
    state is ConnectedState || state is ConnectingState || state is LoggingIn

/** The selected server's name, or the app's when none is chosen yet. */
private fun serverTitle(container: PttController, context: Context): String =
    container.selectedServer.value?.serverName?.takeUnless { it.isBlank() } ?: context.getString(R.string.app_name)

/** The link state in the air screen's words; the hotspot and a transmission come first. */
private fun statusText(container: PttController, context: Context): String {
    val radio = container.primaryRadio
    return context.getString(
        when {
            container.busy.value -> R.string.hs_notif_title
            radio.txActiveFlow.value -> R.string.dash_state_transmit
            else -> when (radio.connectionState.value) {
                is ConnectedState -> R.string.dash_status_online
                is ConnectingState -> R.string.dash_status_connecting
                is LoggingIn -> R.string.dash_status_authenticating
                is ConnectionError -> R.string.dash_status_error
                is DisconnectedState -> R.string.dash_status_not_connected
            }
        },
    )
}

/** Drops the link when it is up or coming up; otherwise connects the selected server, unless the hotspot holds the air. */
private fun toggleConnection(container: PttController) {
    val radio = container.primaryRadio
    if (linkEngaged(radio.connectionState.value)) {
        radio.disconnect()
        return
    }
    val server = container.selectedServer.value ?: return
    // A device the licence server blocked (or in a region it serves not) stays offline here too.
    val access = container.repository.licenseState.value
    if (container.busy.value || access == "blocked" || access == "geo") return
    radio.connectToServer(server)
    // With the app closed no screen follows the link, so the foreground service that keeps it is
    // started here too (the container stops it), once the link is on its way up: a refused
    // callsign, a bad host or a retry held back after an error leaves it where it was.
    if (linkEngaged((radio.activeServer?.state ?: radio.currentLink.state).value)) {
        runCatching { ContextCompat.startForegroundService(container.app, Intent(container.app, DmrService::class.java)) }
    }
}

class TileState(val connected: Boolean, val label: String, val subtitle: String)

fun tileState(container: PttController, context: Context) = TileState(
    linkEngaged(container.primaryRadio.connectionState.value),
    serverTitle(container, context),
    statusText(container, context),
)

/** Repaints the tile on every change it shows, while the tile is listening. */
suspend fun listenTileState(container: PttController, service: ConnectTileService) {
    val radio = container.primaryRadio
    combine(listOf(container.selectedServer, radio.connectionState, radio.txActiveFlow, container.busy)) {}
        .collect { service.refreshTile() }
}

/** A tap on the tile toggles the link. */
fun TileConnectCheck(container: PttController, service: ConnectTileService) {
    toggleConnection(container)
    service.refreshTile()
}

class WidgetState(
    val title: String,
    val line: String,
    val lastCall: String,
    val connected: Boolean,
    val transmitting: Boolean,
    val pttRequested: Boolean,
)

fun widgetState(container: PttController, context: Context): WidgetState {
    val radio = container.primaryRadio
    val transmitting = radio.txActiveFlow.value
    var line = statusText(container, context)
    // A transmission started from the widget counts its seconds there (pttTimerLoop ticks), so it
    // is not forgotten.
    if (transmitting && container.timerJob?.isActive == true) {
        val seconds = ((System.currentTimeMillis() - radio.txStartMillis) / 1000).coerceAtLeast(0)
        line += " %d:%02d".format(seconds / 60, seconds % 60)
    }
    val last = radio.activeCallState.value?.let {
        val who = listOf(it.callsign, it.label).firstOrNull { name -> !name.isNullOrBlank() } ?: it.id.toString()
        "$who → ${if (it.groupCall) "TG " else ""}${it.destinationId}"
    }
    return WidgetState(
        serverTitle(container, context), line, last.orEmpty(),
        linkEngaged(radio.connectionState.value), transmitting, radio.txPendingState.value,
    )
}

/** Redraws every placed widget. */
private fun refreshWidgets(context: Context) {
    val manager = AppWidgetManager.getInstance(context) ?: return
    val ids = runCatching { manager.getAppWidgetIds(ComponentName(context, DmrWidget::class.java)) }.getOrNull()
    if (ids != null && ids.isNotEmpty()) WidgetUpdater.updateWidget(context, manager, ids)
}

/** The widget's connect button; [pending] keeps the broadcast alive until the toggle is done. */
fun toggleFromWidget(container: PttController, context: Context, pending: BroadcastReceiver.PendingResult) {
    try {
        toggleConnection(container)
        refreshWidgets(context)
    } finally {
        pending.finish()
    }
}

/** Runs for a transmission started from the widget: the widget's clock ticks each second until it ends. */
suspend fun pttTimerLoop(container: PttController) {
    val context = container.app
    while (container.primaryRadio.txActiveFlow.value) {
        refreshWidgets(context)
        delay(1000L)
    }
    refreshWidgets(context)
}
