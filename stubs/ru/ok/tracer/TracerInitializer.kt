// Stand-in for OK Tracer's core initializer (androidx.startup): sets up the tracer's global state, remote
// settings and runtime before the feature initializers that depend on it.
package ru.ok.tracer

import android.content.Context
import androidx.startup.Initializer
import app.core.AppState
import app.core.TracerCore
import app.core.TracerRuntime
import app.core.TracerSettings

class TracerInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        AppState.init(context)
        if (TracerCore.settings == null) TracerCore.settings = TracerSettings(context)
        TracerRuntime.init(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
