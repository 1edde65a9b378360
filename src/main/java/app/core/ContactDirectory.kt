/*
 * Keeps per-server directories of user and talkgroup names, filled from JSON fetched over HTTP and
 * read back as contact lists or display names. refresh runs fetchUsers, parseUsers and
 * storeRecords in that order on the IO dispatcher. Both caches map a server key to an id-to-name
 * map, and each store replaces that map whole rather than editing it. Each successful store bumps
 * version, so collectors of that flow know the cached names changed.
 */
package app.core

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import ru.galsaza.dmr.data.Contact
import ru.galsaza.dmr.data.Server
import ru.galsaza.dmr.data.ServerType
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * Caches are keyed by the server's id, as its readers look them up, so each server's contacts
 * stay separate; version bumps whenever a cache changes.
 */
object ContactDirectory {
    /**
     * Lenient parsing that ignores unknown keys lets directory responses carry extra fields
     * without failing parseUsers.
     */
    @JvmField val json = Json { ignoreUnknownKeys = true; isLenient = true }
    private val userCache = ConcurrentHashMap<String, HashMap<Int, String>>()
    private val groupCache = ConcurrentHashMap<String, HashMap<Int, String>>()
    private val _version = MutableStateFlow(0)
    val version: StateFlow<Int> = _version.asStateFlow()
    /**
     * codec and versionSource are the same objects as json and version, exposed under other names.
     */
    @JvmField val codec: Json = json
    @JvmField val versionSource: StateFlow<Int> = version

    suspend fun refresh(context: Context, server: Server) {
        withContext(Dispatchers.IO) {
            val usersUrl = server.contactsUrl
            // With no contacts URL set, the server keeps whatever is already cached.
            if (usersUrl.isBlank()) return@withContext

            // An empty etag means no If-Modified-Since header is sent, so the server always
            // returns a full body unless it fails.
            val response = fetchUsers(usersUrl, "") ?: return@withContext
            // fetchUsers passes true in the third ModifiedInfo argument only for a 304 reply;
            // nothing is parsed when enabled is set.
            if (response.enabled) return@withContext
            parseUsers(response.name)?.let { storeRecords(server.serverId, it) }
        }
    }

    @JvmStatic
    fun storeRecords(url: String, data: DirectoryData) {
        // Empty data returns before touching either cache, so an empty directory never wipes an
        // earlier one and version stays unchanged.
        if (data.users.isEmpty() && data.groups.isEmpty()) return
        // When only one half is empty, that half's entry is removed for this key.
        if (data.users.isNotEmpty()) userCache[url] = data.users else userCache.remove(url)
        if (data.groups.isNotEmpty()) groupCache[url] = data.groups else groupCache.remove(url)
        _version.value += 1
    }

    fun getContacts(endpoint: String?): List<Contact> {
        val cache = userCache[endpoint ?: return emptyList()] ?: return emptyList()
        // Entries come out in ascending radio id order, and each id is embedded in a "srv:" key.
        return cache.entries.sortedBy { it.key }
            .map { (radioId, name) -> Contact("srv:$endpoint:$radioId", endpoint, name, radioId, false) }
    }

    @JvmStatic
    fun mergeContacts(endpoint: String?, allContacts: ArrayList<Contact>): ArrayList<Contact> {
        // Numbers already held locally are collected by kind, so a local user and a group may
        // share a number.
        val userNumbers = allContacts.filter { !it.group }.map { it.number }.toHashSet()
        val groupNumbers = allContacts.filter { it.group }.map { it.number }.toHashSet()

        val remoteGroups = endpoint?.let { e ->
            groupCache[e]?.entries?.sortedBy { it.key }
                ?.map { (gid, name) -> Contact("srvg:$e:$gid", e, name, gid, true) }
        } ?: emptyList()

        // Local contacts come first, then cached groups, then cached users, each skipped when its
        // number is already local. For example, with local user 100 and cached users 100 and 200,
        // only 200 is appended.
        val filteredGroups = remoteGroups.filter { it.number !in groupNumbers }
        var result = allContacts + filteredGroups

        val extraUsers = getContacts(endpoint).filter { it.number !in userNumbers }
        result = result + extraUsers
        return ArrayList(result)
    }

    @JvmStatic
    fun forServer(endpoint: String?, allContacts: ArrayList<Contact>): ArrayList<Contact> = mergeContacts(endpoint, allContacts)

