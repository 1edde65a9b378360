/*
 * Bundles several unrelated jobs in one class, chosen by constructor and recorded in kind, with
 * the five Any? fields holding different types for each kind. Kind 1 queries a directory service
 * over HTTP, decodes its JSON leniently and caches talkgroup names by id and users by callsign,
 * misses included. Kind 3 wraps an Android Layout, splits its text after each newline into
 * paragraphs, analyses bidirectional runs per paragraph on demand and uses them to place a cursor
 * at line boundaries. Kind 5 splits styled text into paragraph ranges and builds per-paragraph
 * measurements that a(), b() and c() aggregate. Each method casts the fields to the types of one
 * kind and throws when called on another.
 */
package app.core

import android.text.Layout
import android.text.TextUtils
import android.util.Base64
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.text.Bidi
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import ru.galsaza.dmr.directory.`DirApi$Master`
import ru.galsaza.dmr.directory.`DirApi$Tg`
import ru.galsaza.dmr.directory.`DirApi$User`
import app.core.DI
import app.core.Hg
import app.core.K4
import app.core.Lp
import app.core.QM
import app.core.Rp
import app.core.Wu
import app.core.d10
import app.core.e10
import app.core.fn0
import app.core.g10
import app.core.gm0
import app.core.h10
import app.core.h3
import app.core.hg0
import app.core.iD
import app.core.ig0
import app.core.k6
import app.core.l6
import app.core.m6
import app.core.oQ
import app.core.pt
import app.core.qo0
import app.core.qp
import app.core.vp0
import app.core.wR
import app.core.zR

class PttRouter : e10 {
    // Tells which of the constructors built this instance
    val kind: Int
    /**
     * Per kind: 0 the Rp, 1 a lazy Json decoder, 2 the authority, 3 the Layout, 4 an empty list, 5
     * the styled text.
     */
    val source: Any?
    val entries: Any?
    var userByCallsignCache: Any? = null
    /**
     * Per kind: 0 the oQ, 1 the callsign regex, 2 the certificate lists, 3 the analysed-paragraph
     * flags, 4 the owner, 5 the lazy widest c() over paragraphs.
     */
    val pattern: Any?
    var directoryCache: Any? = null

    /** Kind 1: directory users by DMR id; a cached null marks an id the directory does not know. */
    lateinit var userCache: UserCache<Int, `DirApi$User`?>

    /**
     * Kind 1, the directory client; it is the only constructor that sets userCache, so reading
     * userCache on any other kind throws UninitializedPropertyAccessException, and the Json
     * decoder is built on first use.
     */
    constructor() {
        kind = 1
        source = lazy { Json { ignoreUnknownKeys = true } }
        entries = null
        userCache = UserCache(256)
        userByCallsignCache = UserCache<String, `DirApi$User`?>(64)
        // One to three letters or digits, one digit, then one to four letters, so 'A1B' matches; a
        // suffix such as '/P' would fail, which is why normalizeCallsign splits it off first.
        pattern = Regex("^[A-Z0-9]{1,3}[0-9][A-Z]{1,4}$")
        directoryCache = HashMap<Int, String?>()
    }

    /**
     * Kind 0 keeps five of its arguments in the shared fields; the Hg argument is not stored.
     */
    constructor(source: Rp, entries: hg0, cache: gm0, pattern: oQ, extra: ig0, ignored: Hg) {
        this.kind = 0
        this.source = source
        this.entries = entries
        this.userByCallsignCache = cache
        this.pattern = pattern
        this.directoryCache = extra
        val element = vp0.e().get(qp.e)
        if ((element as? Lp) == null) {
            val fallback = Hg(10)
            Lp(fallback)
        }
        AtomicInteger(8)
        AtomicLong(System.nanoTime())
        AtomicInteger()
    }

