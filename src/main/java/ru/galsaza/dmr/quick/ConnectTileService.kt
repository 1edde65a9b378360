/*
 * Runs a Quick Settings tile tied to the app container's coroutine scope. While the tile is
 * listening, one job runs listenTileState, and a tap launches a TileConnectCheck on the same
 * scope. refreshTile copies the current tile model into the tile's state, label, subtitle and
 * icon.
 */
package ru.galsaza.dmr.quick

import android.graphics.drawable.Icon
import android.os.Build
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import app.core.TileConnectCheck
import app.core.listenTileState
import app.core.tileState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.galsaza.dmr.R
import ru.galsaza.dmr.StackDmrApp

class ConnectTileService : TileService() {

    /**
     * Set only in onStartListening and cleared in onStopListening; the earlier job is cancelled
     * before each relaunch, so a repeated start does not leave two listeners.
     */
    private var listenJob: Job? = null

    override fun onStartListening() {
        super.onStartListening()
        val app = application as StackDmrApp
        val container = app.container
        listenJob?.cancel()
        listenJob = container.scope.launch {
            listenTileState(container, this@ConnectTileService)
        }
        // Paints the tile at once from the current state, separately from the listener coroutine.
        refreshTile()
    }

    override fun onStopListening() {
        listenJob?.cancel()
        listenJob = null
        super.onStopListening()
    }

    override fun onClick() {
        super.onClick()
        val app = application as StackDmrApp
        val container = app.container
        // The job is not kept in listenJob, so onStopListening does not cancel a check that is
        // already running.
        container.scope.launch {
            TileConnectCheck(container, this@ConnectTileService)
        }
    }

    // The tap and the state listener refresh from different threads: one at a time, so the tile
    // ends on the state read last.
    @Synchronized
    fun refreshTile() {
        // When qsTile is null, nothing is updated.
        val tile = qsTile ?: return
        val app = application as StackDmrApp
        val container = app.container

        val model = tileState(container, this)
        tile.state = if (model.connected) Tile.STATE_ACTIVE else Tile.STATE_INACTIVE
        tile.label = model.label
        // Tile.subtitle exists only from API 29, so older releases show just the label.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            tile.subtitle = model.subtitle
        }
        tile.icon = Icon.createWithResource(this, R.drawable.ic_notification)
        // Any exception from updateTile is discarded, so a failed push leaves the tile as it was
        // without crashing the service.
        runCatching { tile.updateTile() }
    }

}
