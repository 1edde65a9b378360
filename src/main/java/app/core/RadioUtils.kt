/*
 * Gathers the app's static helpers in one companion object. They cover binary radio frames with a
 * 6-bit check field, map tile keys, matrix and triangle math, file and buffer readers, runtime
 * type checks, and the Compose screens and dialogs of the main activity together with the remember
 * and effect helpers those screens call. The frame builders build on each other: buildVoiceHeader
 * and encodeAmbeFrame start from buildDataHeader's 43-byte frame, write a 4-byte computeCheckBits
 * field at byte 11, and fill the 14-byte slots at bytes 15 and 29. Each composable computes dirty
 * bits from changed and skips when nothing changed. Otherwise it keeps state in remembered slots
 * inside keyed groups and registers a restart block through endRestartGroup. Mutable shared state
 * is limited to the companion's nullable icon slots and each composition's remembered values.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Build
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.view.View
import android.view.Window
import androidx.activity.SystemBarStyle as BarStyle
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.a as BackgroundModifiers
import androidx.compose.foundation.c as FocusableModifiers
import androidx.compose.foundation.layout.b as PaddingModifiers
import androidx.compose.foundation.layout.c as SizeModifiers
import androidx.compose.ui.focus.a as FocusModifiers
import androidx.compose.ui.input.key.a as KeyModifiers
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.CompositionLocalsKt
import java.io.File
import java.io.IOException
import java.nio.Buffer
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import ru.galsaza.dmr.R
import ru.galsaza.dmr.RadioActivity
import ru.galsaza.dmr.billing.`UpdateApi$Info`
import ru.galsaza.dmr.data.Server
import ru.galsaza.dmr.data.ServerConfig
import ru.galsaza.dmr.data.ServerLink
import ru.galsaza.dmr.data.ServerType
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The instance side is a small set of hooks. Subclasses build the launch Intent, turn the returned
 * Intent and result code into a value in the shape of an activity-result contract, and style the
 * window's system bars. Every other member lives in the companion as a static.
 */
abstract class RadioUtils {
    /**
     * Receives the launching RadioActivity and an untyped input; the subclass casts input to
     * whatever it expects.
     */
    abstract fun createIntent(context: RadioActivity, input: Any?): Intent

    /**
     * Counterpart of createIntent. It maps the returned Intent, which Android may deliver as null,
     * and the result code back to the caller's value.
     */
    abstract fun parseResult(intent: Intent?, resultCode: Int): Any?

    open fun buildActivityResult(activity: RadioActivity, input: Any?): ActivityResultContract.SynchronousResult<*>? = null

    /**
     * Takes both bar styles plus a separate dark flag for each bar, so the status bar and the
     * navigation bar can be styled independently; the subclass decides how.
     */
    abstract fun applySystemBars(
        statusBarStyle: BarStyle,
        navigationBarStyle: BarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    )

    /**
     * Does nothing by default; subclasses override it to adjust the window further.
     */
    open fun applyWindowStyle(window: Window) = Unit