    constructor(layout: Layout) {
        kind = 3
        source = layout
        val ends = ArrayList<Int>()
        var end = 0
        // Each end is the offset just past a newline, or the text length for the last paragraph:
        // 'ab\ncd' gives [3, 5], 'ab\n' gives [3] with no empty tail paragraph, and empty text
        // gives [0].
        do {
            end = layout.text.indexOf('\n', end)
            if (end < 0) {
                end = layout.text.length
            } else {
                end++
            }
            ends.add(end)
        } while (end < layout.text.length)
        entries = ends
        val size = ends.size
        // Slots start null and flags false; analyzeBidi fills a slot and sets its flag the first
        // time that paragraph is asked for.
        val bidis = ArrayList<Bidi?>(size)
        for (i in 0 until size) {
            bidis.add(null)
        }
        userByCallsignCache = bidis
        pattern = BooleanArray(ends.size)
    }

    /**
     * Kind 5: the two lazies below read directoryCache, which is set at the very end, and their
     * NONE mode does no locking, so first reads should stay on one thread.
     */
    constructor(text: l6, style: qo0, placeholders: List<*>, resolver: Wu, density: iD) {
        this.kind = 5
        this.source = text
        this.entries = placeholders
        this.userByCallsignCache = lazy(LazyThreadSafetyMode.NONE) {
            var width = 0f
            for (info in directoryCache as List<*>) {
                width = maxOf(width, (info as d10).a.a())
            }
            width
        }
        this.pattern = lazy(LazyThreadSafetyMode.NONE) {
            var width = 0f
            for (info in directoryCache as List<*>) {
                width = maxOf(width, (info as d10).a.c())
            }
            width
        }
        // Fills the gaps between the ranges in text.c with the base style.b and merges each
        // range's item into it; ranges are expected ordered and non-overlapping, since gaps are
        // only checked against the previous end. With length 10 and one range [2,5), this yields
        // [0,2), a merged [2,5), and [5,10).
        val length = text.a.length
        val paragraphStyles: List<*> = text.c ?: emptyList<Any?>()
        val ranges = ArrayList<k6<*>>()
        val size = paragraphStyles.size
        var i = 0
        var lastEnd = 0
        var paragraphStyle: g10
        while (true) {
            // Reset on every pass, so after the loop paragraphStyle is style.b again and the tail
            // and empty ranges get the base style.
            paragraphStyle = style.b
            if (i >= size) {
                break
            }
            val range = paragraphStyles[i] as k6<*>
            val item = range.a as g10?
            val start = range.b
            if (start != lastEnd) {
                ranges.add(k6(paragraphStyle, lastEnd, start))
            }
            if (item != null) {
                paragraphStyle = h10.a(paragraphStyle, item.a, item.b, item.c, item.d, item.e, item.f, item.g, item.h, item.i)
            }
            lastEnd = range.c
            ranges.add(k6(paragraphStyle, start, lastEnd))
            i++
        }
        if (lastEnd != length) {
            ranges.add(k6(paragraphStyle, lastEnd, length))
        }
        // Only empty text without style ranges reaches this, and it still gets one empty
        // paragraph, so the lists below and the a() and c() maxima are never empty.
        if (ranges.isEmpty()) {
            ranges.add(k6(paragraphStyle, 0, 0))
        }
        val infos = ArrayList<d10>(ranges.size)
        for (r in 0 until ranges.size) {
            val range = ranges[r]
            val start = range.b
            val end = range.c
            val paragraphText = if (start != end) text.a.substring(start, end) else ""
            val spans = m6.b(text, start, end)
            val paragraph = l6(paragraphText, spans, null, null)
            var item = range.a as g10
            // When fn0.a holds for item.b and Int.MIN_VALUE, field b is taken from the base style
            // before merging again.
            if (fn0.a(item.b, Int.MIN_VALUE)) {
                item = g10(item.a, paragraphStyle.b, item.c, item.d, item.e, item.f, item.g, item.h, item.i)
            }
            val merged = h10.a(paragraphStyle, item.a, item.b, item.c, item.d, item.e, item.f, item.g, item.h, item.i)
            val paragraphTextStyle = qo0(style.a, merged)
            val spanStyles = paragraph.a()
            val allPlaceholders = entries as List<*>
            // Placeholders picked by m6.c must lie wholly inside the paragraph and are shifted to
            // paragraph-relative offsets: in paragraph [5,10), [6,8) becomes [1,3), while one
            // picked at [4,7) throws.
            val intersecting = ArrayList<Any?>(allPlaceholders.size)
            for (p in 0 until allPlaceholders.size) {
                val placeholder = allPlaceholders[p] as k6<*>
                if (m6.c(start, end, placeholder.b, placeholder.c)) {
                    intersecting.add(placeholder)
                }
            }
            val shifted = ArrayList<k6<*>>(intersecting.size)
            for (p in 0 until intersecting.size) {
                val placeholder = intersecting[p] as k6<*>
                val placeholderStart = placeholder.b
                if (start <= placeholderStart && placeholder.c <= end) {
                    shifted.add(k6(placeholder.a, placeholderStart - start, placeholder.c - start))
                } else {
                    throw IllegalArgumentException("placeholder can not overlap with paragraph.")
                }
            }
            // The intrinsics get paragraph-relative text, merged style, spans and placeholders,
            // while d10 keeps the absolute start and end.
            val intrinsics = K4(paragraphText, paragraphTextStyle, spanStyles, shifted, density, resolver)
            infos.add(d10(intrinsics, start, end))
        }
        // Assigned last so the lazy width maxima, first read after construction, see the finished
        // list.
        this.directoryCache = infos
    }

