/*
 * Home-screen widget receiver. Regular updates go to WidgetUpdater, and the custom toggle
 * broadcast is passed to toggleFromWidget on the container's scope.
 */
package ru.galsaza.dmr.quick

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.core.WidgetUpdater
import app.core.toggleFromWidget
import kotlinx.coroutines.launch
import ru.galsaza.dmr.StackDmrApp

class DmrWidget : AppWidgetProvider() {

    override fun onUpdate(ctx: Context, mgr: AppWidgetManager, ids: IntArray) {
        WidgetUpdater.updateWidget(ctx, mgr, ids)
    }

    override fun onReceive(ctx: Context, intent: Intent) {
        super.onReceive(ctx, intent)
        if (intent.action == "ru.galsaza.dmr.WIDGET_TOGGLE") {
            val app = ctx.applicationContext as StackDmrApp
            val container = app.container
            // goAsync keeps the broadcast open after onReceive returns, and the pending result is
            // handed to toggleFromWidget, which runs later on the coroutine.
            val pending = goAsync()
            container.scope.launch { toggleFromWidget(container, ctx, pending) }
        }
    }

    /** Java code reaches the drawing object as DmrWidget.Companion. */
    companion object Drawing {
        @JvmField val Companion = WidgetUpdater
    }
}
