// Stand-in for OK Tracer's report sender: uploads the pending reports, a limited number per run.
package app.core

import android.content.Context

class SenderFactory(private val context: Context, private val maxPerRun: Int) {
    fun send(reports: List<CrashReport>) {
        if (reports.isNotEmpty()) ReportUtils.sendReports(reports.take(maxPerRun))
    }
}