    /**
     * Kind 4 leaves userByCallsignCache null.
     */
    constructor(owner: zR) {
        kind = 4
        source = ArrayList<Any?>()
        entries = wR()
        directoryCache = DI(h3(12, this))
        pattern = owner
    }

    constructor(authority: String, packageName: String, query: String?, certificates: List<*>) {
        kind = 2
        source = authority
        entries = packageName
        userByCallsignCache = query
        pattern = certificates
        // The key joins the three strings with '-', a null query appearing as 'null': ('a', 'b',
        // null) gives 'a-b-null'.
        directoryCache = "$authority-$packageName-$query"
    }

    /**
     * Forces the lazy maximum once; since it starts at 0f, the result is never negative.
     */
    override fun a(): Float = ((userByCallsignCache as Lazy<*>).value as Number).toFloat()

    /**
     * True as soon as any paragraph's a.b() is true; the loop stops at that paragraph.
     */
    override fun b(): Boolean {
        val infos = directoryCache as ArrayList<*>
        var stale = false
        for (i in 0 until infos.size) {
            if ((infos[i] as d10).a.b()) {
                stale = true
                break
            }
        }
        return stale
    }

    /**
     * Same as a(), over each paragraph's a.c().
     */
    override fun c(): Float = ((pattern as Lazy<*>).value as Number).toFloat()

    suspend fun fetchCallsignById(talkgroupId: Int): String? {
        // Ids of zero or below return null without touching the cache or the network.
        if (talkgroupId <= 0) return null
        val cache = directoryCache as HashMap<Int, String?>
        // Misses are stored as null, so containsKey rather than a null check tells a known miss
        // from an id never asked; the lock covers only map access, never the network call.
        synchronized(cache) {
            if (cache.containsKey(talkgroupId)) {
                return cache[talkgroupId]
            }
        }

        // The id is sent as search text, so results can hold other talkgroups whose numbers
        // contain it; only the exact id counts, e.g. id 12 may return 12 and 120 but only 12 is
        // used, and a blank name becomes null.
        val list = fetchDirectory(
            talkgroupId.toString(),
            "",
            5
        )

        val match = list.firstOrNull { it.id == talkgroupId }
        val justCallsign = match?.name?.takeIf { it.isNotBlank() }

        val updated = directoryCache as HashMap<Int, String?>
        synchronized(updated) {
            updated[talkgroupId] = justCallsign
        }

        return justCallsign
    }

