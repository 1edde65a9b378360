/*
 * Holds an enabled flag and a target object whose type depends on the constructor used, and each
 * method casts target to what it needs: p2 for the append methods, a Context for playBeep, DX for
 * isRtlText, and Ud0 for W and z. Calling a method whose cast does not match the constructor used
 * throws ClassCastException. enable, disable and deactivate only change the flag that W, z and
 * isRtlText read.
 */
package app.core

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import com.journeyapps.barcodescanner.CaptureActivity
import java.io.IOException
import ru.galsaza.dmr.R
import app.core.DX
import app.core.Fk0
import app.core.Ke
import app.core.Le
import app.core.Ns0
import app.core.UW
import app.core.Ud0
import app.core.p2
import app.core.qe0

open class ValueHolder : UW {

    var enabled: Boolean = false
    val target: Any?

    constructor(status: Any?, enabled: Boolean) {
        this.enabled = enabled
        this.target = status
    }

    constructor(status: p2) {
        enabled = true
        target = status
    }

    /**
     * Only spec 4 sets a target; any other value leaves target null and the flag off.
     */
    constructor(spec: Int) {
        when (spec) {
            4 -> {
                enabled = !"https://relayportal.example".isBlank()
                target = qe0.d(LazyInit(7))
            }
            else -> {
                target = null
                enabled = false
            }
        }
    }

    constructor(activity: CaptureActivity) {
        enabled = true
        activity.volumeControlStream = 3
        // The application context is kept as target, and playBeep later opens its raw beep
        // resource through it.
        target = activity.applicationContext
    }

    constructor(heuristic: DX, enabled: Boolean) {
        this.target = heuristic
        this.enabled = enabled
    }

    constructor(enabled: Boolean, text: String) {
        this.enabled = enabled
        this.target = text
    }

    fun isEnabled(): Boolean = enabled

    override fun W(l: Long, l1: Long, i: Int): Long {
        // A disabled holder, or one whose a_4.b() is true, yields 0 without running the rest of
        // the chain.
        if (!enabled) return 0L
        val src = target as Ud0
        if (src.a_4.b()) return 0L
        return src.g(src.c(src.a_4.e(src.c(src.f(l1)))))
    }

    fun enable() {
        enabled = true
    }

    fun isRtlText(text: CharSequence?, count: Int): Boolean {
        // count must lie between 0 and the text length; a null text or an out-of-range count
        // throws IllegalArgumentException.
        if (text == null || count < 0 || text.length - count < 0) {
            throw IllegalArgumentException()
        }

        // With a null target no scanning happens, and the flag is the answer.
        if ((target as DX?) == null) return isEnabled()

        // 0 = right-to-left, 1 = left-to-right, 2 = undecided
        var dir = 2
        var o = 0
        // Scanning stops at the first strong character: "abc" gives false, a Hebrew first letter
        // gives true, and "123" or an empty range stays undecided and falls back to isEnabled().
        while (o < count && dir == 2) {
            dir = when (Character.getDirectionality(text[o])) {
                Character.DIRECTIONALITY_RIGHT_TO_LEFT, Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING, Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE -> 0  // R, AL, RLE, RLO
                Character.DIRECTIONALITY_LEFT_TO_RIGHT,
                Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING, Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE -> 1  // L, LRE, LRO
                else -> 2
            }
            o++
        }

        if (dir == 0) return true
        if (dir == 1) return false

        return isEnabled()
    }

    fun disable() {
        enabled = false
    }

    fun deactivate() {
        enabled = false
    }

    fun onStart() {
    }

    fun playBeep() {
        val mp = MediaPlayer()
        mp.setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
        mp.setOnCompletionListener(Ke())
        mp.setOnErrorListener(Le())
        try {
            val cx = target as Context
            val afd = cx.resources.openRawResourceFd(R.raw.zxing_beep)
            // The descriptor is closed right after setDataSource, whether or not that call
            // succeeds.
            try {
                val start = afd.startOffset
                val length = afd.length
                mp.setDataSource(afd.fileDescriptor, start, length)
            } finally {
                afd.close()
            }
            mp.setVolume(0.1f, 0.1f)
            mp.prepare()
            mp.start()
        } catch (ioe: IOException) {
            mp.reset()
            mp.release()
        }
    }

    fun onStop() {
    }

    fun appendByte(value: Byte) {
        (target as p2).i(value.toString())
    }

    fun appendChar(value: Char) {
        // f is called with the position and 1 before the char is written at c[b], and then b moves
        // one past it.
        val p2 = target as p2
        p2.f(p2.b, 1)
        (p2.c as CharArray)[p2.b++] = value
    }

    fun appendInt(value: Int) {
        (target as p2).i(value.toString())
    }

    fun appendLong(value: Long) {
        (target as p2).i(value.toString())
    }

    fun appendString(value: String) {
        (target as p2).i(value)
    }

    fun appendShort(value: Short) {
        (target as p2).i(value.toString())
    }

    open fun appendQuoted(value: String) {
        val p2 = target as p2
        // Room for the two quotes is requested up front; for "ab" with no escapes, the text is
        // written between two quotes and b grows by 4.
        val length = value.length + 2
        p2.f(p2.b, length)
        val buffer = p2.c as CharArray
        val openingCursor = p2.b
        val contentStart = openingCursor + 1
        buffer[openingCursor] = '"'
        val valueLength = value.length
        value.toCharArray(buffer, contentStart, 0, valueLength)
        val contentEnd = valueLength + contentStart

        var i = contentStart
        while (i < contentEnd) {
            val c = buffer[i]
            // Characters at or beyond the table size, or with a zero entry in Fk0.b, stay as
            // copied.
            if (c.code >= Fk0.b.size || Fk0.b[c.code].toInt() == 0) {
                i++
                continue
            }
            // From the first character that needs escaping on, the rest is rewritten with escapes
            var cursor = i
            // The loop reads from value, not from buffer, because escapes lengthen the output and
            // overwrite copied characters ahead of the cursor. Marker 1 writes the string from
            // Fk0.a, any other nonzero marker writes a backslash followed by the marker as a
            // character, and b follows the cursor after each escape.
            for (index in i - contentStart until value.length) {
                p2.f(cursor, 2)
                val ch = value[index]
                if (ch.code < Fk0.b.size) {
                    val marker = Fk0.b[ch.code].toInt()
                    if (marker != 0) {
                        if (marker == 1) {
                            val replacement = Fk0.a[ch.code]!!
                            p2.f(cursor, replacement.length)
                            replacement.toCharArray(p2.c as CharArray, cursor, 0, replacement.length)
                            cursor += replacement.length
                            p2.b = cursor
                            continue
                        }
                        val chars = p2.c as CharArray
                        chars[cursor] = '\\'
                        chars[cursor + 1] = marker.toChar()
                        cursor += 2
                        p2.b = cursor
                        continue
                    }
                }
                (p2.c as CharArray)[cursor++] = ch
            }
            p2.f(cursor, 1)
            (p2.c as CharArray)[cursor] = '"'
            p2.b = cursor + 1
            return
        }
        // When nothing needs escaping, the copied text is only closed with a quote.
        buffer[contentEnd] = '"'
        p2.b = contentEnd + 1
    }

    override suspend fun z(l: Long, p: Long): Ns0 {
        // A disabled holder returns an Ns0 holding 0; otherwise the value comes from Ns0.d applied
        // to p and the a field of the result of target's b(p).
        val elapsed = if (!enabled) {
            0L
        } else {
            val remaining = (target as Ud0).b(p)
            Ns0.d(p, remaining.a)
        }
        return Ns0(elapsed)
    }
}
