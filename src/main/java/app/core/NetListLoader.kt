/*
 * Fetches nets on the IO dispatcher and computes each net's next start in epoch milliseconds, in
 * its own time zone. Nets without a usable date or weekday are dropped, and the list is published
 * to the state sorted by start time.
 */
package app.core

import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * NetListLoader — loads the networks list with the next start time of each net.
 */
class NetListLoader(
    private val repository: PttController,
    private val netsState: MutableState<List<IntPair>>
) {
    suspend fun load() {
        val nets = withContext(Dispatchers.IO) {
            repository.assetSource.fetchNets()
        }
        val result = nets.mapNotNull { net ->
            val tz = TimeZone.getTimeZone(
                if (net.timeZone.isBlank()) "Europe/Moscow" else net.timeZone
            )
            // Parse time "HH:mm"
            val timeParts = net.time.split(":").mapNotNull { it.toIntOrNull() }
            // Missing or non-numeric parts default to 0, so an empty time means midnight.
            val hourOfDay = timeParts.getOrNull(0) ?: 0
            val minute = timeParts.getOrNull(1) ?: 0

            val cal = Calendar.getInstance(tz)
            val now = cal.timeInMillis

            var targetMillis: Long? = null
            if (!net.date.isBlank()) {
                val dateParts = net.date.split("-").mapNotNull { it.toIntOrNull() }
                if (dateParts.size == 3) {
                    cal.set(dateParts[0], dateParts[1] - 1, dateParts[2], hourOfDay, minute, 0)
                    // A dated net is kept only if it started no more than one hour (3600000 ms)
                    // ago; older ones become null and are dropped.
                    targetMillis = cal.timeInMillis.takeIf { it > (now - 3600000) }
                }
            } else if (net.weekday != null) {
                cal.set(Calendar.HOUR_OF_DAY, hourOfDay)
                cal.set(Calendar.MINUTE, minute)
                cal.set(Calendar.SECOND, 0)

                // weekday counts from Monday = 0
                val currentDay = cal.get(Calendar.DAY_OF_WEEK)
                // Converts Calendar's Sunday=1 numbering to a Monday=0 index and adds days up to
                // the next match, e.g. on Wednesday (4 becomes 2), weekday 0 gives (0-2+7)%7 = 5
                // days ahead.
                val daysToAdd = (net.weekday - (currentDay + 5) % 7 + 7) % 7
                cal.add(Calendar.DAY_OF_YEAR, daysToAdd)

                // A weekly net that started over an hour ago moves to next week.
                if (cal.timeInMillis < (now - 3600000)) {
                    cal.add(Calendar.DAY_OF_YEAR, 7)
                }
                targetMillis = cal.timeInMillis
            }

            if (targetMillis != null) {
                IntPair(net, targetMillis)
            } else null
        }.sortedBy { it.second as Long }

        netsState.value = result
    }
}