    suspend fun fetchUserByCallsign(rawCallsign: String?): `DirApi$User`? {
        // Invalid or null callsigns return null without a lookup; the key is the normalized form,
        // so ' a1b/p ' and 'A1B' share one entry.
        val key = normalizeCallsign(rawCallsign) ?: return null
        val cache = userByCallsignCache as MutableMap<String, `DirApi$User`?>
        synchronized(cache) {
            if (cache.containsKey(key)) {
                return cache[key]
            }
        }

        // Only a result whose callsign equals the key ignoring case is kept; otherwise null is
        // cached as a miss.
        val users = searchUsers(key)
        val currentOrNull = users.firstOrNull { it.callsign.equals(key, ignoreCase = true) }
        val updated = userByCallsignCache as MutableMap<String, `DirApi$User`?>
        synchronized(updated) {
            updated[key] = currentOrNull
        }
        return currentOrNull
    }

    /** Directory users matching [query]; empty when the directory cannot be reached. */
    suspend fun searchUsers(query: String): List<`DirApi$User`> = withContext(Dispatchers.IO) {
        // Each decoded user passes through sanitizeUser; only fetchBody's failures become an empty
        // list, so a body that is not a JSON list of users throws from decodeFromString.
        val body = fetchBody("/api/users?query=" + URLEncoder.encode(query, "UTF-8"))
        if (body == null) emptyList() else json.decodeFromString<List<`DirApi$User`>>(body).map { sanitizeUser(it) }
    }

    /** A directory user by DMR id, cached (misses too); null for ids of zero or below. */
    @Suppress("UNCHECKED_CAST")
    suspend fun findUser(id: Int): `DirApi$User`? =
        withContext(Dispatchers.IO, UserLoader(id, this, null) as suspend CoroutineScope.() -> `DirApi$User`?)

    /** BrandMeister masters known to the directory; empty when it cannot be reached. */
    suspend fun fetchMasters(): List<`DirApi$Master`> = withContext(Dispatchers.IO) {
        // Masters are decoded as returned, without the field clean-up users get.
        val body = fetchBody("/api/masters")
        if (body == null) emptyList() else json.decodeFromString<List<`DirApi$Master`>>(body)
    }

    /** Kind 1: the lenient decoder of directory answers. */
    val json: Json get() = (source as Lazy<*>).value as Json

    suspend fun fetchTalkGroupById(id: Int): `DirApi$Tg`? = withContext(Dispatchers.IO) {
        // Zero or negative ids are sent as they are, and any failed request gives null.
        val body = fetchBody("/api/tgs/$id")
        if (body == null) null else json.decodeFromString<`DirApi$Tg`>(body)
    }

    fun normalizeCallsign(rawCallsign: String?): String? {
        // Locale.ROOT keeps uppercasing independent of the device locale; a null input returns
        // null.
        val trimmed = rawCallsign?.trim()?.uppercase(Locale.ROOT) ?: return null

        // Only the part before the first '/', '-' or space is checked: ' a1b/p ' becomes 'A1B'.
        // split always yields at least one element, and an empty first part fails the regex.
        val primary = trimmed.split('/', '-', ' ').firstOrNull()
        val current = primary ?: ""
        return if (!(pattern as Regex).matches(current)) null else current
    }

    suspend fun fetchDirectory(query: String = "", city: String = "", take: Int): List<`DirApi$Tg`> =
        withContext(Dispatchers.IO) {
            // query and city are URL-encoded; take is appended as a plain number.
            val body = fetchBody(
                "/api/tgs?query=" + URLEncoder.encode(query, "UTF-8") +
                    "&city=" + URLEncoder.encode(city, "UTF-8") +
                    "&take=" + take
            )
            if (body == null) emptyList() else json.decodeFromString<List<`DirApi$Tg`>>(body)
        }