    companion object {
        /**
         * Nullable icon slot that stays null until some code assigns a VectorIcon to it.
         */
        @JvmField
        var primaryCachedIcon: VectorIcon? = null

        @JvmField
        var secondaryCachedIcon: VectorIcon? = null

        /**
         * historyIcon fills this on its first call and returns it unchanged afterwards, so the
         * history icon's paths are built once per process.
         */
        @JvmField
        var historyIconCache: VectorIcon? = null

        /**
         * An integer option pairs a string key with a default value; this one defaults to 1, which
         * the key reads as hours.
         */
        @JvmField
        val omicronUpdateIntervalHours = IntOption("vkcm_sdk_omicron_update_time_interval_hours", 1)

        /**
         * String options are given only a key here, so any default value comes from StringOption
         * itself.
         */
        @JvmField
        val analyticsEventsBlackList = StringOption("vkcm_sdk_analytics_events_black_list")

        @JvmField
        val nonFatalEventsBlackList = StringOption("vkcm_sdk_non_fatal_events_black_list")

        @JvmField
        val externalMasterHostAnalyticsConfig = StringOption("vkcm_sdk_external_master_host_analytics_config")

        @JvmField
        val masterElectionMode = StringOption("vkcm_sdk_master_election_mode")

        /**
         * Default 2880. Read as minutes, as the key names them, that is 48 hours.
         */
        @JvmField
        val pushTokenTtlNoHostMinutes = IntOption("vkcm_sdk_push_token_ttl_no_host_minutes", 2880)

        @JvmField
        val bindToHostSec = IntOption("vkcm_sdk_bind_to_host_sec", 10)

        /**
         * Default 300. Read as seconds, as the key says, that is 5 minutes.
         */
        @JvmField
        val httpPollIntervalSec = IntOption("vkcm_sdk_http_poll_interval_sec", 300)

        /**
         * A single instance, created when the companion initialises and shared by every caller of
         * RadioUtils.sharedRegistry.
         */
        @JvmField
        val sharedRegistry = SharedRegistry()

        /**
         * 2^29 = 536870912. packTileKey stores X at bit 29 and Y in the low 29 bits, and tileX and
         * tileY use this value as a modulus to cut each field back out.
         */
        @JvmField
        val tileSpan: Int = 1 shl 29

        /**
         * The state set [enabled, pressed] passed to ColorStateList.getColorForState in
         * sanitizeColorStateList.
         */
        @JvmField
        val enabledPressedState: IntArray = intArrayOf(android.R.attr.state_enabled, android.R.attr.state_pressed)





        /**
         * Returns quietly when folder is already a directory. mkdirs also creates any missing
         * parent directories on the way.
         */
        @JvmStatic
        fun ensureFolder(folder: File) {
            if (folder.exists()) {
                // An existing regular file at this path counts as an error; it is not replaced.
                if (!folder.isDirectory) throw IOException("$folder is not a directory")
            } else if (!folder.mkdirs()) {
                // mkdirs only returns false without a reason, so the exception message carries
                // just the path.
                throw IOException("Can't create $folder")
            }
        }

        /**
         * A missing file is not an error. deleteRecursively removes a whole directory tree and
         * keeps going after an entry it cannot delete, so some children may already be gone when
         * this throws.
         */
        @JvmStatic
        fun deleteFile(file: File) {
            if (file.exists() && !file.deleteRecursively()) throw IOException("Can't delete $file")
        }

        /**
         * Determinant of the 2x2 matrix [[a, b], [c, d]], which is also the z component of the
         * cross product of (a, b) and (c, d). Example: (1, 2, 3, 4) gives 1*4 - 2*3 = -2.
         */
        @JvmStatic
        fun crossProduct(a: Float, b: Float, c: Float, d: Float) = a * d - b * c

        /**
         * Returns a new 43-byte frame with only bytes 0..10 filled. The rest stays zero for
         * buildVoiceHeader or encodeAmbeFrame to fill at bytes 11, 15 and 29. The ids are stored
         * as 16-bit big-endian values, so any bits above the low 16 are lost.
         */
        @JvmStatic
        fun buildDataHeader(sourceId: Int, destinationId: Int, frameType: Int, frameCode: Int): ByteArray {
            // Layout: bytes 0..4 hold the five-byte ASCII tag, 5..6 the source id, 7..8 the
            // destination id, 9 the frame type and 10 the frame code.
            val m2 = ByteArray(43)
            "NXDND".toByteArray(Charsets.UTF_8).copyInto(m2, 0)
            // High byte first. Example: sourceId 0x1234 gives byte 5 = 0x12 and byte 6 = 0x34;
            // toByte keeps only the low 8 bits of each shifted value.
            m2[5] = (sourceId ushr 8).toByte()
            m2[6] = sourceId.toByte()
            m2[7] = (destinationId ushr 8).toByte()
            m2[8] = destinationId.toByte()
            // Type and code are cut to one byte each. The callers' 129 and 172 are kept as the
            // same bit pattern, read back as negative signed Bytes.
            m2[9] = frameType.toByte()
            m2[10] = frameCode.toByte()
            return m2
        }

        /**
         * Fills all 43 bytes: the data header, a 4-byte check field at 11..14, then the same
         * 14-byte radio header twice, at 15..28 and 29..42 (15 + 14 = 29 and 29 + 14 = 43).
         */
        @JvmStatic
        fun buildVoiceHeader(sourceId: Int, destinationId: Int, isText: Boolean): ByteArray {
            // The frame type is (8 or 4) or 1, which gives 9 for text and 5 for voice. The frame
            // code is 129 in both cases.
            val m1 = buildDataHeader(sourceId, destinationId, (if (isText) 8 else 4) or 1, 129)
            // The check field is built from type 0 and the fixed 3-byte value {16, 0, 0}, so it
            // does not depend on the ids or on isText.
            computeCheckBits(0, byteArrayOf(16, 0, 0)).copyInto(m1, 11)
            // The radio header type is 1 for voice and 8 for text. The same array is copied into
            // both 14-byte slots.
            val radioHeader = buildRadioHeader(if (!isText) 1 else 8, sourceId, destinationId)
            radioHeader.copyInto(m1, 15)
            radioHeader.copyInto(m1, 29)
            return m1
        }

        /**
         * Builds a 14-byte header. Byte 0 holds the low 6 bits of type, byte 2 is the constant 32,
         * bytes 3..6 carry the two ids as 16-bit big-endian values, and bytes 1 and 7..13 stay
         * zero.
         */
        @JvmStatic
        fun buildRadioHeader(type: Int, sourceId: Int, destinationId: Int): ByteArray {
            val m1 = ByteArray(14)
            // Masking with 63 keeps type within 6 bits, so type 65 would be stored as 1.
            m1[0] = (type and 63).toByte()
            m1[2] = 32
            m1[3] = (sourceId ushr 8).toByte()
            m1[4] = sourceId.toByte()
            m1[5] = (destinationId ushr 8).toByte()
            m1[6] = destinationId.toByte()
            return m1
        }

        /**
         * Builds a 17-byte frame: the tag's bytes from offset 0, a 10-character callsign at 5..14
         * and id as a 16-bit big-endian value at 15..16. The tag should fit in 5 bytes, because
         * the callsign is copied over anything the tag wrote past byte 4.
         */
        @JvmStatic
        fun buildCallsignFrame(tag: String, id: Int, callsign: String): ByteArray {
            val m1 = ByteArray(17)
            val charset = Charsets.UTF_8
            // copyInto throws IndexOutOfBoundsException when the encoded tag is longer than 17
            // bytes.
            tag.toByteArray(charset).copyInto(m1, 0)
            // Locale.ROOT keeps the uppercasing the same whatever the device language is.
            val upper = callsign.uppercase(Locale.ROOT)
            // take(10) cuts long callsigns and padEnd fills short ones with spaces, so "ab1cd"
            // becomes "AB1CD" plus five spaces. The field is 10 bytes only while every character
            // encodes to one UTF-8 byte. Wider characters spill into bytes 15..16, which the id
            // then overwrites, or run past the array, which throws.
            upper.take(10).padEnd(10).toByteArray(charset).copyInto(m1, 5)
            m1[15] = (id ushr 8).toByte()
            m1[16] = id.toByte()
            return m1
        }

        /**
         * Serialises the whole list with MiscHelpers.toJsonArray and stores it under the key
         * "session_states", replacing what was there. putString takes the value first and the key
         * second.
         */
        @JvmStatic
        fun saveSessionStates(store: KeyValueStore, states: List<*>) {
            val json = MiscHelpers.toJsonArray(states).toString()
            store.putString(json, "session_states")
        }

        /**
         * Measures the ink bounds of text[start, end) when spans may change the font metrics
         * inside that range. On the multi-run path, left is 0, right is the sum of the run widths,
         * top is the smallest top seen and bottom is the largest bottom seen.
         */
        @JvmStatic
        fun measureTextBounds(
            textPaint: TextPaint,
            text: CharSequence,
            start: Int,
            end: Int,
        ): Rect {
            // Plain CharSequences, and Spanned text with no metric-affecting span boundary inside
            // the range, skip to the single measurement at the end using the paint as given.
            if (text is Spanned) {
                // Starting from start - 1 makes a span that begins exactly at start count as a
                // boundary. nextSpanTransition returns end when no boundary lies in the range.
                val nextSpanTransition =
                    text.nextSpanTransition(start - 1, end, MetricAffectingSpan::class.java)
                if (nextSpanTransition != end) {
                    val rect = Rect()
                    val rect2 = Rect()
                    // One scratch paint is reused for every run. It is reset from the caller's
                    // paint before each run, so one run's span changes never carry into the next,
                    // and the caller's paint is never modified.
                    val textPaint2 = TextPaint()

                    var tempStart = start

                    // Walks the range run by run; within one run [tempStart, t) the set of
                    // metric-affecting spans stays the same.
                    while (tempStart < end) {
                        val t = text.nextSpanTransition(
                            tempStart,
                            end,
                            MetricAffectingSpan::class.java
                        )
                        // Spans that overlap the current run; each one applies its metric changes
                        // to the scratch paint.
                        val spans: Array<MetricAffectingSpan> = text.getSpans(
                            tempStart, t, MetricAffectingSpan::class.java
                        )

                        textPaint2.set(textPaint)

                        for (span in spans) {
                            val ss = text.getSpanStart(span)
                            val se = text.getSpanEnd(span)
                            // Zero-length spans are skipped so they cannot alter the paint.
                            if (ss != se) {
                                span.updateMeasureState(textPaint2)
                            }
                        }

                        // From API 29, TextBoundsCompat measures the CharSequence directly. Older
                        // versions measure a String copy of the whole text with the same indices.
                        if (Build.VERSION.SDK_INT >= 29) {
                            TextBoundsCompat.getTextBounds(textPaint2, text, tempStart, t, rect2)
                        } else {
                            textPaint2.getTextBounds(text.toString(), tempStart, t, rect2)
                        }

                        // Runs are laid side by side, so their widths add up on the right edge.
                        // Example: runs 30 px and 20 px wide, with tops -10 and -14 and bottoms 3
                        // and 2, give Rect(0, -14, 50, 3).
                        rect.right = rect2.width() + rect.right
                        // rect starts at all zeros, so top never rises above 0 and bottom never
                        // drops below 0, even when every run lies on one side of the baseline.
                        rect.top = min(rect.top, rect2.top)
                        rect.bottom = max(rect.bottom, rect2.bottom)
                        // nextSpanTransition always returns a position past tempStart, at most
                        // end, so each pass moves forward and the loop stops at end.
                        tempStart = t
                    }
                    return rect
                }
            }
            // Single measurement with the unchanged paint, used when no span boundary split the
            // range.
            val rect3 = Rect()
            if (Build.VERSION.SDK_INT >= 29) {
                TextBoundsCompat.getTextBounds(textPaint, text, start, end, rect3)
            } else {
                textPaint.getTextBounds(text.toString(), start, end, rect3)
            }
            return rect3
        }

        /** Bits 4, 8 and 16 of [mask] select the defaults for migration, crash reporter and flag. */
        @JvmStatic
        fun createStore(
            name: String,
            deserializer: ValueDeserializer,
            migration: StoreMigration?,
            crashReporter: CrashReporterRepository?,
            flag: Boolean,
            mask: Int,
        ): PersistentStore {
            // With bit 4 set, the migration argument is ignored. With it clear, the caller must
            // pass a non-null migration, or !! throws NullPointerException.
            val actualMigration: StoreMigration = if (mask and 4 != 0) DefaultMigration(13) else migration!!
            // Same rule for bit 8 and the crash reporter: set selects DefaultCrashReporter(1),
            // clear requires a non-null argument.
            val actualReporter: CrashReporterRepository = if (mask and 8 != 0) DefaultCrashReporter(1) else crashReporter!!
            // Bit 16 forces the flag to false. Example: mask 0x1C selects all three defaults, so
            // the three nullable arguments may be null; mask 0 uses every argument as given.
            val actualFlag = if (mask and 0x10 != 0) false else flag
            // Each call makes a new scope on Dispatchers.IO and hands it to the store; this
            // factory keeps no reference to it.
            val scope = CoroutineScope(Dispatchers.IO)
            // The sixth argument is always true when the store comes from this factory.
            return PersistentStore(name, deserializer, actualMigration, actualReporter, actualFlag, true, scope)
        }

        /**
         * Packs two floats into one Long with no numeric conversion: a's IEEE 754 bits go in the
         * high 32 bits and b's in the low 32, so Float.fromBits recovers both exactly.
         */
        @JvmStatic
        fun packFloats(a: Float, b: Float): Long {
            val high = a.toRawBits().toLong()
            // The mask is needed because toLong sign-extends. b = -1f has raw bits 0xBF800000,
            // which widen to 0xFFFFFFFFBF800000; without the mask, the or would wipe out a's half.
            return b.toRawBits().toLong() and 0xFFFFFFFFL or (high shl 32)
        }

        /**
         * Expands the Matrix's 3x3 values in place into a column-major 4x4 array. values3 must
         * hold at least 16 floats. transposeMatrixValues undoes this.
         */
        @JvmStatic
        fun matrixToValues4x4(matrix: Matrix, values3: FloatArray) {
            // getValues writes row-major: a b c / d e f / g h i. Here c and f are the translation
            // and g h i the perspective row.
            matrix.getValues(values3)
            val a = values3[0]
            val b = values3[1]
            val c = values3[2]
            val d = values3[3]
            val e = values3[4]
            val f = values3[5]
            val g = values3[6]
            val h = values3[7]
            val i = values3[8]

            // The columns of the result are (a, d, 0, g), (b, e, 0, h), (0, 0, 1, 0) and (c, f, 0,
            // i). The z row and column are identity, so z passes through unchanged. Example: a
            // pure translation by (5, 7) ends with values3[12] = 5 and values3[13] = 7.
            values3[0] = a
            values3[1] = d
            values3[2] = 0f
            values3[3] = g
            values3[4] = b
            values3[5] = e
            values3[6] = 0f
            values3[7] = h
            values3[8] = 0f
            values3[9] = 0f
            values3[10] = 1f
            values3[11] = 0f
            values3[12] = c
            values3[13] = f
            values3[14] = 0f
            values3[15] = i
        }

        /**
         * Undoes matrixToValues4x4. It reads a column-major 4x4 from swap3x3, loads the 2D part
         * into matrix, and leaves swap3x3 as it was on entry.
         */
        @JvmStatic
        fun transposeMatrixValues(matrix: Matrix, swap3x3: FloatArray) {
            // Saves the first nine entries and the last-column entries used below, because the
            // next writes overwrite slots 0..8.
            val tx = swap3x3[0]
            val ty = swap3x3[1]
            val sx = swap3x3[2]
            val sy = swap3x3[3]
            val r = swap3x3[4]
            val py1 = swap3x3[5]
            val px1 = swap3x3[6]
            val py2 = swap3x3[7]
            val py3 = swap3x3[8]
            val px2 = swap3x3[12]
            val py4 = swap3x3[13]
            val px3 = swap3x3[15]

            // Row-major 3x3 for setValues: row 1 = entries 0, 4, 12; row 2 = entries 1, 5, 13; row
            // 3 = entries 3, 7, 15. The z row and column (entries 2, 6, 8..11 and 14) are dropped.
            swap3x3[0] = tx
            swap3x3[1] = r
            swap3x3[2] = px2
            swap3x3[3] = ty
            swap3x3[4] = py1
            swap3x3[5] = py4
            swap3x3[6] = sy
            swap3x3[7] = py2
            swap3x3[8] = px3

            // setValues reads only the first nine entries, so the temporary layout in 0..8 is all
            // it sees.
            matrix.setValues(swap3x3)

            // Restores the saved first nine entries. Entries 9..15 were never written, so the
            // caller's array ends exactly as it started.
            swap3x3[0] = tx
            swap3x3[1] = ty
            swap3x3[2] = sx
            swap3x3[3] = sy
            swap3x3[4] = r
            swap3x3[5] = py1
            swap3x3[6] = px1
            swap3x3[7] = py2
            swap3x3[8] = py3
        }

        /**
         * Area of the triangle with corners (v[0], v[1]), (v[2], v[3]) and (v[4], v[5]), by the
         * shoelace formula. v needs at least six entries.
         */
        @JvmStatic
        fun triangleArea(v: FloatArray): Float {
            val x1 = v[0]
            val y1 = v[1]
            val x2 = v[2]
            val y2 = v[3]
            val x3 = v[4]
            val y3 = v[5]

            // Half of the signed cross sum; its sign follows the winding order. Example: (0,0),
            // (2,0), (0,2) gives (2*2 + 0 + 0 - 0 - 0 - 0) * 0.5 = 2.
            val area = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5f
            // Returns the absolute value, so clockwise and counter-clockwise corner orders give
            // the same area.
            return if (area < 0.0f) -area else area
        }

        /**
         * Passes for null and for any value whose arity matches. Anything else throws a
         * ClassCastException naming kotlin.jvm.functions.Function followed by the arity, e.g.
         * Function2.
         */
        @JvmStatic
        fun checkArity(arity: Int, f: Any?) {
            if (f != null && !isFunctionOfArity(arity, f)) {
                throwCastException(f, "kotlin.jvm.functions.Function$arity")
            }
        }

        /**
         * True only when value is an ActionMarker whose arity, worked out below, equals the
         * requested one; every other value gives false.
         */
        @JvmStatic
        fun isFunctionOfArity(arity: Int, value: Any?): Boolean {
            var result = false
            if (value is ActionMarker) {
                // ArityAware is tested first, so its reported arity wins over any fixed-arity
                // Action type it also implements. An ActionMarker that matches none of these
                // yields -1, which never equals a valid arity.
                val actual = when (value) {
                    is ArityAware -> value.arity
                    is Action0 -> 0
                    is Action1 -> 1
                    is Action2 -> 2
                    is Action3 -> 3
                    is Action4 -> 4
                    is Action5 -> 5
                    is Action6 -> 6
                    is Action7 -> 7
                    else -> -1
                }
                if (actual == arity) {
                    result = true
                }
            }
            return result
        }

        /** Packs 18 bits of [version] with a 2-bit type and appends a 6-bit checksum. */
        @JvmStatic
        fun computeCheckBits(type: Int, version: ByteArray): ByteArray {
            // Four output bytes, with bit positions as BitUtils numbers them: bits 0..7 come from
            // type, bits 8..25 are version's first 18 bits, and bits 26..31 hold the check.
            val byteArray = ByteArray(4)
            // type's 2 bits go to the top of byte 0 and its low bit is always 1. Example: type 3
            // gives 0xC1 and type 0 gives 0x01; larger values keep only their low 2 bits.
            byteArray[0] = ((type and 3) shl 6 or 1).toByte()
            // version must supply at least 18 bits, which is 3 bytes; bits after the 18th are
            // ignored.
            for (bit in 0 until 18) {
                BitUtils.setBit(bit + 8, BitUtils.getBit(bit, version), byteArray)
            }
            // A 6-bit shift register that starts at all ones (63) and runs over the 26 bits placed
            // so far.
            var crc = 63
            for (bit in 0 until 26) {
                val inBit = if (BitUtils.getBit(bit, byteArray) != 0) 1 else 0
                // Bit 5 is the bit being shifted out. It is XORed with the incoming bit to decide
                // whether the feedback pattern applies.
                val topBit = if (crc and 0x20 != 0) 1 else 0
                // The 0xff mask only keeps the Int small. Bits 6 and 7 collect shifted-out values
                // but are never read, because topBit looks only at bit 5 and 0x27 touches only
                // bits 0..5.
                crc = crc shl 1 and 0xff
                if (inBit xor topBit != 0) {
                    // 0x27 is the feedback pattern applied to the 6-bit register.
                    crc = crc xor 0x27
                }
            }
            // Drops everything above bit 5, leaving just the 6-bit check.
            val check = 0x3f and crc
            for (bit in 0 until 6) {
                // Writes the check most significant bit first: bit 26 gets check bit 5 and bit 31
                // gets check bit 0.
                BitUtils.setBit(bit + 26, check ushr (5 - bit) and 1, byteArray)
            }
            return byteArray
        }

        /**
         * Builds one 43-byte voice frame. It holds the data header with frame type 1 and code 172,
         * a check field carrying one quarter of the radio header, and up to four 49-bit voice
         * entries from ambe. sequence picks the quarter and repeats every 4.
         */
        @JvmStatic
        fun encodeAmbeFrame(sourceId: Int, destinationId: Int, ambe: ArrayList<*>, sequence: Int): ByteArray {
            val m2: ByteArray = buildDataHeader(sourceId, destinationId, 1, 172)
            // Rebuilt on every call, although only 18 of its bits are used in each frame.
            val m1: ByteArray = buildRadioHeader(1, sourceId, destinationId)
            // Sequences 1, 2, 3 and 4 give parts 0..3, and 5 starts again at 0. Sequence 0 or
            // below gives a negative part, because Kotlin's % keeps the sign of the dividend.
            val part = (sequence - 1) % 4
            val partBits = ByteArray(3)
            // Copies radio-header bits part*18 to part*18 + 17, so four consecutive frames carry
            // bits 0..71, the header's first 9 bytes. Example: part 2 copies bits 36..53.
            for (bit in 0 until 18) {
                BitUtils.setBit(bit, BitUtils.getBit(part * 18 + bit, m1), partBits)
            }
            // The check type counts down, from 3 for part 0 to 0 for part 3, and the field lands
            // at bytes 11..14.
            computeCheckBits(3 - part, partBits).copyInto(m2, 11)
            // Voice data goes into two 14-byte blocks starting at bytes 15 and 29. Each holds two
            // 49-bit entries, 98 of its 112 bits.
            val offsets = intArrayOf(15, 29)

            var ambeIndex = 0
            for (block in 0 until 2) {
                val offset = offsets[block]
                var half = 0
                while (half < 2) {
                    val next = ambeIndex + 1
                    // Entries are taken in order 0..3: block 0 gets entries 0 and 1, block 1 gets
                    // entries 2 and 3. Entries past index 3 are ignored, and an entry that is not
                    // a ByteArray throws ClassCastException.
                    var voice = ambe.getOrNull(ambeIndex) as ByteArray?
                    if (voice == null) {
                        // A missing or null entry becomes 7 zero bytes (56 bits, of which 49 are
                        // used), so a short list still produces a full-size frame with zeroed
                        // slots.
                        voice = ByteArray(7)
                    }
                    for (bit in 0 until 49) {
                        // The target bit is offset*8 + half*49 + bit. Example: block 1, half 1,
                        // bit 0 writes bit 29*8 + 49 = 281.
                        BitUtils.setBit(offset * 8 + half * 49 + bit, BitUtils.getBit(bit, voice), m2)
                    }
                    half++
                    ambeIndex = next
                }
            }
            return m2
        }

        /**
         * Packs a map tile address into one Long: zoom from bit 58 up, X in bits 29..57 and Y in
         * bits 0..28. zoom must be 0..29 and X and Y must be in [0, 2^zoom); anything else throws
         * IllegalArgumentException. Example: zoom 2, X 3, Y 1 gives (2 shl 58) + (3 shl 29) + 1.
         */
        @JvmStatic
        fun packTileKey(zoom: Int, tileX: Int, tileY: Int): Long {
            // 29 is the largest zoom that fits: its tile indices need 29 bits each, and the zoom
            // value itself stays in bits 58..62, so the key never turns negative.
            if (zoom < 0 || zoom > 29) {
                throwTileIndexError(zoom, zoom, "Zoom")
            }
            // Tiles per axis at this zoom, e.g. 4 at zoom 2. It is computed as a Long so the
            // comparisons below cannot overflow.
            val limit = (1 shl zoom).toLong()
            if (tileX >= 0) {
                val x = tileX.toLong()
                if (x < limit) {
                    if (tileY >= 0) {
                        val y = tileY.toLong()
                        if (y < limit) {
                            return (zoom.toLong() shl 58) + (x shl 29) + y
                        }
                    }
                    // Reached only when X is valid and Y is not. X is checked first, so a call
                    // with both out of range reports X.
                    throwTileIndexError(zoom, tileY, "Y")
                }
            }
            // Reached when X is negative or at least 2^zoom.
            throwTileIndexError(zoom, tileX, "X")
        }

        /**
         * The shift drops Y and the % drops the zoom bits. This works like a mask because keys
         * from packTileKey are never negative.
         */
        @JvmStatic
        fun tileX(key: Long) = ((key shr 29) % tileSpan).toInt()

        /**
         * The low 29 bits of the key.
         */
        @JvmStatic
        fun tileY(key: Long) = (key % tileSpan).toInt()

        /**
         * Formats the key as /zoom/x/y; the packTileKey example gives "/2/3/1".
         */
        @JvmStatic
        fun tileKeyToPath(key: Long) = "/" + (key shr 58).toInt() + "/" + tileX(key) + "/" + tileY(key)

        /**
         * Declared as returning Nothing, so packTileKey needs no return value after its failure
         * branches.
         */
        @JvmStatic
        fun throwTileIndexError(zoom: Int, value: Int, axis: String): Nothing {
            throw IllegalArgumentException("MapTileIndex: $axis ($value) is too big (zoom=$zoom)")
        }

        /**
         * Finds the 'Emji' or 'emji' data inside a memory-mapped font file laid out with an sfnt
         * table directory, and returns a MetadataTable pointing at its root table. Throws
         * IOException when the directory claims more than 100 tables, when there is no 'meta'
         * table, or when no data map carries either tag.
         */
        @JvmStatic
        fun readMetadataIndex(file: MappedByteBuffer): MetadataTable {
            // The duplicate shares the mapped bytes but has its own position and byte order, so
            // the caller's buffer is untouched even though the order changes to little-endian
            // later.
            val duplicate: ByteBuffer = file.duplicate()
            // The table directory and the 'meta' header are big-endian.
            duplicate.order(ByteOrder.BIG_ENDIAN)
            (duplicate as Buffer).position(duplicate.position() + 4)

            // After the 4 skipped version bytes comes the table count, an unsigned 16-bit value,
            // hence the mask.
            val tableCount = duplicate.getShort().toInt() and 0xffff
            // Caps the count before looping, so a corrupt count cannot drive the loop through
            // arbitrary data.
            if (tableCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            (duplicate as Buffer).position(duplicate.position() + 6)
            // -1 means no 'meta' table has been found yet.
            var metaOffset = -1L
            // Each table record is 16 bytes: the tag, a skipped 4-byte field, the table's offset
            // from the file start, and another skipped 4-byte field.
            for (index in 0 until tableCount) {
                val tag = duplicate.getInt()
                (duplicate as Buffer).position(duplicate.position() + 4)
                // Offsets are unsigned 32-bit values, so they are widened and masked rather than
                // sign-extended.
                val offset = duplicate.getInt().toLong() and 0xffffffffL
                (duplicate as Buffer).position(duplicate.position() + 4)
                // 'meta' table tag
                if (1835365473 == tag) {
                    metaOffset = offset
                    break
                }
            }

            if (metaOffset != -1L) {
                // Jumps to position metaOffset, the start of the 'meta' table: the current
                // position plus (metaOffset - current position).
                val skip = (metaOffset - duplicate.position()).toInt()
                (duplicate as Buffer).position(duplicate.position() + skip)
                (duplicate as Buffer).position(duplicate.position() + 12)
                // After 12 header bytes comes the number of data maps, read as an unsigned 32-bit
                // value.
                val groupCount = duplicate.getInt().toLong() and 0xffffffffL
                var group = 0
                // Each data map is 12 bytes: the tag, the data's offset from the start of the
                // 'meta' table, and a length that is read and discarded.
                while (group < groupCount) {
                    val tag = duplicate.getInt()
                    val offset = duplicate.getInt().toLong() and 0xffffffffL
                    duplicate.getInt()
                    // 'Emji' or 'emji' metadata tag
                    if (1164798569 != tag && 1701669481 != tag) {
                        group++
                        continue
                    }
                    (duplicate as Buffer).position((offset + metaOffset).toInt())
                    // A matching map was found, and the position now sits at metaOffset + offset,
                    // where its data starts.
                    val kt = MetadataTable()
                    // The data block is little-endian, unlike the directory before it.
                    duplicate.order(ByteOrder.LITTLE_ENDIAN)
                    // The absolute getInt does not move the position. In the FlatBuffers layout,
                    // the first int is the distance from the block start to its root table.
                    val rootOffset = duplicate.getInt(duplicate.position())
                    val rootPosition = duplicate.position() + rootOffset
                    kt.buffer = duplicate
                    kt.position = rootPosition
                    // The int stored at the root is a signed distance back to its vtable, and the
                    // vtable's first short is its size in bytes.
                    val vtableStart = rootPosition - duplicate.getInt(rootPosition)
                    kt.vtableStart = vtableStart
                    kt.vtableSize = (kt.buffer as ByteBuffer).getShort(vtableStart)
                    return kt
                }
            }
            // Reached when there is no 'meta' table or when none of its data maps carries either
            // tag.
            throw IOException("Cannot read metadata.")
        }

        /**
         * Reads one message framed as an 8-byte id, a 4-byte length and that many payload bytes,
         * using src's byte order, and moves src past it. The payload is copied, so the result does
         * not share src's backing array.
         */
        @JvmStatic
        fun readMessage(src: ByteBuffer): ReceivedMessage {
            // The copy below reads straight from the backing array, so direct buffers are rejected
            // with IllegalArgumentException.
            require(src.hasArray()) { "Only buffers with backing array supported" }
            val id = src.getLong()
            val len = src.getInt()
            // The length checks come after id and len have been read, so on either failure src's
            // position has already moved 12 bytes.
            require(len >= 0) { "Negative message length: $len" }
            // Example: len 10 with only 6 bytes left throws BufferUnderflowException before
            // anything is copied.
            if (len > src.remaining()) throw BufferUnderflowException()

            val arrayOffset = src.arrayOffset()
            // position is relative to the buffer's own slice of the array, and arrayOffset turns
            // it into an index into the whole array. Example: position 12 with arrayOffset 4
            // copies from index 16.
            val start = src.position() + arrayOffset
            val bArray = src.array()

            val message = ReceivedMessage(id, bArray.copyOfRange(start, start + len))
            (src as Buffer).position(src.position() + len)
            // Returned only after the position has moved past the payload, so the next call starts
            // at the next message.
            return message
        }

        /**
         * Plain Int equality. modeEquals below makes the same test and is what modeToString uses.
         */
        @JvmStatic
        fun valueEquals(a: Int, b: Int): Boolean = a == b

        @JvmStatic
        fun modeEquals(a: Int, b: Int): Boolean = a == b

        /**
         * Returns the history icon, building it on the first call: a 24x24 viewport with one black
         * solid fill made of two closed subpaths, the circular arrow and then the clock hands.
         * Every later call returns the same object.
         */
        @JvmStatic
        fun historyIcon(): VectorIcon {
            val cached = historyIconCache
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("Filled.History", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val brush = SolidBrush(ColorConstants.black)
            val path = PathBuilder(1)
            path.moveTo(13.0f, 3.0f)
            path.curveToRelative(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
            path.lineTo(1.0f, 12.0f)
            path.lineToRelative(3.89f, 3.89f)
            path.lineToRelative(0.07f, 0.14f)
            path.lineTo(9.0f, 12.0f)
            path.lineTo(6.0f, 12.0f)
            path.curveToRelative(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f)
            path.reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f)
            path.reflectiveCurveToRelative(-3.13f, 7.0f, -7.0f, 7.0f)
            path.curveToRelative(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f)
            path.lineToRelative(-1.42f, 1.42f)
            path.curveTo(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f)
            path.curveToRelative(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f)
            path.reflectiveCurveToRelative(-4.03f, -9.0f, -9.0f, -9.0f)
            path.close()
            path.moveTo(12.0f, 8.0f)
            path.verticalLineToRelative(5.0f)
            path.lineToRelative(4.28f, 2.54f)
            path.lineToRelative(0.72f, -1.21f)
            path.lineToRelative(-3.5f, -2.08f)
            path.lineTo(13.5f, 8.0f)
            path.lineTo(12.0f, 8.0f)
            path.close()
            VectorIconBuilder.addPath(builder, path.nodes, brush)
            val icon = builder.build()
            // Stored before returning, so every later call takes the early return above.
            historyIconCache = icon
            return icon
        }

        /**
         * Keeps one PoolingContainerListenerHolder per View, stored as a view tag under
         * R.id.pooling_container_listener_holder_tag. The first call creates and stores it, and
         * later calls return that same object. Any other object stored under that tag makes the
         * cast throw.
         */
        @JvmStatic
        fun getPoolingContainerListenerHolder(view: View): PoolingContainerListenerHolder {
            var holder = view.getTag(R.id.pooling_container_listener_holder_tag) as PoolingContainerListenerHolder?
            if (holder == null) {
                holder = PoolingContainerListenerHolder()
                view.setTag(R.id.pooling_container_listener_holder_tag, holder)
            }
            return holder
        }

        /**
         * Returns the View that hosts an attached Modifier node, found through the node's owner.
         */
        @JvmStatic
        fun requireView(node: NodeHandle): View {
            // A detached node has no owner to ask, so it goes to UiHelpers.failState; the
            // NullPointerException follows if that call returns.
            if (!(node as NodeHolder).node.isAttached) {
                UiHelpers.failState("Cannot get View because the Modifier node is not currently attached.")
                throw NullPointerException()
            }
            return ViewLookup.resolveView(UiHelpers.requireOwner(node)) as View
        }

        /**
         * Composable that remembers an IndexedCallback(6, counter) and passes it to
         * disposableEffectOne keyed on Unit. Bits 1..3 of changed describe counter; when neither
         * the caller nor cs.changed reports a change, the body is skipped while the composer is
         * skipping.
         */
        @JvmStatic
        fun CounterEffect(counter: IntStateHolder, composer: ComposerHandle, changed: Int) {
            val cs = composer as ComposerHandle
            cs.startRestartGroup(-256451259)
            // Only when the caller left counter's bits at 0 does it ask the composer: 4 means
            // changed, 2 means the same. Example: changed 0 with counter unchanged gives dirty 2,
            // and 2 and 3 == 2 allows the skip.
            val dirty = if (changed and 6 == 0) (if (cs.changed(counter)) 4 else 2) or changed else changed
            if (dirty and 3 == 2 && cs.skipping()) {
                cs.skipToGroupEnd()
            } else {
                val key = Unit
                cs.startReplaceGroup(1174527871)
                // dirty and 0xe == 4 means counter changed, so the remembered callback is rebuilt
                // around the new counter.
                val invalid = dirty and 0xe == 4
                var effect = cs.rememberedValue()
                if (invalid || effect === ComposerSentinel.empty) {
                    effect = IndexedCallback(6, counter)
                    cs.updateRememberedValue(effect)
                }
                cs.end(false)
                // Unit never changes, so after the first composition the stored effect holder is
                // not replaced.
                disposableEffectOne(key, effect as Action1, cs)
            }
            // The ?. call registers the restart block, which re-runs this function with the same
            // counter and changed, only when endRestartGroup returns a scope.
            cs.endRestartGroup()?.block = CounterRestart(counter, changed, 2)
        }

        /**
         * null becomes a ColorStateList of colour 0, which is fully transparent. A non-null list
         * is returned unchanged.
         */
        @JvmStatic
        fun sanitizeColorStateList(list: ColorStateList?): ColorStateList {
            if (list != null) {
                if (Build.VERSION.SDK_INT <= 27 && Color.alpha(list.defaultColor) == 0) {
                    Color.alpha(list.getColorForState(enabledPressedState, 0))
                }
                return list
            }
            return ColorStateList.valueOf(0)
        }

        /**
         * Main screen composable. It collects the view model's flows into state, keeps the current
         * tab and dialog flags in remembered state, builds the bottom-bar tabs and the overflow
         * menu from the server type and UI mode, and starts effects for the view model's triggers.
         * It then either shows a blocked screen or provides the bar height and hands everything to
         * MainScreenContent. Tabs are plain strings such as "air" and "journal".
         */
        @JvmStatic
        fun MainScreen(viewModel: MainViewModel, composer: ComposerHandle, changed: Int) {
            val root = EmptyModifier.instance
            val cs = composer as ComposerHandle
            cs.startRestartGroup(-199405223)
            // Same dirty rule as CounterEffect, using changedInstance for the view model. The body
            // runs unless dirty says unchanged and the composer is skipping.
            val dirty = if (changed and 6 == 0) (if (cs.changedInstance(viewModel)) 4 else 2) or changed else changed
            if (dirty and 3 != 2 || !cs.skipping()) {
                val dpadModeState = StateHelpers.collectAsState(viewModel.dpadMode, cs)
                val colors = ThemeProvider.colors(cs)
                // Android Context from the composition; later cast to RadioActivity for the
                // keep-screen-on effect.
                val context = cs.consume(AndroidCompositionLocals_androidKt.b) as Context
                val settings = viewModel.settings
                // collectWithInitial supplies a starting value used until the flow emits: an empty
                // list here and null for the selected id below.
                val serversState = StateHelpers.collectWithInitial(settings.servers, emptyList<Any?>(), null, cs, 48, 2)
                val selectedIdState = StateHelpers.collectWithInitial(settings.selectedServerId, null, null, cs, 48, 2)
                // Server choice: the one whose serverId equals the selected id, else the first
                // server, else null when the list is empty.
                var server = (serversState.value as List<*>).firstOrNull {
                    (it as Server).serverId == selectedIdState.value as String?
                } as Server?
                if (server == null) {
                    server = (serversState.value as List<*>).firstOrNull() as Server?
                }
                // False when no server is chosen, which hides the SMS tab while the list is empty.
                val isHblink = server?.serverType == ServerType.HBLINK
                cs.startReplaceGroup(184134423)
                var tabValue = cs.rememberedValue()
                val empty = ComposerSentinel.empty
                val policy = EqualityPolicies.structural
                if (tabValue === empty) {
                    // The current tab starts at "air" and survives recomposition. Tab switches
                    // throughout this screen write to this one state.
                    tabValue = StateHelpers.mutableStateOf("air", policy)
                    cs.updateRememberedValue(tabValue)
                }
                val currentTab = tabValue as MutableValue<Any?>
                var panelValue = ComposeShortcuts.endGroupAndRemembered(cs, false, 184136183)
                if (panelValue === empty) {
                    panelValue = StateHelpers.mutableStateOf(false, policy)
                    cs.updateRememberedValue(panelValue)
                }
                val panelState = panelValue as MutableValue<Any?>
                cs.end(false)
                // uiMode defaults to "phone"; only the exact string "poc" switches to the reduced
                // layout.
                val isPoc = (StateHelpers.collectWithInitial(settings.uiMode, "phone", null, cs, 48, 2).value as String?) == "poc"
                val returnTriggerState = StateHelpers.collectAsState(viewModel.returnTrigger, cs)
                val extraPanelState = StateHelpers.collectWithInitial(settings.extraPanel, true, null, cs, 48, 2)
                // notBrandmeister is also true when there is no active server, because a null type
                // is not BRANDMEISTER.
                val activeServer = StateHelpers.collectAsState(viewModel.activeServer, cs).value as Server?
                val notBrandmeister = activeServer?.serverType != ServerType.BRANDMEISTER
                // The tab order is fixed: air, journal, contacts, then sms only for HBLINK outside
                // poc, then hotspot outside poc. Example: HBLINK in phone mode gives 5 tabs, and
                // poc mode always gives 3.
                val tabBuilder = mutableListOf<Any?>()
                tabBuilder.add("air")
                tabBuilder.add("journal")
                tabBuilder.add("contacts")
                if (isHblink && !isPoc) {
                    tabBuilder.add("sms")
                }
                if (!isPoc) {
                    tabBuilder.add("hotspot")
                }
                val tabs = tabBuilder.toList()
                cs.startReplaceGroup(184167462)
                val hblinkChanged = cs.changedBoolean(isHblink)
                var smsTabEffect = cs.rememberedValue()
                // The effect is rebuilt when isHblink flips, so it receives the new flag together
                // with the current tab state.
                if (hblinkChanged || smsTabEffect === empty) {
                    smsTabEffect = SmsTabEffect(isHblink, currentTab, null)
                    cs.updateRememberedValue(smsTabEffect)
                }
                cs.end(false)
                launchedEffectOne(isHblink, cs, smsTabEffect as Action2)
                val unreadState = StateHelpers.collectWithInitial(settings.unreadSmsCount, 0, null, cs, 48, 2)
                cs.startReplaceGroup(184172977)
                // One NavItem per tab in the same order, so a tab's index in tabs is also its
                // index in navItems. Each branch runs in its own replace group, which keeps the
                // group structure aligned when the tab set changes.
                val navItems = ArrayList<NavItem>(tabs.size)
                val tabIterator = tabs.listIterator(0)
                while (tabIterator.hasNext()) {
                    val tab = tabIterator.next() as String
                    val item: NavItem
                    when (tab) {
                        "journal" -> {
                            cs.startReplaceGroup(-1041819332)
                            val label = StringResources.stringResource(cs, R.string.main_nav_journal)
                            item = NavItem(label, historyIcon(), 0)
                            cs.end(false)
                        }
                        "contacts" -> {
                            cs.startReplaceGroup(-1041822499)
                            val label = StringResources.stringResource(cs, R.string.main_nav_directory)
                            // The search icon is built once and cached in ComposeNodes.searchIcon,
                            // the same lazy pattern as historyIcon.
                            var searchIcon = ComposeNodes.searchIcon
                            if (searchIcon == null) {
                                val builder = VectorIconBuilder("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                                val brush = SolidBrush(ColorConstants.black)
                                val path = PathBuilder(1)
                                path.moveTo(15.5f, 14.0f)
                                path.horizontalLineToRelative(-0.79f)
                                path.lineToRelative(-0.28f, -0.27f)
                                path.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
                                path.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
                                path.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f)
                                path.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f)
                                path.curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
                                path.lineToRelative(0.27f, 0.28f)
                                path.verticalLineToRelative(0.79f)
                                path.lineToRelative(5.0f, 4.99f)
                                path.lineTo(20.49f, 19.0f)
                                path.lineToRelative(-4.99f, -5.0f)
                                path.close()
                                path.moveTo(9.5f, 14.0f)
                                path.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
                                path.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f)
                                path.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f)
                                path.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f)
                                path.close()
                                VectorIconBuilder.addPath(builder, path.nodes, brush)
                                searchIcon = builder.build()
                                ComposeNodes.searchIcon = searchIcon
                            }
                            item = NavItem(label, searchIcon, 0)
                            cs.end(false)
                        }
                        "air" -> {
                            cs.startReplaceGroup(-1041825606)
                            val label = StringResources.stringResource(cs, R.string.main_nav_air)
                            item = NavItem(label, IconSet.airIcon(), 0)
                            cs.end(false)
                        }
                        "hotspot" -> {
                            cs.startReplaceGroup(-1041816197)
                            val label = StringResources.stringResource(cs, R.string.main_nav_hotspot)
                            // The router icon is cached in ScreenHelpers.routerIcon after its
                            // first build.
                            var routerIcon = ScreenHelpers.routerIcon
                            if (routerIcon == null) {
                                val builder = VectorIconBuilder("Filled.Router", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                                val brush = SolidBrush(ColorConstants.black)
                                val path = PathBuilder(1)
                                path.moveTo(20.2f, 5.9f)
                                path.lineToRelative(0.8f, -0.8f)
                                path.curveTo(19.6f, 3.7f, 17.8f, 3.0f, 16.0f, 3.0f)
                                path.reflectiveCurveToRelative(-3.6f, 0.7f, -5.0f, 2.1f)
                                path.lineToRelative(0.8f, 0.8f)
                                path.curveTo(13.0f, 4.8f, 14.5f, 4.2f, 16.0f, 4.2f)
                                path.reflectiveCurveToRelative(3.0f, 0.6f, 4.2f, 1.7f)
                                path.close()
                                path.moveTo(19.3f, 6.7f)
                                path.curveToRelative(-0.9f, -0.9f, -2.1f, -1.4f, -3.3f, -1.4f)
                                path.reflectiveCurveToRelative(-2.4f, 0.5f, -3.3f, 1.4f)
                                path.lineToRelative(0.8f, 0.8f)
                                path.curveToRelative(0.7f, -0.7f, 1.6f, -1.0f, 2.5f, -1.0f)
                                path.curveToRelative(0.9f, 0.0f, 1.8f, 0.3f, 2.5f, 1.0f)
                                path.lineToRelative(0.8f, -0.8f)
                                path.close()
                                path.moveTo(19.0f, 13.0f)
                                path.horizontalLineToRelative(-2.0f)
                                path.lineTo(17.0f, 9.0f)
                                path.horizontalLineToRelative(-2.0f)
                                path.verticalLineToRelative(4.0f)
                                path.lineTo(5.0f, 13.0f)
                                path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                                path.verticalLineToRelative(4.0f)
                                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                                path.horizontalLineToRelative(14.0f)
                                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                                path.verticalLineToRelative(-4.0f)
                                path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                                path.close()
                                path.moveTo(8.0f, 18.0f)
                                path.lineTo(6.0f, 18.0f)
                                path.verticalLineToRelative(-2.0f)
                                path.horizontalLineToRelative(2.0f)
                                path.verticalLineToRelative(2.0f)
                                path.close()
                                path.moveTo(11.5f, 18.0f)
                                path.horizontalLineToRelative(-2.0f)
                                path.verticalLineToRelative(-2.0f)
                                path.horizontalLineToRelative(2.0f)
                                path.verticalLineToRelative(2.0f)
                                path.close()
                                path.moveTo(15.0f, 18.0f)
                                path.horizontalLineToRelative(-2.0f)
                                path.verticalLineToRelative(-2.0f)
                                path.horizontalLineToRelative(2.0f)
                                path.verticalLineToRelative(2.0f)
                                path.close()
                                VectorIconBuilder.addPath(builder, path.nodes, brush)
                                routerIcon = builder.build()
                                ScreenHelpers.routerIcon = routerIcon
                            }
                            item = NavItem(label, routerIcon, 0)
                            cs.end(false)
                        }
                        else -> {
                            // Given the tabs list above, only "sms" reaches this branch. Its badge
                            // is the unread SMS count, which starts at 0.
                            cs.startReplaceGroup(-1041813237)
                            val label = StringResources.stringResource(cs, R.string.main_nav_sms)
                            val unread = (unreadState.value as Number).toInt()
                            item = NavItem(label, UiHelpers.smsIcon(), unread)
                            cs.end(false)
                        }
                    }
                    navItems.add(item)
                }
                cs.end(false)
                // -1 when the current tab is not in the bottom bar, e.g. "servers" or "aprs"
                // opened from the menu.
                val selectedIndex = tabs.indexOf(currentTab.value as String)
                // Tabs outside the bottom bar (wizard, aprs, servers) have titles too, and any
                // unknown tab falls back to the "more" string. "air" and "aprs" use fixed text but
                // still open and close an empty group, so their group structure matches the other
                // branches.
                val title: String = when (currentTab.value as String) {
                    "journal" -> ComposeShortcuts.groupString(cs, 184197406, R.string.main_nav_journal, cs, false)
                    "wizard" -> ComposeShortcuts.groupString(cs, 184203160, R.string.srv_wizard, cs, false)
                    "contacts" -> ComposeShortcuts.groupString(cs, 184195328, R.string.main_nav_directory, cs, false)
                    "air" -> {
                        cs.startReplaceGroup(-1300440224)
                        cs.end(false)
                        "DMRConnect"
                    }
                    "sms" -> ComposeShortcuts.groupString(cs, 184199290, R.string.main_nav_sms, cs, false)
                    "aprs" -> {
                        cs.startReplaceGroup(1417461749)
                        cs.end(false)
                        "APRS"
                    }
                    "hotspot" -> ComposeShortcuts.groupString(cs, 184201182, R.string.main_nav_hotspot, cs, false)
                    "servers" -> ComposeShortcuts.groupString(cs, 184204990, R.string.main_nav_servers, cs, false)
                    else -> ComposeShortcuts.groupString(cs, 184207643, R.string.main_nav_more, cs, false)
                }
                cs.startReplaceGroup(184209815)
                var exitValue = cs.rememberedValue()
                // Exit, about and sheet flags; all start false and are remembered across
                // recompositions.
                if (exitValue === empty) {
                    exitValue = StateHelpers.mutableStateOf(false, policy)
                    cs.updateRememberedValue(exitValue)
                }
                val exitDialogState = exitValue as MutableValue<Any?>
                var aboutValue = ComposeShortcuts.endGroupAndRemembered(cs, false, 184211607)
                if (aboutValue === empty) {
                    aboutValue = StateHelpers.mutableStateOf(false, policy)
                    cs.updateRememberedValue(aboutValue)
                }
                val aboutDialogState = aboutValue as MutableValue<Any?>
                var sheetValue = ComposeShortcuts.endGroupAndRemembered(cs, false, 184213463)
                if (sheetValue === empty) {
                    sheetValue = StateHelpers.mutableStateOf(false, policy)
                    cs.updateRememberedValue(sheetValue)
                }
                val sheetState = sheetValue as MutableValue<Any?>
                cs.end(false)
                // Passed to the back handler as its enabled flag, so back is handled only away
                // from "air".
                val notOnAir = currentTab.value as String != "air"
                cs.startReplaceGroup(184223878)
                var backAction = cs.rememberedValue()
                if (backAction === empty) {
                    // Remembered once; it holds the tab state itself, so it always acts on the
                    // current value.
                    backAction = StateAction(currentTab, 21)
                    cs.updateRememberedValue(backAction)
                }
                cs.end(false)
                BackHandling.handleBack(notOnAir, backAction as Action0, cs, 48, 0)
                val navigateTriggerState = StateHelpers.collectAsState(viewModel.navigateTrigger, cs)
                val navigateValue = navigateTriggerState.value as Boolean
                cs.startReplaceGroup(184233141)
                // Uses `or` rather than `||` so that every changed call runs and each key's slot
                // is checked and updated; short-circuiting would skip the later keys.
                val navigateChanged = cs.changed(navigateTriggerState) or cs.changedBoolean(isPoc) or cs.changedInstance(viewModel)
                var navigateEffect = cs.rememberedValue()
                if (navigateChanged || navigateEffect === empty) {
                    navigateEffect = NavigateTriggerEffect(isPoc, viewModel, navigateTriggerState, currentTab, null)
                    cs.updateRememberedValue(navigateEffect)
                }
                cs.end(false)
                // Keyed on the trigger's value, so each change of navigateTrigger stores a new
                // task with the latest tab state and poc flag.
                launchedEffectOne(navigateValue, cs, navigateEffect as Action2)
                val returnValue = returnTriggerState.value as Boolean
                cs.startReplaceGroup(184237239)
                val returnChanged = cs.changed(returnTriggerState) or cs.changedBoolean(isPoc)
                var returnEffect = cs.rememberedValue()
                if (returnChanged || returnEffect === empty) {
                    returnEffect = ReturnTriggerEffect(isPoc, returnTriggerState, currentTab, null)
                    cs.updateRememberedValue(returnEffect)
                }
                cs.end(false)
                launchedEffectOne(returnValue, cs, returnEffect as Action2)
                val smsTriggerState = StateHelpers.collectAsState(viewModel.smsTrigger, cs)
                val smsTriggerValue = smsTriggerState.value as Boolean
                cs.startReplaceGroup(184242550)
                val smsChanged = cs.changed(smsTriggerState) or cs.changedBoolean(isHblink) or cs.changedInstance(viewModel)
                var smsTriggerEffect = cs.rememberedValue()
                if (smsChanged || smsTriggerEffect === empty) {
                    smsTriggerEffect = SmsTriggerEffect(isHblink, viewModel, smsTriggerState, currentTab, null)
                    cs.updateRememberedValue(smsTriggerEffect)
                }
                cs.end(false)
                // Two keys: a new task is stored when either the SMS trigger value or isHblink
                // changes.
                launchedEffectTwo(smsTriggerValue, isHblink, smsTriggerEffect as Action2, cs)
                val eventState = StateHelpers.collectAsState(viewModel.eventState, cs)
                val access = viewModel.access
                val accessDeniedState = StateHelpers.collectAsState(access.accessDenied, cs)
                val keepScreenOnState = StateHelpers.collectWithInitial(settings.keepScreenOn, false, null, cs, 48, 2)
                // Null when the composition's Context is not a RadioActivity; the effect receives
                // the value as it is.
                val activity = context as? RadioActivity
                val keepScreenOn = keepScreenOnState.value as Boolean
                cs.startReplaceGroup(184260004)
                val keepChanged = cs.changed(activity) or cs.changed(keepScreenOnState)
                var keepEffect = cs.rememberedValue()
                if (keepChanged || keepEffect === empty) {
                    keepEffect = KeepScreenOnEffect(activity, keepScreenOnState, null)
                    cs.updateRememberedValue(keepEffect)
                }
                cs.end(false)
                // A new task is stored when the keep-screen-on setting or the activity changes.
                launchedEffectTwo(keepScreenOn, activity, keepEffect as Action2, cs)
                val connection = viewModel.connection
                val connectionBusyState = StateHelpers.collectAsState(viewModel.hotspotConnection.busy, cs)
                val hotspotBusyState = StateHelpers.collectAsState(viewModel.container.busy, cs)
                // True when either busy flow reports true; passed to the content as one flag.
                val anyBusy = connectionBusyState.value as Boolean || hotspotBusyState.value as Boolean
                val serverConfigState = StateHelpers.collectAsState(viewModel.serverConfig, cs)
                val serverConfig = serverConfigState.value as ServerConfig?
                cs.startReplaceGroup(184289353)
                val configChanged = cs.changed(serverConfigState)
                var configEffect = cs.rememberedValue()
                if (configChanged || configEffect === empty) {
                    configEffect = ServerConfigEffect(serverConfigState, currentTab, null)
                    cs.updateRememberedValue(configEffect)
                }
                cs.end(false)
                // Keyed on the config value, so each new ServerConfig, null included, stores a new
                // task.
                launchedEffectOne(serverConfig, cs, configEffect as Action2)
                val serverLinkState = StateHelpers.collectAsState(viewModel.serverLink, cs)
                val serverLink = serverLinkState.value as ServerLink?
                cs.startReplaceGroup(184294055)
                val linkChanged = cs.changed(serverLinkState)
                var linkEffect = cs.rememberedValue()
                if (linkChanged || linkEffect === empty) {
                    linkEffect = ServerLinkEffect(serverLinkState, currentTab, null)
                    cs.updateRememberedValue(linkEffect)
                }
                cs.end(false)
                launchedEffectOne(serverLink, cs, linkEffect as Action2)
                val pendingUpdateState = StateHelpers.collectAsState(viewModel.pendingUpdate, cs)
                cs.startReplaceGroup(184301303)
                var promptValue = cs.rememberedValue()
                if (promptValue === empty) {
                    promptValue = StateHelpers.mutableStateOf(false, policy)
                    cs.updateRememberedValue(promptValue)
                }
                val updatePromptState = promptValue as MutableValue<Any?>
                cs.end(false)
                // Permission request contract; the launcher's result callback is a remembered
                // SimpleLambdas(4).
                val contract = ActivityResultContracts.RequestPermission()
                cs.startReplaceGroup(184306424)
                var launcherCallback = cs.rememberedValue()
                if (launcherCallback === empty) {
                    launcherCallback = SimpleLambdas(4)
                    cs.updateRememberedValue(launcherCallback)
                }
                cs.end(false)
                val launcher = ScreenHelpers.rememberLauncher(contract, launcherCallback as Action1, cs, 48)
                val unitKey = Unit
                cs.startReplaceGroup(184307587)
                val launcherChanged = cs.changedInstance(launcher)
                var launcherEffect = cs.rememberedValue()
                var selectedMatch: Any? = null
                if (launcherChanged || launcherEffect === empty) {
                    launcherEffect = LauncherEffect(launcher, null)
                    cs.updateRememberedValue(launcherEffect)
                }
                cs.end(false)
                // Keyed on Unit, so launchedEffectOne stores a LaunchedTask only on the first
                // composition.
                launchedEffectOne(unitKey, cs, launcherEffect as Action2)
                val geoRestrictedState = StateHelpers.collectWithInitial(access.geoRestricted, false, null, cs, 48, 2)
                cs.startReplaceGroup(184317779)
                // When access is denied the screen is replaced: a geo restriction shows
                // GeoBlockedScreen, any other reason shows BlockedScreen.
                if (accessDeniedState.value as Boolean) {
                    if (geoRestrictedState.value as Boolean) {
                        cs.startReplaceGroup(184318702)
                        GeoBlockedScreen(viewModel, cs, dirty and 0xe)
                    } else {
                        cs.startReplaceGroup(184319691)
                        BlockedScreen(viewModel, cs, dirty and 0xe)
                    }
                    // Closes the branch group and the group opened before the if, because the
                    // early return skips the call below that would otherwise close it.
                    cs.end(false)
                    cs.end(false)
                    // The early return bypasses the endRestartGroup at the end of the function, so
                    // it registers its own restart block here.
                    cs.endRestartGroup()?.block = ViewModelRestart(viewModel, changed, 7)
                    return
                }
                var hostValue = ComposeShortcuts.endGroupAndRemembered(cs, false, 184321421)
                if (hostValue === empty) {
                    hostValue = HostState()
                    cs.updateRememberedValue(hostValue)
                }
                val hostState = hostValue as HostState
                // Remembered int state starting at 0 and passed on to the content.
                var counterValue = ComposeShortcuts.endGroupAndRemembered(cs, false, 184329750)
                if (counterValue === empty) {
                    counterValue = ResourceHelpers.intState(0)
                    cs.updateRememberedValue(counterValue)
                }
                val counter = counterValue as IntStateHolder
                cs.end(false)
                cs.startReplaceGroup(184331551)
                val contentModifier: UiModifier
                // While the counter is above 0, SemanticsHelpers.clearSemantics is applied to the
                // content modifier; at 0 the plain modifier is used.
                if (counter.intValue() > 0) {
                    cs.startReplaceGroup(184333335)
                    var semanticsValue = cs.rememberedValue()
                    if (semanticsValue === empty) {
                        semanticsValue = SimpleLambdas(5)
                        cs.updateRememberedValue(semanticsValue)
                    }
                    cs.end(false)
                    contentModifier = SemanticsHelpers.clearSemantics(root, semanticsValue as Action1)
                } else {
                    contentModifier = root
                }
                cs.end(false)
                val connectionStatusState = StateHelpers.collectAsState(connection.connectionState, cs)
                // Connected, connecting and logging in all count as connected, which makes the poc
                // toggle offer disconnect.
                val connectionStatus = connectionStatusState.value as ConnectionState?
                val isConnected = connectionStatus is ConnectedState || connectionStatus is ConnectingState ||
                    connectionStatus is LoggingIn
                // Same server choice as above (selected id, else first, else null); this result
                // goes to the connect toggle.
                for (candidate in serversState.value as List<*>) {
                    if ((candidate as Server).serverId == selectedIdState.value as String?) {
                        selectedMatch = candidate
                        break
                    }
                }
                var selectedServer = selectedMatch as Server?
                if (selectedServer == null) {
                    selectedServer = (serversState.value as List<*>).firstOrNull() as Server?
                }
                val serversLabel = StringResources.stringResource(cs, R.string.main_nav_servers)
                val moreLabel = StringResources.stringResource(cs, R.string.main_nav_more)
                val aboutLabel = StringResources.stringResource(cs, R.string.more_about)
                val exitLabel = StringResources.stringResource(cs, R.string.more_exit_app)
                val smsLabel = StringResources.stringResource(cs, R.string.main_nav_sms)
                val connectLabel = StringResources.stringResource(cs, R.string.main_connect)
                val disconnectLabel = StringResources.stringResource(cs, R.string.main_disconnect)
                cs.startReplaceGroup(184364713)
                // Each menu entry is a pair of (icon, label) and an action, in build order.
                // Example: poc with HBLINK gives connect or disconnect, SMS, servers, APRS, more,
                // about and exit; phone mode gives only the last five.
                val menuBuilder = mutableListOf<Any?>()
                cs.startReplaceGroup(184364982)
                if (isPoc) {
                    val linkIcon = MiscHelpers.linkIcon()
                    val toggleLabel = if (isConnected) disconnectLabel else connectLabel
                    val toggleEntry = ValuePair(linkIcon, toggleLabel)
                    cs.startReplaceGroup(-1041631603)
                    // The toggle action is rebuilt when the connection flag, the view model or the
                    // chosen server changes, so it always acts on the current ones.
                    val toggleChanged = cs.changedBoolean(isConnected) or cs.changedInstance(viewModel) or cs.changedInstance(selectedServer)
                    var toggleAction = cs.rememberedValue()
                    if (toggleChanged || toggleAction === empty) {
                        toggleAction = ConnectToggleAction(0, viewModel, selectedServer, isConnected)
                        cs.updateRememberedValue(toggleAction)
                    }
                    cs.end(false)
                    menuBuilder.add(ValuePair(toggleEntry, toggleAction as Action0))
                    if (isHblink) {
                        val smsEntry = ValuePair(UiHelpers.smsIcon(), smsLabel)
                        cs.startReplaceGroup(-1041624699)
                        var smsAction = cs.rememberedValue()
                        if (smsAction === empty) {
                            smsAction = StateAction(currentTab, 16)
                            cs.updateRememberedValue(smsAction)
                        }
                        cs.end(false)
                        menuBuilder.add(ValuePair(smsEntry, smsAction as Action0))
                    }
                }
                cs.end(false)
                val serversEntry = ValuePair(ColorIcons.serversIcon(), serversLabel)
                cs.startReplaceGroup(-1041622231)
                var serversAction = cs.rememberedValue()
                if (serversAction === empty) {
                    serversAction = StateAction(currentTab, 17)
                    cs.updateRememberedValue(serversAction)
                }
                cs.end(false)
                menuBuilder.add(ValuePair(serversEntry, serversAction as Action0))
                // The map icon is cached in ScreenHelpers.mapIcon after its first build.
                var mapIcon = ScreenHelpers.mapIcon
                if (mapIcon == null) {
                    val builder = VectorIconBuilder("Filled.Map", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val brush = SolidBrush(ColorConstants.black)
                    val path = PathBuilder(1)
                    path.moveTo(20.5f, 3.0f)
                    path.lineToRelative(-0.16f, 0.03f)
                    path.lineTo(15.0f, 5.1f)
                    path.lineTo(9.0f, 3.0f)
                    path.lineTo(3.36f, 4.9f)
                    path.curveToRelative(-0.21f, 0.07f, -0.36f, 0.25f, -0.36f, 0.48f)
                    path.verticalLineTo(20.5f)
                    path.curveToRelative(0.0f, 0.28f, 0.22f, 0.5f, 0.5f, 0.5f)
                    path.lineToRelative(0.16f, -0.03f)
                    path.lineTo(9.0f, 18.9f)
                    path.lineToRelative(6.0f, 2.1f)
                    path.lineToRelative(5.64f, -1.9f)
                    path.curveToRelative(0.21f, -0.07f, 0.36f, -0.25f, 0.36f, -0.48f)
                    path.verticalLineTo(3.5f)
                    path.curveToRelative(0.0f, -0.28f, -0.22f, -0.5f, -0.5f, -0.5f)
                    path.close()
                    path.moveTo(15.0f, 19.0f)
                    path.lineToRelative(-6.0f, -2.11f)
                    path.verticalLineTo(5.0f)
                    path.lineToRelative(6.0f, 2.11f)
                    path.verticalLineTo(19.0f)
                    path.close()
                    VectorIconBuilder.addPath(builder, path.nodes, brush)
                    mapIcon = builder.build()
                    ScreenHelpers.mapIcon = mapIcon
                }
                val aprsEntry = ValuePair(mapIcon, "APRS")
                cs.startReplaceGroup(-1041620090)
                var aprsAction = cs.rememberedValue()
                if (aprsAction === empty) {
                    aprsAction = StateAction(currentTab, 18)
                    cs.updateRememberedValue(aprsAction)
                }
                cs.end(false)
                menuBuilder.add(ValuePair(aprsEntry, aprsAction as Action0))
                val moreEntry = ValuePair(MoreIcons.moreIcon(), moreLabel)
                cs.startReplaceGroup(-1041617978)
                var moreAction = cs.rememberedValue()
                if (moreAction === empty) {
                    moreAction = StateAction(currentTab, 19)
                    cs.updateRememberedValue(moreAction)
                }
                cs.end(false)
                menuBuilder.add(ValuePair(moreEntry, moreAction as Action0))
                val aboutEntry = Pair(AboutIcons.infoIcon(), aboutLabel)
                cs.startReplaceGroup(-1041615832)
                var aboutAction = cs.rememberedValue()
                if (aboutAction === empty) {
                    // The about and exit entries set dialog flags instead of switching tabs.
                    aboutAction = StateAction(aboutDialogState, 20)
                    cs.updateRememberedValue(aboutAction)
                }
                cs.endReplaceGroup()
                menuBuilder.add(Pair(aboutEntry, aboutAction as Action0))
                val exitEntry = Pair(ExitIcons.exitIcon(), exitLabel)
                cs.startReplaceGroup(-1041613494)
                var exitAction = cs.rememberedValue()
                if (exitAction === empty) {
                    exitAction = StateAction(exitDialogState, 22)
                    cs.updateRememberedValue(exitAction)
                }
                cs.endReplaceGroup()
                menuBuilder.add(Pair(exitEntry, exitAction as Action0))
                val menu = menuBuilder.toList()
                cs.endReplaceGroup()
                // The display list holds only the (icon, label) half of each entry; the actions
                // stay in menu for the callback.
                val menuEntries = ArrayList<ValuePair>(menu.size)
                val menuIterator = menu.iterator()
                while (menuIterator.hasNext()) {
                    menuEntries.add((menuIterator.next() as ValuePair).first as ValuePair)
                }
                cs.startReplaceGroup(184390205)
                val menuChanged = cs.changedInstance(menu)
                var menuHandler = cs.rememberedValue()
                if (menuChanged || menuHandler === empty) {
                    // changedInstance compares by identity, and menu is a new list on every pass,
                    // so this handler is rebuilt each time the body runs.
                    menuHandler = IndexedCallback(7, menu)
                    cs.updateRememberedValue(menuHandler)
                }
                val menuCallback = menuHandler as Action1
                var barHeightValue = ComposeShortcuts.closeGroupAndRemembered(cs, 184395155)
                if (barHeightValue === empty) {
                    // The bar height is stored in pixels, starts at 0, and is converted to dp
                    // below with the current density.
                    barHeightValue = StateHelpers.mutableIntValue(0)
                    cs.updateRememberedValue(barHeightValue)
                }
                val barHeight = barHeightValue as MutableValue<Any?>
                cs.endReplaceGroup()
                // Example: 168 px at density 3 gives 56 dp.
                val barHeightDp = (cs.consume(Locals.density) as DensityInfo).toDp((barHeight.value as Number).toInt())
                // Provides the bar height as the bottom-padding local to everything inside
                // MainScreenContent.
                ScreenHelpers.provide(
                    Widgets.bottomPaddingLocal().provides(DpValue(barHeightDp)),
                    Lambdas.composable(
                        777176601,
                        MainScreenContent(
                            viewModel, colors, contentModifier, isPoc, hostState, navItems, selectedIndex, tabs,
                            counter, context, anyBusy, dpadModeState, notBrandmeister, title, currentTab, sheetState,
                            keepScreenOnState, menuEntries, menuCallback, panelState, serversState, extraPanelState,
                            returnTriggerState, aboutDialogState, barHeight, eventState, exitDialogState,
                            pendingUpdateState, updatePromptState
                        ),
                        cs
                    ),
                    cs,
                    56
                )
            } else {
                // Skipped: the composer keeps the previous output.
                cs.skipToGroupEnd()
            }
            // The normal path registers its restart here; the access-denied path registered its
            // own and returned earlier.
            cs.endRestartGroup()?.updateScope(ViewModelRestart(viewModel, changed, 6))
        }

        /** The root screen: the main screen of the activity's view model, which holds this container. */
        @JvmStatic
        fun MainContent(controller: PttController, composer: Any?, changed: Int) {
            val cs = composer as ComposerHandle
            var viewModel: Any? = (cs.consume(AndroidCompositionLocals_androidKt.b) as? RadioActivity)?.viewModel
            cs.startReplaceGroup(-1131410470)
            if (viewModel == null) {
                // Hosted outside the activity: a view model of its own, kept while composed.
                viewModel = cs.rememberedValue()
                if (viewModel === ComposerSentinel.empty) {
                    viewModel = MainViewModel(controller)
                    cs.updateRememberedValue(viewModel)
                }
            }
            // The group is closed on both paths, so the slot layout is the same whether or not a
            // view model was remembered.
            cs.end(false)
            MainScreen(viewModel as MainViewModel, cs, 0)
        }

        /**
         * Shortcut to ThemeProvider.colors for the current composition.
         */
        @JvmStatic
        fun currentPalette(composer: Any?): ColorPalette = ThemeProvider.colors(composer)

        /**
         * Full-screen dialog: a tinted backdrop whose pointer input is handled by ConsumeTouches,
         * with a centred panel whose BatteryDialogContent gets the title, the compact flag and
         * both actions.
         */
        @JvmStatic
        fun BatteryOptimizationDialog(primaryAction: Action0, secondaryAction: Action0, composer: ComposerHandle, changed: Int) {
            val cs = composer as ComposerHandle
            cs.startRestartGroup(-1269311393)
            val dirty = if (changed and 6 == 0) (if (cs.changedInstance(primaryAction)) 4 else 2) or changed else changed
            // secondaryAction uses bits 4..6: 32 means changed, 16 means the same. The skip needs
            // both actions unchanged and bit 0 clear: 2 | 16 = 18, and 18 and 0x13 == 18.
            val fullDirty = if (changed and 0x30 == 0) dirty or (if (cs.changedInstance(secondaryAction)) 32 else 16) else dirty
            if (fullDirty and 0x13 == 18 && cs.skipping()) {
                cs.skipToGroupEnd()
            } else {
                SystemUi.apply(cs, 0)
                val root = EmptyModifier.instance
                val backdrop = BackgroundModifiers.a(SizeModifiers.c, ColorIcons.color(3422552064L), UiHelpers.rectangleShape)
                val unitKey = Unit
                cs.startReplaceGroup(-1977432054)
                var touchHandler = cs.rememberedValue()
                val empty = ComposerSentinel.empty
                if (touchHandler === empty) {
                    // Remembered once and keyed on Unit, so the pointer-input handler is set up a
                    // single time.
                    touchHandler = ConsumeTouches(2, null)
                    cs.updateRememberedValue(touchHandler)
                }
                cs.end(false)
                val blockingModifier = PointerInput.pointerInput(backdrop, unitKey, touchHandler as Action2)
                val boxPolicy = BoxPolicies.create(LayoutConstants.centerAlignment, false)
                val keyHash = cs.compoundKeyHash
                val locals = cs.currentLocals()
                val materialized = ComposeNodes.materialize(cs, blockingModifier)
                val factory = NodeSetters.factory
                // Layout node pattern: create a new node or reuse the current one, then apply
                // policy, locals, key hash and modifier. cs.end(true) later closes the node.
                cs.startReusableNode()
                if (cs.inserting) {
                    cs.createNode(factory)
                } else {
                    cs.useNode()
                }
                StateHelpers.applySetter(boxPolicy, cs, NodeSetters.setPolicy)
                StateHelpers.applySetter(locals, cs, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written only for a new node or when it differs from the stored
                // value.
                if (cs.inserting || cs.rememberedValue() != keyHash) {
                    SharedHelpers.updateKeyHash(keyHash, cs, keyHash, setKeyHash)
                }
                StateHelpers.applySetter(materialized, cs, NodeSetters.setModifier)
                val title = StringResources.stringResource(cs, R.string.main_battery_title)
                val screenHeightDp = (cs.consume(AndroidCompositionLocals_androidKt.a) as Configuration).screenHeightDp
                // Screens shorter than 480 dp get 10 dp of padding instead of 28, and the panel is
                // capped at 94% of the screen height. Example: 800 dp gives a cap of 752 dp.
                val compact = screenHeightDp < 480
                val dialogModifier = SizeModifiers.f(
                    PaddingModifiers.f(SizeModifiers.b(root, 1.0f), if (compact) 10f else 28f),
                    0.0f,
                    screenHeightDp * 0.94f,
                    1
                )
                cs.startReplaceGroup(1321367461)
                val titleChanged = cs.changed(title)
                var titleSemantics = cs.rememberedValue()
                // The semantics lambda is rebuilt when the title text changes, so it always
                // carries the current title.
                if (titleChanged || titleSemantics === empty) {
                    titleSemantics = TitleSemantics(title, 3)
                    cs.updateRememberedValue(titleSemantics)
                }
                cs.end(false)
                Widgets.Panel(
                    SemanticsHelpers.semantics(dialogModifier, false, titleSemantics as Action1),
                    null,
                    Lambdas.composable(-532546500, BatteryDialogContent(title, compact, primaryAction, secondaryAction), cs),
                    cs,
                    384,
                    2
                )
                cs.end(true)
            }
            // The restart re-invokes the dialog with the same two actions and changed value.
            cs.endRestartGroup()?.block = TwoActionRestart(changed, 4, primaryAction, secondaryAction)
        }

        /**
         * Screen for denied access without a geo restriction. It shows a logo row, a title, a
         * description, an optional reason, a panel for the view model's container, a hint, a
         * contact button and a status message box.
         */
        @JvmStatic
        fun BlockedScreen(viewModel: MainViewModel, composer: ComposerHandle, changed: Int) {
            val cs = composer as ComposerHandle
            cs.startRestartGroup(-213345649)
            // Same dirty and skip rule as MainScreen, written inline.
            if ((if (changed and 6 == 0) (if (cs.changedInstance(viewModel)) 4 else 2) or changed else changed) and 3 == 2 && cs.skipping()) {
                cs.skipToGroupEnd()
            } else {
                SystemUi.apply(cs, 0)
                val colors = ThemeProvider.colors(cs)
                val context = cs.consume(AndroidCompositionLocals_androidKt.b) as Context
                val uriOpener = cs.consume(Locals.uriHandler) as UriOpener
                val blockReasonState = StateHelpers.collectAsState(viewModel.access.blockReason, cs)
                cs.startReplaceGroup(454751253)
                var messageValue = cs.rememberedValue()
                val empty = ComposerSentinel.empty
                if (messageValue === empty) {
                    // The status message starts as null. The panel content receives this state,
                    // and the box near the bottom shows the message once it is non-null.
                    messageValue = StateHelpers.mutableStateOf(null, EqualityPolicies.structural)
                    cs.updateRememberedValue(messageValue)
                }
                val statusMessageState: StateValue<Any?> = messageValue as MutableValue<Any?>
                cs.end(false)
                val root = EmptyModifier.instance
                // Modifier chain, nested from the inside out: background,
                // InsetHelpers.safePadding, vertical scroll, then 20 dp of padding.
                val screenModifier = PaddingModifiers.f(
                    UiInternals.verticalScroll(
                        InsetHelpers.safePadding(
                            BackgroundModifiers.a(SizeModifiers.c, colors.background, UiHelpers.rectangleShape)
                        ),
                        UiInternals.rememberScroll(cs)
                    ),
                    20f
                )
                val top = Arrangements.top
                val startAlign = LayoutConstants.startHorizontal
                val columnPolicy = ColumnPolicies.create(top, startAlign, cs, 0)
                val columnKeyHash = cs.compoundKeyHash
                val columnLocals = cs.currentLocals()
                val columnModifier = ComposeNodes.materialize(cs, screenModifier)
                val factory = NodeSetters.factory
                cs.startReusableNode()
                if (cs.inserting) {
                    cs.createNode(factory)
                } else {
                    cs.useNode()
                }
                val setPolicy = NodeSetters.setPolicy
                StateHelpers.applySetter(columnPolicy, cs, setPolicy)
                val setLocals = NodeSetters.setLocals
                StateHelpers.applySetter(columnLocals, cs, setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (cs.inserting || cs.rememberedValue() != columnKeyHash) {
                    SharedHelpers.updateKeyHash(columnKeyHash, cs, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                StateHelpers.applySetter(columnModifier, cs, setModifier)
                SpacerHelper.spacer(cs, SizeModifiers.d(root, 28f))
                val centerVertical = LayoutConstants.centerVertical
                val rowPolicy = RowPolicies.create(Arrangements.start, centerVertical, cs, 48)
                val rowKeyHash = cs.compoundKeyHash
                val rowLocals = cs.currentLocals()
                val rowModifier = ComposeNodes.materialize(cs, root)
                // Inner row node; cs.end(true) closes it after the label, and the column then
                // continues.
                cs.startReusableNode()
                if (cs.inserting) {
                    cs.createNode(factory)
                } else {
                    cs.useNode()
                }
                StateHelpers.applySetter(rowPolicy, cs, setPolicy)
                StateHelpers.applySetter(rowLocals, cs, setLocals)
                if (cs.inserting || cs.rememberedValue() != rowKeyHash) {
                    SharedHelpers.updateKeyHash(rowKeyHash, cs, rowKeyHash, setKeyHash)
                }
                StateHelpers.applySetter(rowModifier, cs, setModifier)
                Widgets.AppLogo(null, cs, 0)
                val logoGap = 12f
                SpacerHelper.spacer(cs, SizeModifiers.k(logoGap))
                val titleStyle = TextStyles.title
                Widgets.Label("DMRConnect", titleStyle, colors.accent, null, 0, null, cs, 54, 56)
                cs.end(true)
                val sectionGap = 18f
                val title = ComposeShortcuts.spacerThenString(root, sectionGap, cs, R.string.main_blocked_title, cs)
                cs.startReplaceGroup(785798935)
                var titleSemantics = cs.rememberedValue()
                if (titleSemantics === empty) {
                    titleSemantics = SimpleLambdas(0)
                    cs.updateRememberedValue(titleSemantics)
                }
                cs.end(false)
                val titleModifier = SemanticsHelpers.semantics(root, false, titleSemantics as Action1)
                Widgets.Label(title, titleStyle, colors.textPrimary, titleModifier, 0, null, cs, 48, 48)
                Widgets.Label(
                    ComposeShortcuts.spacerThenString(root, 8f, cs, R.string.main_blocked_desc, cs),
                    TextStyles.body, colors.textSecondary, null, 0, null, cs, 48, 56
                )
                cs.startReplaceGroup(785804334)
                // The reason line appears only for a non-blank reason, formatted into
                // main_blocked_reason.
                if (!(blockReasonState.value as String).isBlank()) {
                    SpacerHelper.spacer(cs, SizeModifiers.d(root, 10f))
                    Widgets.Label(
                        StringResources.stringResource(R.string.main_blocked_reason, arrayOf<Any?>(blockReasonState.value as String), cs),
                        TextStyles.emphasis, colors.textPrimary, null, 0, null, cs, 48, 56
                    )
                }
                cs.end(false)
                SpacerHelper.spacer(cs, SizeModifiers.d(root, sectionGap))
                Widgets.Panel(
                    SizeModifiers.b(root, 1.0f),
                    null,
                    Lambdas.composable(1431209436, ScreenContent4(viewModel.container, cs.consume(CompositionLocalsKt.LocalClipboardManager), statusMessageState, 7), cs),
                    cs,
                    390,
                    2
                )
                val hint = ComposeShortcuts.spacerThenString(root, 10f, cs, R.string.main_blocked_hint, cs)
                val captionStyle = TextStyles.caption
                Widgets.Label(hint, captionStyle, colors.textSecondary, null, 0, null, cs, 48, 56)
                val contactLabel = ComposeShortcuts.spacerThenString(root, 14f, cs, R.string.main_blocked_contact, cs)
                val buttonModifier = SizeModifiers.b(root, 1.0f)
                cs.startReplaceGroup(785844600)
                // The contact action is rebuilt when the Context instance changes.
                val contextChanged = cs.changedInstance(context)
                var contactAction = cs.rememberedValue()
                if (contextChanged || contactAction === empty) {
                    contactAction = ContextAction(context, 3)
                    cs.updateRememberedValue(contactAction)
                }
                cs.end(false)
                Widgets.PrimaryButton(contactLabel, contactAction as Action0, buttonModifier, false, 0L, cs, 384, 24)
                cs.startReplaceGroup(785852176)
                var messageSemantics = cs.rememberedValue()
                if (messageSemantics === empty) {
                    messageSemantics = SimpleLambdas(1)
                    cs.updateRememberedValue(messageSemantics)
                }
                cs.end(false)
                // Box that holds the status message; its semantics call passes true, where the
                // title's passes false.
                val messageBoxModifier = SemanticsHelpers.semantics(root, true, messageSemantics as Action1)
                val boxPolicy = BoxPolicies.create(LayoutConstants.topAlignment, false)
                val boxKeyHash = cs.compoundKeyHash
                val boxLocals = cs.currentLocals()
                val boxModifier = ComposeNodes.materialize(cs, messageBoxModifier)
                cs.startReusableNode()
                if (cs.inserting) {
                    cs.createNode(factory)
                } else {
                    cs.useNode()
                }
                StateHelpers.applySetter(boxPolicy, cs, setPolicy)
                StateHelpers.applySetter(boxLocals, cs, setLocals)
                if (cs.inserting || cs.rememberedValue() != boxKeyHash) {
                    SharedHelpers.updateKeyHash(boxKeyHash, cs, boxKeyHash, setKeyHash)
                }
                StateHelpers.applySetter(boxModifier, cs, setModifier)
                val message = statusMessageState.value as String?
                cs.startReplaceGroup(-1598750284)
                // The box stays empty while the message is null.
                if (message != null) {
                    val messagePolicy = ColumnPolicies.create(top, startAlign, cs, 0)
                    val messageKeyHash = cs.compoundKeyHash
                    val messageLocals = cs.currentLocals()
                    val messageModifier = ComposeNodes.materialize(cs, root)
                    cs.startReusableNode()
                    if (cs.inserting) {
                        cs.createNode(factory)
                    } else {
                        cs.useNode()
                    }
                    StateHelpers.applySetter(messagePolicy, cs, setPolicy)
                    StateHelpers.applySetter(messageLocals, cs, setLocals)
                    if (cs.inserting || cs.rememberedValue() != messageKeyHash) {
                        SharedHelpers.updateKeyHash(messageKeyHash, cs, messageKeyHash, setKeyHash)
                    }
                    StateHelpers.applySetter(messageModifier, cs, setModifier)
                    SpacerHelper.spacer(cs, SizeModifiers.d(root, logoGap))
                    Widgets.Label(message, captionStyle, colors.textSecondary, null, 0, null, cs, 48, 56)
                    cs.end(true)
                }
                cs.end(false)
                // Closes the message box here; the outer column is closed at the end.
                cs.end(true)
                SpacerHelper.spacer(cs, SizeModifiers.d(root, 24f))
                cs.end(true)
            }
            cs.endRestartGroup()?.block = ViewModelRestart(viewModel, changed, 4)
        }

        /**
         * True only when states contains state_enabled and at least one of focused, pressed or
         * hovered; order does not matter. Example: [enabled, pressed] gives true, while [pressed]
         * alone gives false.
         */
        @JvmStatic
        fun hasEnabledAndInteractiveState(states: IntArray): Boolean {
            var enabled = false
            var interactive = false
            for (state in states) {
                if (state == android.R.attr.state_enabled) {
                    enabled = true
                } else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed ||
                    state == android.R.attr.state_hovered
                ) {
                    interactive = true
                }
            }
            return enabled && interactive
        }

        /**
         * Stores a new DisposableHolder(effect) when either key changed or the slot is empty, and
         * keeps the existing holder otherwise. `or` makes changed run for both keys.
         */
        @JvmStatic
        fun disposableEffectTwo(key1: Any?, key2: Any?, effect: Action1, composer: ComposerHandle) {
            val cs = composer as ComposerHandle
            val invalid = cs.changed(key1) or cs.changed(key2)
            val holder = cs.rememberedValue()
            if (invalid || holder === ComposerSentinel.empty) {
                cs.updateRememberedValue(DisposableHolder(effect))
            }
        }

        /**
         * Single-key form of disposableEffectTwo, with the same replace rule.
         */
        @JvmStatic
        fun disposableEffectOne(key: Any?, effect: Action1, composer: ComposerHandle) {
            val cs = composer as ComposerHandle
            val invalid = cs.changed(key)
            val holder = cs.rememberedValue()
            if (invalid || holder === ComposerSentinel.empty) {
                cs.updateRememberedValue(DisposableHolder(effect))
            }
        }

        /**
         * Throws a ClassCastException whose message is "<class> cannot be cast to <type>", or
         * "null cannot be cast to <type>" for null. Before throwing, it passes the exception and
         * this class's name to Checks.sanitizeStackTrace.
         */
        @JvmStatic
        fun throwCastException(value: Any?, type: String): Nothing {
            val exception = ClassCastException((if (value == null) "null" else value.javaClass.name) + " cannot be cast to " + type)
            Checks.sanitizeStackTrace(exception, RadioUtils::class.java.name)
            throw exception
        }

        /**
         * Screen for geo-restricted access. It shows the detected country and the allowed list, a
         * retry button that re-runs the check, a note when the retry still finds the block, and a
         * support panel. In D-pad mode the screen takes focus and handles keys itself.
         */
        @JvmStatic
        fun GeoBlockedScreen(viewModel: MainViewModel, composer: ComposerHandle, changed: Int) {
            val cs = composer as ComposerHandle
            cs.startRestartGroup(1482691290)
            if ((if (changed and 6 == 0) (if (cs.changedInstance(viewModel)) 4 else 2) or changed else changed) and 3 == 2 && cs.skipping()) {
                cs.skipToGroupEnd()
            } else {
                SystemUi.apply(cs, 0)
                val colors = ThemeProvider.colors(cs)
                val remembered = cs.rememberedValue()
                val empty = ComposerSentinel.empty
                // A coroutine scope tied to this composition, created on the first composition and
                // read back from the remembered holder after that.
                val coroutineScope = ((if (remembered === empty) ComposeShortcuts.rememberScopeHolder(createCompositionScope(cs), cs) else remembered) as CoroutineScopeHolder).scope
                val access = viewModel.access
                val countryCodeState = StateHelpers.collectAsState(access.countryCode, cs)
                cs.startReplaceGroup(1827003288)
                var checkingValue = cs.rememberedValue()
                val policy = EqualityPolicies.structural
                if (checkingValue === empty) {
                    checkingValue = StateHelpers.mutableStateOf(false, policy)
                    cs.updateRememberedValue(checkingValue)
                }
                val checkingState = checkingValue as MutableValue<Any?>
                var stillBlockedValue = ComposeShortcuts.endGroupAndRemembered(cs, false, 1827004952)
                if (stillBlockedValue === empty) {
                    stillBlockedValue = StateHelpers.mutableStateOf(false, policy)
                    cs.updateRememberedValue(stillBlockedValue)
                }
                val stillBlockedState = stillBlockedValue as MutableValue<Any?>
                var supportValue = ComposeShortcuts.endGroupAndRemembered(cs, false, 1827006648)
                if (supportValue === empty) {
                    supportValue = StateHelpers.mutableStateOf(false, policy)
                    cs.updateRememberedValue(supportValue)
                }
                val supportDialogState = supportValue as MutableValue<Any?>
                cs.end(false)
                val context = cs.consume(AndroidCompositionLocals_androidKt.b) as Context
                val uriOpener = cs.consume(Locals.uriHandler) as UriOpener
                val rawCode = countryCodeState.value as String
                // Only two-letter codes are used; anything else, including an empty code, means
                // there is no country line.
                val countryCode: String? = if (rawCode.length != 2) null else rawCode
                // The country name in the device's language, or blank when unknown, which hides
                // the "where" line below.
                val displayCountry: String = (if (countryCode != null) Locale("", countryCode).displayCountry else null) ?: ""
                // Allowed codes are sorted with SortComparators(24), mapped to display names and
                // joined with ", ". An empty list gives an empty string and therefore the generic
                // description.
                @Suppress("UNCHECKED_CAST")
                val allowedCountries = (StateHelpers.collectAsState(access.allowedCountries, cs).value as List<String>)
                    .sortedWith(SortComparators(24))
                val countryNames = ArrayList<String>(allowedCountries.size)
                for (code in allowedCountries) {
                    countryNames.add(Locale("", code).displayCountry)
                }
                val countriesText = countryNames.joinToString(", ")
                val scrollState = UiInternals.rememberScroll(cs)
                cs.startReplaceGroup(1827036781)
                var focusValue = cs.rememberedValue()
                if (focusValue === empty) {
                    focusValue = FocusHandle()
                    cs.updateRememberedValue(focusValue)
                }
                val focusHandle = focusValue as FocusHandle
                cs.end(false)
                // The flow's current value, read once per composition.
                val dpadMode = viewModel.dpadMode.value as Boolean
                cs.startReplaceGroup(1827039897)
                // In D-pad mode focus is requested once (Unit key), so key events reach the
                // handler attached below.
                if (dpadMode) {
                    val unitKey = Unit
                    cs.startReplaceGroup(1827040827)
                    var focusEffect = cs.rememberedValue()
                    if (focusEffect === empty) {
                        focusEffect = RequestFocusEffect(focusHandle, null)
                        cs.updateRememberedValue(focusEffect)
                    }
                    cs.end(false)
                    launchedEffectOne(unitKey, cs, focusEffect as Action2)
                }
                cs.end(false)
                cs.startReplaceGroup(1827043231)
                val root = EmptyModifier.instance
                var keyModifier: UiModifier = root
                if (dpadMode) {
                    val focusable = FocusableModifiers.a(FocusModifiers.a(keyModifier, focusHandle), true, null)
                    cs.startReplaceGroup(1827045773)
                    // The key handler is rebuilt when the scope, the view model or the scroll
                    // state changes.
                    val keyChanged = cs.changedInstance(coroutineScope) or cs.changedInstance(viewModel) or cs.changed(scrollState)
                    var keyHandler = cs.rememberedValue()
                    if (keyChanged || keyHandler === empty) {
                        keyHandler = GeoKeyHandler(coroutineScope, checkingState, stillBlockedState, viewModel, scrollState)
                        cs.updateRememberedValue(keyHandler)
                    }
                    cs.end(false)
                    keyModifier = KeyModifiers.b(focusable, keyHandler as Action1)
                }
                cs.end(false)
                // Padding shrinks from 20 dp to 10 dp in D-pad mode, and the key modifier is
                // chained after InsetHelpers.safePadding.
                val screenModifier = PaddingModifiers.f(
                    UiInternals.verticalScroll(
                        InsetHelpers.safePadding(
                            BackgroundModifiers.a(SizeModifiers.c, colors.background, UiHelpers.rectangleShape)
                        ).then(keyModifier),
                        scrollState
                    ),
                    if (dpadMode) 10f else 20f
                )
                val top = Arrangements.top
                val startAlign = LayoutConstants.startHorizontal
                val columnPolicy = ColumnPolicies.create(top, startAlign, cs, 0)
                val columnKeyHash = cs.compoundKeyHash
                val columnLocals = cs.currentLocals()
                val columnModifier = ComposeNodes.materialize(cs, screenModifier)
                val factory = NodeSetters.factory
                cs.startReusableNode()
                if (cs.inserting) {
                    cs.createNode(factory)
                } else {
                    cs.useNode()
                }
                val setPolicy = NodeSetters.setPolicy
                StateHelpers.applySetter(columnPolicy, cs, setPolicy)
                val setLocals = NodeSetters.setLocals
                StateHelpers.applySetter(columnLocals, cs, setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (cs.inserting || cs.rememberedValue() != columnKeyHash) {
                    SharedHelpers.updateKeyHash(columnKeyHash, cs, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                StateHelpers.applySetter(columnModifier, cs, setModifier)
                SpacerHelper.spacer(cs, SizeModifiers.d(root, 28f))
                val centerVertical = LayoutConstants.centerVertical
                val rowPolicy = RowPolicies.create(Arrangements.start, centerVertical, cs, 48)
                val rowKeyHash = cs.compoundKeyHash
                val rowLocals = cs.currentLocals()
                val rowModifier = ComposeNodes.materialize(cs, root)
                cs.startReusableNode()
                if (cs.inserting) {
                    cs.createNode(factory)
                } else {
                    cs.useNode()
                }
                StateHelpers.applySetter(rowPolicy, cs, setPolicy)
                StateHelpers.applySetter(rowLocals, cs, setLocals)
                if (cs.inserting || cs.rememberedValue() != rowKeyHash) {
                    SharedHelpers.updateKeyHash(rowKeyHash, cs, rowKeyHash, setKeyHash)
                }
                StateHelpers.applySetter(rowModifier, cs, setModifier)
                Widgets.AppLogo(null, cs, 0)
                SpacerHelper.spacer(cs, SizeModifiers.k(12f))
                val titleStyle = TextStyles.title
                Widgets.Label("DMRConnect", titleStyle, colors.accent, null, 0, null, cs, 54, 56)
                cs.end(true)
                val sectionGap = 18f
                val title = ComposeShortcuts.spacerThenString(root, sectionGap, cs, R.string.main_geo_title, cs)
                cs.startReplaceGroup(317118658)
                var titleSemantics = cs.rememberedValue()
                if (titleSemantics === empty) {
                    titleSemantics = SimpleLambdas(2)
                    cs.updateRememberedValue(titleSemantics)
                }
                cs.end(false)
                val titleModifier = SemanticsHelpers.semantics(root, false, titleSemantics as Action1)
                Widgets.Label(title, titleStyle, colors.textPrimary, titleModifier, 0, null, cs, 48, 48)
                SpacerHelper.spacer(cs, SizeModifiers.d(root, 8f))
                val description: String
                // With no allowed countries listed, the generic description replaces the formatted
                // one.
                if (!countriesText.isBlank()) {
                    cs.startReplaceGroup(317121897)
                    description = StringResources.stringResource(R.string.main_geo_desc, arrayOf<Any?>(countriesText), cs)
                    cs.end(false)
                } else {
                    description = ComposeShortcuts.groupString(cs, 317123747, R.string.main_geo_desc_generic, cs, false)
                }
                Widgets.Label(description, TextStyles.body, colors.textSecondary, null, 0, null, cs, 48, 56)
                cs.startReplaceGroup(317127414)
                if (!displayCountry.isBlank()) {
                    SpacerHelper.spacer(cs, SizeModifiers.d(root, 10f))
                    Widgets.Label(
                        StringResources.stringResource(R.string.main_geo_where, arrayOf<Any?>(displayCountry), cs),
                        TextStyles.emphasis, colors.textPrimary, null, 0, null, cs, 48, 56
                    )
                }
                cs.end(false)
                SpacerHelper.spacer(cs, SizeModifiers.d(root, 14f))
                Widgets.Panel(
                    SizeModifiers.b(root, 1.0f),
                    null,
                    Lambdas.composable(1731283053, ThemedContent(colors, 1), cs),
                    cs,
                    390,
                    2
                )
                SpacerHelper.spacer(cs, SizeModifiers.d(root, 16f))
                // The button label switches to the "checking" string while checkingState is true.
                val retryLabel = StringResources.stringResource(
                    cs,
                    if (checkingState.value as Boolean) R.string.main_geo_checking else R.string.main_geo_retry
                )
                val buttonModifier = SizeModifiers.b(root, 1.0f)
                cs.startReplaceGroup(317152768)
                // The retry action is rebuilt when the scope or the view model instance changes.
                val retryChanged = cs.changedInstance(coroutineScope) or cs.changedInstance(viewModel)
                var retryAction = cs.rememberedValue()
                if (retryChanged || retryAction === empty) {
                    retryAction = RetryAction(coroutineScope, checkingState, stillBlockedState, viewModel, 2)
                    cs.updateRememberedValue(retryAction)
                }
                cs.end(false)
                Widgets.PrimaryButton(retryLabel, retryAction as Action0, buttonModifier, false, 0L, cs, 384, 24)
                cs.startReplaceGroup(317153592)
                // An extra hint line, shown only in D-pad mode.
                if (dpadMode) {
                    SpacerHelper.spacer(cs, SizeModifiers.d(root, 6f))
                    Widgets.Label(
                        "OK \u0438\u043b\u0438 \u0437\u0435\u043b\u0451\u043d\u0430\u044f - \u043f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c \u0441\u043d\u043e\u0432\u0430",
                        TextStyles.caption, colors.textSecondary, null, 0, null, cs, 54, 56
                    )
                }
                var stillSemantics = ComposeShortcuts.endGroupAndRemembered(cs, false, 317162299)
                if (stillSemantics === empty) {
                    stillSemantics = SimpleLambdas(3)
                    cs.updateRememberedValue(stillSemantics)
                }
                cs.end(false)
                val stillBoxModifier = SemanticsHelpers.semantics(root, true, stillSemantics as Action1)
                val boxPolicy = BoxPolicies.create(LayoutConstants.topAlignment, false)
                val boxKeyHash = cs.compoundKeyHash
                val boxLocals = cs.currentLocals()
                val boxModifier = ComposeNodes.materialize(cs, stillBoxModifier)
                cs.startReusableNode()
                if (cs.inserting) {
                    cs.createNode(factory)
                } else {
                    cs.useNode()
                }
                StateHelpers.applySetter(boxPolicy, cs, setPolicy)
                StateHelpers.applySetter(boxLocals, cs, setLocals)
                if (cs.inserting || cs.rememberedValue() != boxKeyHash) {
                    SharedHelpers.updateKeyHash(boxKeyHash, cs, boxKeyHash, setKeyHash)
                }
                StateHelpers.applySetter(boxModifier, cs, setModifier)
                cs.startReplaceGroup(-1949645550)
                // Shown after a retry leaves the block in place; retryGeoCheck clears this flag
                // each time a new check starts.
                if (stillBlockedState.value as Boolean) {
                    val stillPolicy = ColumnPolicies.create(top, startAlign, cs, 0)
                    val stillKeyHash = cs.compoundKeyHash
                    val stillLocals = cs.currentLocals()
                    val stillModifier = ComposeNodes.materialize(cs, root)
                    cs.startReusableNode()
                    if (cs.inserting) {
                        cs.createNode(factory)
                    } else {
                        cs.useNode()
                    }
                    StateHelpers.applySetter(stillPolicy, cs, setPolicy)
                    StateHelpers.applySetter(stillLocals, cs, setLocals)
                    if (cs.inserting || cs.rememberedValue() != stillKeyHash) {
                        SharedHelpers.updateKeyHash(stillKeyHash, cs, stillKeyHash, setKeyHash)
                    }
                    StateHelpers.applySetter(stillModifier, cs, setModifier)
                    Widgets.Label(
                        ComposeShortcuts.spacerThenString(root, 10f, cs, R.string.main_geo_still, cs),
                        TextStyles.caption, colors.textSecondary, null, 0, null, cs, 48, 56
                    )
                    cs.end(true)
                }
                cs.end(false)
                cs.end(true)
                SpacerHelper.spacer(cs, SizeModifiers.d(root, sectionGap))
                // The support panel receives the support-dialog flag as a ValueSetter, along with
                // the clipboard and the container.
                Widgets.Panel(
                    SizeModifiers.b(root, 1.0f),
                    null,
                    Lambdas.composable(-527811306, ScreenContent(colors, context, viewModel.container, cs.consume(CompositionLocalsKt.LocalClipboardManager), supportDialogState as ValueSetter<*>, 3), cs),
                    cs,
                    390,
                    2
                )
                SpacerHelper.spacer(cs, SizeModifiers.d(root, 24f))
                cs.end(true)
            }
            cs.endRestartGroup()?.block = ViewModelRestart(viewModel, changed, 5)
        }

        /**
         * Throws IllegalArgumentException with message unchanged.
         */
        @JvmStatic
        fun throwIllegalArgument(message: String): Nothing {
            throw IllegalArgumentException(message)
        }

        /**
         * Starts a new geo check unless one is already running. Both flags are set before the
         * launch, so another call in the meantime returns at the guard. GeoRetryTask receives both
         * states.
         */
        @JvmStatic
        fun retryGeoCheck(scope: CoroutineScopeHandle, checkingState: MutableValue<Any?>, stillBlockedState: MutableValue<Any?>, viewModel: MainViewModel) {
            if (checkingState.value as Boolean) {
                return
            }
            checkingState.value = true
            stillBlockedState.value = false
            MiscHelpers.launch(scope, null, null, GeoRetryTask(viewModel, null, checkingState, stillBlockedState), 3)
        }

        /**
         * Remembers a LaunchedTask for effect in the parent's effect context. A new task replaces
         * the old one only when a key changed or the slot is empty, and `or` makes changed run for
         * both keys.
         */
        @JvmStatic
        fun launchedEffectTwo(key1: Any?, key2: Any?, effect: Action2, composer: ComposerHandle) {
            val cs = composer as ComposerHandle
            val context = cs.parentContext.effectContext()
            val invalid = cs.changed(key1) or cs.changed(key2)
            val task = cs.rememberedValue()
            if (invalid || task === ComposerSentinel.empty) {
                cs.updateRememberedValue(LaunchedTask(context, effect))
            }
        }

        /**
         * Single-key form. Example: when isHblink goes from false to true, changed reports it and
         * a new LaunchedTask is stored.
         */
        @JvmStatic
        fun launchedEffectOne(key: Any?, composer: ComposerHandle, effect: Action2) {
            val cs = composer as ComposerHandle
            val context = cs.parentContext.effectContext()
            val invalid = cs.changed(key)
            val task = cs.rememberedValue()
            if (invalid || task === ComposerSentinel.empty) {
                cs.updateRememberedValue(LaunchedTask(context, effect))
            }
        }

        /**
         * 0 gives "Blocking", 1 "Optional" and 2 "Async"; any other value gives
         * "Invalid(value=n)".
         */
        @JvmStatic
        fun modeToString(mode: Int): String =
            if (modeEquals(mode, 0)) "Blocking"
            else if (modeEquals(mode, 1)) "Optional"
            else if (modeEquals(mode, 2)) "Async"
            else "Invalid(value=$mode)"

        /**
         * Accepts any number of keys; an empty array means a task is stored only on the first
         * composition.
         */
        @JvmStatic
        fun launchedEffectMany(keys: Array<Any?>, effect: Action2, composer: ComposerHandle) {
            val cs = composer as ComposerHandle
            val context = cs.parentContext.effectContext()
            var invalid = false
            // Every key's changed call runs; none is skipped after an earlier key reports a
            // change.
            for (key in keys) {
                invalid = invalid or cs.changed(key)
            }
            val task = cs.rememberedValue()
            if (invalid || task === ComposerSentinel.empty) {
                cs.updateRememberedValue(LaunchedTask(context, effect))
            }
        }

        /**
         * Modal dialog: a tinted backdrop whose pointer input is handled by PttTouchConsumer, with
         * a centred panel titled from main_ptt_assign_title. Its content receives the title, label
         * and a provider that calls action.
         */
        @JvmStatic
        fun PttAssignDialog(label: String?, action: Action0, composer: ComposerHandle, changed: Int) {
            val cs = composer as ComposerHandle
            cs.startRestartGroup(-504084971)
            // label is compared by value with changed, while action is compared by instance.
            val dirty = if (changed and 6 == 0) (if (cs.changed(label)) 4 else 2) or changed else changed
            val fullDirty = if (changed and 0x30 == 0) dirty or (if (cs.changedInstance(action)) 32 else 16) else dirty
            if (fullDirty and 0x13 == 18 && cs.skipping()) {
                cs.skipToGroupEnd()
            } else {
                val root = EmptyModifier.instance
                val backdrop = BackgroundModifiers.a(SizeModifiers.c, ColorIcons.color(3422552064L), UiHelpers.rectangleShape)
                val unitKey = Unit
                cs.startReplaceGroup(1059043783)
                var touchHandler = cs.rememberedValue()
                val empty = ComposerSentinel.empty
                if (touchHandler === empty) {
                    touchHandler = PttTouchConsumer(2, null)
                    cs.updateRememberedValue(touchHandler)
                }
                cs.end(false)
                val blockingModifier = PointerInput.pointerInput(backdrop, unitKey, touchHandler as Action2)
                val boxPolicy = BoxPolicies.create(LayoutConstants.centerAlignment, false)
                val keyHash = cs.compoundKeyHash
                val locals = cs.currentLocals()
                val materialized = ComposeNodes.materialize(cs, blockingModifier)
                val factory = NodeSetters.factory
                cs.startReusableNode()
                if (cs.inserting) {
                    cs.createNode(factory)
                } else {
                    cs.useNode()
                }
                StateHelpers.applySetter(boxPolicy, cs, NodeSetters.setPolicy)
                StateHelpers.applySetter(locals, cs, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (cs.inserting || cs.rememberedValue() != keyHash) {
                    SharedHelpers.updateKeyHash(keyHash, cs, keyHash, setKeyHash)
                }
                StateHelpers.applySetter(materialized, cs, NodeSetters.setModifier)
                val title = StringResources.stringResource(cs, R.string.main_ptt_assign_title)
                val dialogModifier = PaddingModifiers.f(SizeModifiers.b(root, 1.0f), 28f)
                cs.startReplaceGroup(1599601186)
                val titleChanged = cs.changed(title)
                var titleSemantics = cs.rememberedValue()
                if (titleChanged || titleSemantics === empty) {
                    titleSemantics = TitleSemantics(title, 2)
                    cs.updateRememberedValue(titleSemantics)
                }
                cs.end(false)
                // The ValueProvider wrapper calls action when invoked; a new wrapper is created on
                // every composition.
                Widgets.Panel(
                    SemanticsHelpers.semantics(dialogModifier, false, titleSemantics as Action1),
                    null,
                    Lambdas.composable(-1696613070, ScreenContent4(title, ValueProvider { action.invoke() }, label), cs),
                    cs,
                    384,
                    2
                )
                cs.end(true)
            }
            // The restart re-invokes the dialog with the same label, action and changed value.
            cs.endRestartGroup()?.block = PttRestart(label, action, changed, 1)
        }

        /**
         * Queues action as a side-effect operation on the composer's change list. It pushes the
         * operation, puts action in object slot 0, and returns once the pushed int and object
         * masks equal what OperationStack.maskFor gives for the operation's counts.
         */
        @JvmStatic
        fun pushSideEffect(action: Action0, composer: ComposerHandle) {
            val changeList = (composer as ComposerHandle).changeListWriter.changes
            val operation = Operation.sideEffect
            val stack = changeList.operations
            stack.push(operation)
            var objectIndex = 0
            UiInternals.setObject(stack, 0, action)
            val pushedInts = stack.pushedIntMask
            val intCount = operation.intCount
            val expectedInts = OperationStack.maskFor(stack, intCount)
            val objectCount = operation.objectCount
            if (pushedInts == expectedInts && stack.pushedObjectMask == OperationStack.maskFor(stack, objectCount)) {
                return
            }
            // When the masks differ, a message naming the operation and its parameters is
            // assembled before the throw.
            val intNames = StringBuilder()
            var missingInts = 0
            for (intIndex in 0 until intCount) {
                if ((1 shl intIndex) and stack.pushedIntMask != 0) {
                    if (missingInts > 0) {
                        intNames.append(", ")
                    }
                    intNames.append(operation.intParamName(intIndex))
                    missingInts++
                }
            }
            val intText = intNames.toString()
            val objectNames = StringBuilder()
            var missingObjects = 0
            while (objectIndex < objectCount) {
                if ((1 shl objectIndex) and stack.pushedObjectMask != 0) {
                    if (missingInts > 0) {
                        objectNames.append(", ")
                    }
                    objectNames.append(operation.objectParamName(objectIndex))
                    missingObjects++
                }
                objectIndex++
            }
            val objectText = objectNames.toString()
            val message = StringBuilder("Error while pushing ")
            message.append(operation)
            message.append(". Not all arguments were provided. Missing ")
            message.append(missingInts).append(" int arguments (").append(intText).append(") and ")
            SharedHelpers.appendCounts(message, missingObjects, " object arguments (", objectText, ").")
            throw NullPointerException()
        }

        /**
         * Update dialog for info.version: a tinted backdrop whose pointer input is handled by
         * UpdateTouchConsumer, and a panel capped at 85% of the screen height. DashboardContent
         * gets the install and failure flags, the download progress and status, the scope and
         * onDismiss.
         */
        @JvmStatic
        fun UpdateDialog(viewModel: MainViewModel, info: `UpdateApi$Info`, onDismiss: Action0, composer: ComposerHandle, changed: Int) {
            val cs = composer as ComposerHandle
            cs.startRestartGroup(-1555467979)
            var dirty = if (changed and 6 == 0) (if (cs.changedInstance(viewModel)) 4 else 2) or changed else changed
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (cs.changedInstance(info)) 32 else 16)
            }
            // The third parameter uses bits 7..9: 256 means changed, 128 means the same. The skip
            // needs all three unchanged: 2 + 16 + 128 = 146, tested under mask 0x93.
            val fullDirty = if (changed and 0x180 == 0) dirty or (if (cs.changedInstance(onDismiss)) 256 else 128) else dirty
            if (fullDirty and 0x93 == 146 && cs.skipping()) {
                cs.skipToGroupEnd()
            } else {
                val colors = ThemeProvider.colors(cs)
                val remembered = cs.rememberedValue()
                val empty = ComposerSentinel.empty
                val coroutineScope = ((if (remembered === empty) ComposeShortcuts.rememberScopeHolder(createCompositionScope(cs), cs) else remembered) as CoroutineScopeHolder).scope
                // Download progress and status are collected from the view model and passed to the
                // dialog content.
                val progressState = StateHelpers.collectAsState(viewModel.downloadProgress, cs)
                val statusState = StateHelpers.collectAsState(viewModel.downloadStatus, cs)
                cs.startReplaceGroup(-570687781)
                var installingValue = cs.rememberedValue()
                val policy = EqualityPolicies.structural
                if (installingValue === empty) {
                    installingValue = StateHelpers.mutableStateOf(false, policy)
                    cs.updateRememberedValue(installingValue)
                }
                // The installing and failed flags start false and last as long as this dialog
                // stays composed.
                val installingState = installingValue as MutableValue<Any?>
                var failedValue = ComposeShortcuts.endGroupAndRemembered(cs, false, -570686085)
                if (failedValue === empty) {
                    failedValue = StateHelpers.mutableStateOf(false, policy)
                    cs.updateRememberedValue(failedValue)
                }
                val failedState = failedValue as MutableValue<Any?>
                cs.end(false)
                val root = EmptyModifier.instance
                val backdrop = BackgroundModifiers.a(SizeModifiers.c, ColorIcons.color(3422552064L), UiHelpers.rectangleShape)
                val unitKey = Unit
                cs.startReplaceGroup(-570681262)
                var touchHandler = cs.rememberedValue()
                if (touchHandler === empty) {
                    touchHandler = UpdateTouchConsumer(2, null)
                    cs.updateRememberedValue(touchHandler)
                }
                cs.end(false)
                val blockingModifier = PointerInput.pointerInput(backdrop, unitKey, touchHandler as Action2)
                val boxPolicy = BoxPolicies.create(LayoutConstants.centerAlignment, false)
                val keyHash = cs.compoundKeyHash
                val locals = cs.currentLocals()
                val materialized = ComposeNodes.materialize(cs, blockingModifier)
                val factory = NodeSetters.factory
                cs.startReusableNode()
                if (cs.inserting) {
                    cs.createNode(factory)
                } else {
                    cs.useNode()
                }
                StateHelpers.applySetter(boxPolicy, cs, NodeSetters.setPolicy)
                StateHelpers.applySetter(locals, cs, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (cs.inserting || cs.rememberedValue() != keyHash) {
                    SharedHelpers.updateKeyHash(keyHash, cs, keyHash, setKeyHash)
                }
                StateHelpers.applySetter(materialized, cs, NodeSetters.setModifier)
                // Example: screenHeightDp 800 gives a cap of 680 dp.
                val maxHeight = (cs.consume(AndroidCompositionLocals_androidKt.a) as Configuration).screenHeightDp * 0.85f
                val title = StringResources.stringResource(R.string.main_update_available, arrayOf<Any?>(info.version), cs)
                val dialogModifier = SizeModifiers.f(
                    PaddingModifiers.g(SizeModifiers.b(root, 1.0f), 20f, 16f),
                    0.0f,
                    maxHeight,
                    1
                )
                cs.startReplaceGroup(-127988371)
                val titleChanged = cs.changed(title)
                var titleSemantics = cs.rememberedValue()
                if (titleChanged || titleSemantics === empty) {
                    titleSemantics = TitleSemantics(title, 4)
                    cs.updateRememberedValue(titleSemantics)
                }
                cs.end(false)
                Widgets.Panel(
                    SemanticsHelpers.semantics(dialogModifier, false, titleSemantics as Action1),
                    null,
                    Lambdas.composable(
                        -1834636616,
                        DashboardContent(title, info, colors, installingState as MutableState<*>, viewModel, coroutineScope, onDismiss, statusState as MutableState<*>, progressState as MutableState<*>, failedState as MutableState<*>),
                        cs
                    ),
                    cs,
                    384,
                    2
                )
                cs.end(true)
            }
            cs.endRestartGroup()?.block = UpdateRestart(viewModel, info, onDismiss, changed, 7)
        }

        /**
         * Composable for one paged item. It asks host, which must be a ContentHost, to render item
         * with a PageContent body built from index, item and page.
         */
        @JvmStatic
        fun ContentItem(page: PageState, host: Any?, index: Int, item: Any?, composer: ComposerHandle, changed: Int) {
            val cs = composer as ComposerHandle
            cs.startRestartGroup(1439843069)
            var dirty = if (changed and 6 == 0) (if (cs.changed(page)) 4 else 2) or changed else changed
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (cs.changed(host)) 32 else 16)
            }
            if (changed and 0x180 == 0) {
                dirty = dirty or (if (cs.changedInt(index)) 256 else 128)
            }
            // Four parameter slots: page 4/2, host 32/16, index 256/128 via changedInt, and item
            // 2048/1024. The skip needs all four unchanged: 2 + 16 + 128 + 1024 = 1170, tested
            // under 0x493.
            val fullDirty = if (changed and 0xc00 == 0) dirty or (if (cs.changed(item)) 2048 else 1024) else dirty
            if (fullDirty and 0x493 == 1170 && cs.skipping()) {
                cs.skipToGroupEnd()
            } else {
                (host as ContentHost).render(item, Lambdas.composable(980966366, PageContent(index, item, page), cs), cs, 48)
            }
            // The restart re-invokes with the same four values and changed.
            cs.endRestartGroup()?.block = PageRestart(page, host, index, item, changed)
        }

        /**
         * Accepts null, any set without the read-only marker, and any set that has both markers. A
         * set marked read-only without the mutable marker throws ClassCastException.
         */
        @JvmStatic
        fun asMutableCollection(set: LinkedHashSet<*>?): MutableCollection<*>? {
            if (set is ReadOnlyMarker && set !is MutableCollectionMarker) {
                throwCastException(set, "kotlin.collections.MutableCollection")
            }
            return set
        }

        /**
         * Same marker check for lists, followed by an ordinary cast; null passes through.
         */
        @JvmStatic
        fun asMutableList(value: Any?): MutableList<*>? {
            if (value is ReadOnlyMarker && value !is MutableListMarker) {
                throwCastException(value, "kotlin.collections.MutableList")
            }
            try {
                return value as MutableList<*>?
            } catch (e: ClassCastException) {
                // A failed cast is rethrown after its stack trace goes through
                // Checks.sanitizeStackTrace, as in throwCastException.
                Checks.sanitizeStackTrace(e, RadioUtils::class.java.name)
                throw e
            }
        }

        @JvmStatic
        fun asMutableMap(value: Any?): MutableMap<*, *>? {
            if (value is ReadOnlyMarker && value !is MutableMapMarker) {
                throwCastException(value, "kotlin.collections.MutableMap")
            }
            try {
                return value as MutableMap<*, *>?
            } catch (e: ClassCastException) {
                Checks.sanitizeStackTrace(e, RadioUtils::class.java.name)
                throw e
            }
        }

        /**
         * Checks only the upper bound: toIndex equal to size is allowed, so (5, 5) passes and (6,
         * 5) throws.
         */
        @JvmStatic
        fun checkRangeIndexes(toIndex: Int, size: Int) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        /**
         * Builds a scope for coroutines launched from a composition: the parent effect context
         * with a new Job whose parent is that context's Job. Cancelling the parent cancels this
         * scope, but cancelling this scope leaves the parent running. When the context has no Job,
         * the new Job has no parent.
         */
        @JvmStatic
        fun createCompositionScope(composer: ComposerHandle): CoroutineScopeHandle {
            val context = (composer as ComposerHandle).parentContext.effectContext()
            val job = context[Job]
            // Adding EmptyCoroutineContext leaves the context unchanged.
            return CoroutineScope(context.plus(Job(job)).plus(EmptyCoroutineContext))
        }
    }
}