    /** The name shown for a number: the server's contact first, then the server's directory. */
    @JvmStatic
    fun findName(contacts: List<Contact>, serverId: String?, number: Int, group: Boolean): String? =
        ContactNames.find(contacts, serverId, number, group)
            ?: serverId?.let { (if (group) groupCache else userCache)[it]?.get(number) }

    /**
     * HBLINK and XLX servers return true even without a contacts URL.
     */
    fun usesDirectLinking(server: Server): Boolean =
        server.serverType == ServerType.HBLINK || server.serverType == ServerType.XLX || server.contactsUrl.isNotBlank()

    @JvmStatic
    fun fetchUsers(url: String, etag: String): ModifiedInfo? {
        return runCatching {
            // Any failure, such as a malformed URL or an IO error, is caught by runCatching and
            // returned as null.
            val conn = (URL(url).openConnection() as HttpURLConnection).apply {
                connectTimeout = 6000; readTimeout = 15000
                instanceFollowRedirects = true
                setRequestProperty("Accept", "application/json")
                // The value sent as If-Modified-Since is the Last-Modified header saved from an
                // earlier reply.
                if (etag.isNotBlank()) setRequestProperty("If-Modified-Since", etag)
            }
            try {
                val code = conn.responseCode
                when {
                    code == HttpURLConnection.HTTP_NOT_MODIFIED -> ModifiedInfo("", "", true, 0)
                    code !in 200..299 -> null
                    else -> {
                        val body = conn.inputStream.bufferedReader().use { it.readText() }
                        val newEtag = conn.getHeaderField("Last-Modified").orEmpty()
                        ModifiedInfo(body, newEtag, false, 0)
                    }
                }
            } finally {
                // disconnect runs on every path, including when reading the body throws.
                conn.disconnect()
            }
        }.getOrNull()
    }

    @JvmStatic
    fun parseUsers(text: String): DirectoryData? = runCatching {
        val root = json.parseToJsonElement(text).jsonObject
        val userList = root["users"]?.jsonArray ?: emptyList()
        val users = HashMap<Int, String>(userList.size)
        val groups = HashMap<Int, String>()

        // Parse groups first (talkgroups or groups field)
        val groupList = (root["talkgroups"] ?: root["groups"])?.jsonArray ?: emptyList()
        groupList.forEach {
            val obj = it as? JsonObject ?: return@forEach
            val gid = obj["tg"]?.jsonPrimitive?.intOrNull
                ?: obj["talkgroup"]?.jsonPrimitive?.intOrNull
                ?: obj["id"]?.jsonPrimitive?.intOrNull
                ?: return@forEach
            val name = obj["name"]?.jsonPrimitive?.contentOrNull?.trim().orEmpty()
            // Ids of zero or below are dropped, and a blank name becomes "TG 91" for id 91.
            if (gid > 0) {
                groups[gid] = name.ifBlank { "TG $gid" }
            }
        }

        // Parse users
        userList.forEach {
            val obj = it as? JsonObject ?: return@forEach
            // radio_id takes precedence over id, and a repeated number overwrites the earlier
            // entry.
            val number = obj["radio_id"]?.jsonPrimitive?.intOrNull
                ?: obj["id"]?.jsonPrimitive?.intOrNull
                ?: return@forEach
            val callsign = obj.string("callsign")
            val name = obj.string("name")
                .ifBlank { listOf(obj.string("fname"), obj.string("surname")).filter(String::isNotBlank).joinToString(" ") }
            val displayCallsign = listOf(callsign, name).filter(String::isNotBlank).joinToString(" \u00b7 ")
            // Callsign "N0CALL" with fname "Jo" gives "N0CALL · Jo". Entries whose callsign and
            // name are both blank are skipped.
            if (number > 0 && displayCallsign.isNotBlank()) users[number] = displayCallsign
        }
        val parsed = DirectoryData(users = users, groups = groups)
        // A result with no users and no groups becomes null, just as a parse error does.
        parsed.takeIf { it.users.isNotEmpty() || it.groups.isNotEmpty() }
    }.getOrNull()

    /**
     * A missing key or a JSON null gives an empty string, and any other value is trimmed.
     */
    fun JsonObject.string(key: String): String =
        this[key]?.jsonPrimitive?.contentOrNull?.trim().orEmpty()
}
