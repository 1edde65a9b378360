package app.core

import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Reads APRS-IS lines (APRS 1.0.1): positions (plain, compressed and Mic-E), objects, items,
 * messages, acks and rejects. Anything else, or anything malformed, gives null.
 */
object AprsParser {
    private val ACK = Regex("^(ack|rej)([A-Za-z0-9]{1,5})(\\}[A-Za-z0-9]{0,5})?\\s*$")

    /** Splits "SOURCE>DEST,PATH:payload"; a third-party packet ('}') yields the packet it carries. */
    @JvmStatic
    fun parsePacket(line: String): AprsPacket? {
        val gt = line.indexOf('>')
        val colon = line.indexOf(':', gt + 1)
        if (gt <= 0 || colon < 0 || colon == line.length - 1) return null
        val payload = line.substring(colon + 1)
        if (payload[0] == '}') return parsePacket(payload.substring(1))
        val route = line.substring(gt + 1, colon)
        return AprsPacket(line.substring(0, gt), route.substringBefore(','), route.substringAfter(',', ""), payload)
    }

    @JvmStatic
    fun parsePayload(packet: AprsPacket): AprsPayload? = runCatching {
        val p = packet.payload
        when (p[0]) {
            '!', '=' -> position(null, p, 1)
            '/', '@' -> position(null, p, 8) // after a 7-character timestamp
            // Object: 9-character name, '*' while alive (a killed one, '_', is passed over),
            // timestamp, position.
            ';' -> if (p.length > 18 && p[10] == '*') position(p.substring(1, 10).trim(), p, 18) else null
            // Item: 3 to 9 characters of name ended by '!' (alive) or '_'.
            ')' -> {
                val end = p.indexOfAny(charArrayOf('!', '_'), 1)
                if (end in 4..10 && p[end] == '!') position(p.substring(1, end), p, end + 1) else null
            }
            ':' -> message(p)
            '`', '\'' -> micE(packet.destination, p)
            else -> null
        }
    }.getOrNull()

    private fun message(p: String): AprsPayload? {
        if (p.length < 11 || p[10] != ':') return null
        val addressee = p.substring(1, 10).trim()
        val body = p.substring(11)
        ACK.find(body)?.let { return AckPayload(addressee, it.groupValues[2], it.groupValues[1] == "rej") }
        // "text{id" asks for an ack; a reply-ack form "{id}theirs" keeps only our part.
        val brace = body.lastIndexOf('{')
        if (brace < 0) return MessagePayload(addressee, body, null)
        val id = body.substring(brace + 1).substringBefore('}').trim()
        return MessagePayload(addressee, body.substring(0, brace), id.ifEmpty { null })
    }

    private fun position(name: String?, p: String, at: Int): StationReport? {
        if (p.length <= at) return null
        return if (p[at].isDigit() || p[at] == ' ') plain(name, p, at) else compressed(name, p, at)
    }

    // "DDMM.mmN/DDDMM.mmW$", then an optional "ccc/sss" course and speed (knots; a weather
    // station's '_' gives its wind direction and speed in mph there) and the comment.
    private fun plain(name: String?, p: String, at: Int): StationReport? {
        if (p.length < at + 19) return null
        // Position ambiguity blanks trailing digits with spaces; they count as zero.
        val lat = p.substring(at, at + 8).replace(' ', '0')
        val lon = p.substring(at + 9, at + 18).replace(' ', '0')
        var latitude = lat.substring(0, 2).toInt() + lat.substring(2, 7).toDouble() / 60
        var longitude = lon.substring(0, 3).toInt() + lon.substring(3, 8).toDouble() / 60
        if (lat[7] == 'S') latitude = -latitude else if (lat[7] != 'N') return null
        if (lon[8] == 'W') longitude = -longitude else if (lon[8] != 'E') return null
        var comment = p.substring(at + 19)
        var course: Int? = null
        var speed: Int? = null
        if (comment.length >= 7 && comment[3] == '/' && comment.substring(0, 3).all(Char::isDigit) &&
            comment.substring(4, 7).all(Char::isDigit)
        ) {
            course = comment.substring(0, 3).toInt()
            val sss = comment.substring(4, 7).toDouble()
            speed = if (p[at + 18] == '_') (sss * 1.609344).roundToInt() else knotsToKmh(sss)
            comment = comment.substring(7)
        }
        return StationReport(name, latitude, longitude, p[at + 8], p[at + 18], comment.trim(), course, speed)
    }

    // Table, base-91 latitude and longitude (4 characters each), symbol, course/speed pair, type byte.
    private fun compressed(name: String?, p: String, at: Int): StationReport? {
        if (p.length < at + 13) return null
        val latitude = 90 - base91(p, at + 1) / 380926.0
        val longitude = -180 + base91(p, at + 5) / 190463.0
        val c = p[at + 10].code - 33
        val s = p[at + 11].code - 33
        val type = p[at + 12].code - 33
        var course: Int? = null
        var speed: Int? = null
        // A blank pair, or one that carries altitude (type bits 0x18 = 0x10), is no course/speed.
        if (p[at + 10] != ' ' && c in 0..89 && (type and 0x18) != 0x10) {
            course = c * 4
            speed = knotsToKmh(1.08.pow(s) - 1)
        }
        // Overlay digits are sent as 'a'..'j' in the compressed form.
        val table = p[at].let { if (it in 'a'..'j') '0' + (it - 'a') else it }
        return StationReport(name, latitude, longitude, table, p[at + 9], p.substring(at + 13).trim(), course, speed)
    }

    private fun base91(p: String, at: Int): Int {
        var v = 0
        for (i in at until at + 4) v = v * 91 + (p[i].code - 33)
        return v
    }

    // Mic-E: latitude and flags in the destination field, longitude, speed and course in the payload.
    private fun micE(destination: String, p: String): StationReport? {
        val dest = destination.substringBefore('-')
        if (dest.length < 6 || p.length < 9) return null
        val digits = IntArray(6) { i ->
            when (val ch = dest[i]) {
                in '0'..'9' -> ch - '0'
                in 'A'..'J' -> ch - 'A'
                in 'P'..'Y' -> ch - 'P'
                else -> 0 // 'K', 'L' and 'Z' stand for an ambiguous (blank) digit
            }
        }
        var latitude = digits[0] * 10 + digits[1] + (digits[2] * 10 + digits[3] + (digits[4] * 10 + digits[5]) / 100.0) / 60
        if (dest[3] !in 'P'..'Z') latitude = -latitude
        var degrees = p[1].code - 28
        if (dest[4] in 'P'..'Z') degrees += 100
        if (degrees in 180..189) degrees -= 80 else if (degrees in 190..199) degrees -= 190
        var minutes = p[2].code - 28
        if (minutes >= 60) minutes -= 60
        var longitude = degrees + (minutes + (p[3].code - 28) / 100.0) / 60
        if (dest[5] in 'P'..'Z') longitude = -longitude
        val sp = p[4].code - 28
        val dc = p[5].code - 28
        var knots = sp * 10 + dc / 10
        if (knots >= 800) knots -= 800
        var course = (dc % 10) * 100 + (p[6].code - 28)
        if (course >= 400) course -= 400
        return StationReport(null, latitude, longitude, p[8], p[7], p.substring(9).trim(), course, knotsToKmh(knots.toDouble()))
    }

    private fun knotsToKmh(knots: Double): Int = (knots * 1.852).roundToInt()
}