    /**
     * Five text fields are cleaned; id, callsign and cc pass through unchanged.
     */
    fun sanitizeUser(u: `DirApi$User`): `DirApi$User` {
        val trailingName = cleanField(u.name)
        val trailingSurname = cleanField(u.surname)
        val trailingCity = cleanField(u.city)
        val trailingState = cleanField(u.state)
        val trailingCountry = cleanField(u.country)
        val callsign = u.callsign
        val cc = u.cc
        return `DirApi$User`(u.id, callsign, trailingName, trailingSurname, trailingCity, trailingState, trailingCountry, cc)
    }

    // Treat "None"/"null" (case-insensitive) as missing
    private fun cleanField(value: String): String {
        // The check runs before trimming, so ' None ' is only trimmed to 'None' while 'NULL'
        // becomes empty.
        if (value.equals("None", ignoreCase = true) || value.equals("null", ignoreCase = true)) return ""
        val trailing = value.trim()

        return trailing
    }

    // GET against the directory service; null on a non-2xx status or any failure.
    // -Ddmr.url.directory points it at another server (a stand-in on this machine).
    fun fetchBody(pathAndQuery: String): String? = runCatching {
        // pathAndQuery is appended to the base as is and must begin with '/'; any exception, such
        // as a bad URL or a timeout, ends in null through runCatching.
        val connection = URL(System.getProperty("dmr.url.directory", RAW_BASE_URL) + pathAndQuery).openConnection() as HttpURLConnection
        // Eight seconds each for connecting and for reading.
        connection.connectTimeout = 8000
        connection.readTimeout = 8000
        connection.setRequestProperty("Accept", "application/json")
        try {
            val codePeriod = connection.responseCode
            // For a status outside 200..299 the body is never read.
            if (codePeriod !in 200..299) {
                null
            } else {
                connection.inputStream.bufferedReader().use { br -> br.readText() }
            }
        } finally {
            // Runs on every path, including error statuses and exceptions thrown while reading.
            connection.disconnect()
        }
    }.getOrNull()

    // Analyzes one paragraph lazily, reusing a shared char buffer when the result keeps no reference to it
    fun analyzeBidi(paragraphIndex: Int): Bidi? {
        // Paragraph i spans from the previous end (0 for the first) to ends[i]; a stored null
        // result comes back from the cache just like a stored Bidi.
        val analyzed = pattern as BooleanArray
        val done = analyzed[paragraphIndex]
        val bidis = userByCallsignCache as ArrayList<Bidi?>
        if (done) {
            return bidis[paragraphIndex]
        }
        val ends = entries as ArrayList<Int>
        val start = if (paragraphIndex == 0) 0 else ends[paragraphIndex - 1]
        val end = ends[paragraphIndex]
        val length = end - start
        // The buffer is reused only when it holds at least the paragraph length; only its first
        // length chars are filled.
        val buffer = directoryCache as CharArray?
        val chars = if (buffer == null || buffer.size < length) CharArray(length) else buffer
        val layout = source as Layout
        TextUtils.getChars(layout.text, start, end, chars, 0)
        val bidi: Bidi?
        if (Bidi.requiresBidi(chars, 0, length)) {
            // The Layout's -1 for right-to-left, read on the paragraph's first line, maps to Bidi
            // flag 1, anything else to 0.
            val flags = if (layout.getParagraphDirection(layout.getLineForOffset(paragraphStart(paragraphIndex))) == -1) 1 else 0
            val result = Bidi(chars, 0, null, 0, length, flags)
            // A single run means one direction throughout, stored as null so callers take their
            // single-direction path.
            bidi = if (result.runCount == 1) null else result
        } else {
            bidi = null
        }
        bidis[paragraphIndex] = bidi
        analyzed[paragraphIndex] = true
        // After a Bidi was built, chars is dropped from the buffer: if it was the buffer the
        // buffer becomes null, if it was fresh the old buffer stays; without a Bidi, chars becomes
        // the buffer.
        var kept: CharArray? = chars
        if (bidi != null) {
            val current = directoryCache as CharArray?
            kept = if (chars === current) null else current
        }
        directoryCache = kept
        return bidi
    }

