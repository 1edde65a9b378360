/*
 * Builds the home-screen widget's RemoteViews from the app container's widget state and pushes
 * them to the given widget ids. Labels, the PTT background and the status dot's alpha follow the
 * connected, transmitting and PTT-requested flags. Tapping the root opens the radio activity, and
 * the connect button broadcasts a toggle action to the widget receiver. The PTT button targets the
 * service only while transmitting or requested, and otherwise reuses the activity intent. Request
 * codes 1, 2 and 3 keep the three pending intents distinct.
 */
package app.core

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import ru.galsaza.dmr.R
import ru.galsaza.dmr.RadioActivity
import ru.galsaza.dmr.StackDmrApp
import ru.galsaza.dmr.quick.DmrWidget
import ru.galsaza.dmr.service.DmrService

object WidgetUpdater {
    @JvmStatic
    fun updateWidget(context: Context, manager: AppWidgetManager, ids: IntArray) {
        val container: PttController = (context.applicationContext as StackDmrApp).container
        val state: WidgetState = widgetState(container, context)
        val views: RemoteViews = RemoteViews(context.packageName, R.layout.widget_dmr)
        views.setTextViewText(R.id.w_title, state.title)
        views.setTextViewText(R.id.w_line, state.line)
        // A blank last call is shown as "-".
        views.setTextViewText(R.id.w_last, state.lastCall.takeUnless { it.isBlank() } ?: "-")

        val connected: Boolean = state.connected
        val ptt: Boolean = state.transmitting

        views.setTextViewText(R.id.w_conn, context.getString(if (connected) R.string.main_disconnect else R.string.main_connect))
        views.setTextViewText(R.id.w_ptt, context.getString(if (ptt) R.string.widget_ptt_stop else R.string.widget_ptt))
        // The accent background shows while transmitting and also while PTT is only requested.
        views.setInt(R.id.w_ptt, "setBackgroundResource", if (ptt || state.pttRequested) R.drawable.widget_btn_accent else R.drawable.widget_btn)
        // The dot is fully opaque when connected and at alpha 70 of 255 otherwise.
        views.setInt(R.id.w_dot, "setImageAlpha", if (connected) 255 else 70)

        // 67108864 is PendingIntent.FLAG_IMMUTABLE.
        val activity = PendingIntent.getActivity(context, 1, Intent(context, RadioActivity::class.java), 67108864)
        views.setOnClickPendingIntent(
            R.id.w_root,
            activity,
        )
        views.setOnClickPendingIntent(
            R.id.w_conn,
            PendingIntent.getBroadcast(context, 2, Intent(context, DmrWidget::class.java).setAction("ru.galsaza.dmr.WIDGET_TOGGLE"), 67108864),
        )

        val pttIntent: Intent = Intent(context, DmrService::class.java).setAction("ru.galsaza.dmr.WIDGET_PTT")
        views.setOnClickPendingIntent(
            R.id.w_ptt,
            if (ptt || state.pttRequested) {
                // From API 26 the service is started as a foreground service, and earlier versions
                // use a plain service start.
                if (Build.VERSION.SDK_INT >= 26) PendingIntent.getForegroundService(context, 3, pttIntent, 67108864) else PendingIntent.getService(context, 3, pttIntent, 67108864)
            } else {
                activity
            },
        )

        // Failures from the widget manager are swallowed, leaving the widget unchanged.
        runCatching { manager.updateAppWidget(ids, views) }
    }
}
