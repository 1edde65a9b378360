package app.core

import kotlinx.serialization.SerializationException
import ru.galsaza.dmr.data.CallLogEntry
import ru.galsaza.dmr.data.Contact

/**
 * A directory answer that is no JSON (the router lets its decoding errors reach the caller) names
 * nothing, as an unreachable directory does, and the contacts search reads it the same way.
 */
internal inline fun <T> namedOrNull(lookup: () -> T?): T? =
    try { lookup() } catch (e: SerializationException) { null }

/**
 * Directory users of the given calls: a numeric source by DMR id, any other source by callsign.
 * Known keys are not asked again; the maps are read by the journal rows.
 */
suspend fun lookUpCallers(entries: List<*>, usersById: MutableMap<Any?, Any?>, router: PttRouter, usersByCallsign: MutableMap<Any?, Any?>) {
    for (entry in entries.filterIsInstance<CallLogEntry>()) {
        val id = entry.who.toIntOrNull()
        if (id != null) {
            if (id > 0 && !usersById.containsKey(id)) router.findUser(id)?.let { usersById[id] = it }
        } else {
            val callsign = router.normalizeCallsign(entry.who) ?: continue
            if (!usersByCallsign.containsKey(callsign)) namedOrNull { router.fetchUserByCallsign(callsign) }?.let { usersByCallsign[callsign] = it }
        }
    }
}

/** Directory names of the talkgroups called in [log] that have no contact on their server. */
suspend fun lookUpTalkgroups(log: List<*>, contacts: List<*>, names: MutableMap<Any?, Any?>, router: PttRouter) {
    val named = contacts.filterIsInstance<Contact>().filter { it.group }
    val wanted = log.filterIsInstance<CallLogEntry>()
        .filter { it.group && it.dst > 0 && named.none { c -> c.number == it.dst && c.serverId == it.serverId } }
        .map { it.dst }.distinct()
    for (tg in wanted) {
        if (!names.containsKey(tg)) namedOrNull { router.fetchCallsignById(tg) }?.let { names[tg] = it }
    }
}