    fun clampedHorizontal(offset: Int, primary: Boolean): Float {
        val layout = source as Layout
        var position = offset
        // An offset past the end of its line is pulled back to that end before asking the Layout.
        val lineEnd = layout.getLineEnd(layout.getLineForOffset(position))
        if (position > lineEnd) {
            position = lineEnd
        }
        return if (primary) layout.getPrimaryHorizontal(position) else layout.getSecondaryHorizontal(position)
    }

    fun horizontalPosition(offset: Int, usePrimary: Boolean, upstream: Boolean): Float {
        // Only upstream offsets at a line boundary inside the text need the handling below;
        // everything else uses the clamped Layout position.
        if (!upstream) {
            return clampedHorizontal(offset, usePrimary)
        }
        val layout = source as Layout
        val line = pt.G(layout, offset, upstream)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)
        if (offset != lineStart && offset != lineEnd) {
            return clampedHorizontal(offset, usePrimary)
        }
        if (offset == 0 || offset == layout.text.length) {
            return clampedHorizontal(offset, usePrimary)
        }
        val paragraph = paragraphForOffset(offset, upstream)
        var isRtl = layout.getParagraphDirection(layout.getLineForOffset(paragraphStart(paragraph))) == -1
        val visibleEnd = trimTrailingWhitespace(lineEnd, lineStart)
        val paragraphOffset = paragraphStart(paragraph)
        // Bidi positions are relative to the paragraph, so line start and visible end are shifted
        // by the paragraph's start; trailing whitespace is left out.
        val lineBidiStart = lineStart - paragraphOffset
        val lineBidiEnd = visibleEnd - paragraphOffset
        val paragraphBidi = analyzeBidi(paragraph)
        val lineBidi = paragraphBidi?.createLineBidi(lineBidiStart, lineBidiEnd)
        // With several runs on the line, each is built from absolute start, limit and an odd-level
        // flag, then put into visual order by Bidi.reorderVisually using the matching levels
        // array.
        if (lineBidi != null && lineBidi.runCount != 1) {
            val runCount = lineBidi.runCount
            val runs = Array(runCount) { r ->
                QM(lineBidi.getRunStart(r) + lineStart, lineBidi.getRunLimit(r) + lineStart, lineBidi.getRunLevel(r) % 2 == 1)
            }
            val levels = ByteArray(lineBidi.runCount) { r -> lineBidi.getRunLevel(r).toByte() }
            Bidi.reorderVisually(levels, 0, runs, 0, runCount)
            // At the line start the direction flips when usePrimary is set or the paragraph
            // direction equals the run's flag; the first visual run then maps to the line's left
            // edge, the last to its right, and others to the primary position of the neighbouring
            // run's start.
            if (offset == lineStart) {
                val runIndex = runs.indexOfFirst { it.a == offset }
                val run = runs[runIndex]
                if (usePrimary || isRtl == run.c) {
                    isRtl = !isRtl
                }
                if (runIndex == 0 && isRtl) {
                    return layout.getLineLeft(line)
                }
                if (runIndex == runCount - 1 && !isRtl) {
                    return layout.getLineRight(line)
                }
                if (isRtl) {
                    return layout.getPrimaryHorizontal(runs[runIndex - 1].a)
                }
                return layout.getPrimaryHorizontal(runs[runIndex + 1].a)
            }
            // At the line end, an offset inside trailing whitespace moves back to the visible end
            // so it matches a run limit: on 'abc  ' starting at 0, offset 5 becomes 3.
            var target = offset
            if (target > visibleEnd) {
                target = trimTrailingWhitespace(target, lineStart)
            }
            val runIndex = runs.indexOfFirst { it.b == target }
            val run = runs[runIndex]
            // Here the flip happens only for the secondary position when the directions differ,
            // and the neighbouring run's limit gives the position.
            if (!usePrimary && isRtl != run.c) {
                isRtl = !isRtl
            }
            if (runIndex == 0 && isRtl) {
                return layout.getLineLeft(line)
            }
            if (runIndex == runCount - 1 && !isRtl) {
                return layout.getLineRight(line)
            }
            if (isRtl) {
                return layout.getPrimaryHorizontal(runs[runIndex - 1].b)
            }
            return layout.getPrimaryHorizontal(runs[runIndex + 1].b)
        }
        // Single-direction line: the paragraph direction is compared with the line's first
        // character; after the flip, the line start picks the left edge when isRtl, the line end
        // when not.
        val rtlCharAt = layout.isRtlCharAt(lineStart)
        if (usePrimary || isRtl == rtlCharAt) {
            isRtl = !isRtl
        }
        return if (if (offset == lineStart) isRtl else !isRtl) layout.getLineLeft(line) else layout.getLineRight(line)
    }

    fun paragraphForOffset(offset: Int, upstream: Boolean): Int {
        // An offset equal to an end belongs to the next paragraph unless upstream: with ends [3,
        // 5], offset 3 gives 1, or 0 when upstream, and offset 4 gives 1 from the insertion point.
        val ends = entries as ArrayList<Int>
        val found = ends.binarySearch(offset)
        val paragraph = if (found < 0) -(found + 1) else found + 1
        if (upstream && paragraph > 0) {
            val previous = paragraph - 1
            if (offset == ends[previous]) {
                return previous
            }
        }
        return paragraph
    }

    fun paragraphStart(paragraphIndex: Int): Int =
        if (paragraphIndex == 0) 0 else (entries as ArrayList<Int>)[paragraphIndex - 1]

    // Moves the end back over trailing whitespace, never past the line start
    fun trimTrailingWhitespace(end: Int, start: Int): Int {
        var position = end
        while (position > start) {
            // Space, newline, U+1680, U+2000 to U+200A except U+2007, U+205F and U+3000 are
            // skipped and tabs stop the scan: 'ab  \n' from 0 to 5 gives 2.
            val charAt = (source as Layout).text[position - 1]
            if (charAt != ' ' && charAt != '\n' && charAt != '\u1680' &&
                (charAt !in '\u2000'..'\u200a' || charAt == '\u2007') && charAt != '\u205f' &&
                charAt != '\u3000'
            ) {
                break
            }
            position--
        }
        return position
    }

    override fun toString(): String {
        // Only kind 2 has its own form; every other kind falls back to Any.toString.
        when (kind) {
            2 -> {
                val builder = StringBuilder()
                builder.append(
                    "FontRequest {mProviderAuthority: " + (source as String) + ", mProviderPackage: " +
                        (entries as String) + ", mQuery: " + (userByCallsignCache as String?) + ", mCertificates:"
                )
                // Each certificate list is printed in brackets, each byte array Base64-encoded in
                // quotes.
                val certificates = pattern as List<*>
                for (i in 0 until certificates.size) {
                    builder.append(" [")
                    val list = certificates[i] as List<*>
                    for (j in 0 until list.size) {
                        builder.append(" \"")
                        // Flag 0 is Base64.DEFAULT, which wraps long output and ends it with a
                        // line break.
                        builder.append(Base64.encodeToString(list[j] as ByteArray, 0))
                        builder.append("\"")
                    }
                    builder.append(" ]")
                }
                // The text always ends with the fixed '}mCertificatesArray: 0'.
                return builder.append("}mCertificatesArray: 0").toString()
            }
            else -> return super.toString()
        }
    }

    companion object {
        private const val RAW_BASE_URL = "https://directory.example"
    }
}
