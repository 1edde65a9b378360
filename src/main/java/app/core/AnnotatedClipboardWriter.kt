/*
 * Copies styled text to the clipboard, with each span's style carried as a Base64 Annotation on a
 * SpannableString. copyText walks the span list in order. For each span it writes the set style
 * fields into a Parcel through a SpanEncoder, each field led by a tag byte from 1 to 12 in rising
 * order. It then attaches the marshalled bytes over that span's range. Unset fields are left out,
 * so every payload holds only the fields that span sets.
 */
package app.core

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.util.Base64

class AnnotatedClipboardWriter(context: Context) : TextClipboard {
    /**
     * Taken from the context once at construction; every copy goes through this one manager.
     */
    val clipboardManager: ClipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    override fun copyText(text: StyledText) {
        var plainText: CharSequence = text.text
        // With no spans the raw text is copied as is, and no parcel is ever obtained.
        if (text.spanStyles.isNotEmpty()) {
            val spannable = SpannableString(plainText)
            val encoder = SpanEncoder(1)
            encoder.parcel = Parcel.obtain()
            val ranges = text.spanStyles
            for (index in ranges.indices) {
                val range = ranges[index]
                val spanStyle = range.item
                // Each span is serialized into a fresh parcel.
                (encoder.parcel as Parcel).recycle()
                encoder.parcel = Parcel.obtain()

                // A colour equal to Unspecified is omitted, so tag 1 appears only when a
                // foreground colour is set; it is followed by the colour as a long.
                if (!ColorValue.areEqual(spanStyle.foreground.color, ColorValue.Unspecified)) {
                    encoder.writeByte(1)
                    (encoder.parcel as Parcel).writeLong(spanStyle.foreground.color)
                }
                val fontSize = spanStyle.fontSize
                if (!TextUnitValue.areEqual(fontSize, TextUnitValue.Unspecified)) {
                    encoder.writeByte(2)
                    encoder.writeTextUnit(fontSize)
                }
                val fontWeight = spanStyle.fontWeight
                if (fontWeight != null) {
                    encoder.writeByte(3)
                    (encoder.parcel as Parcel).writeInt(fontWeight.weight)
                }
                val fontStyle = spanStyle.fontStyle
                if (fontStyle != null) {
                    encoder.writeByte(4)
                    val style = fontStyle.value
                    // Only a style value of 1 encodes as 1; 0 and any other value encode as 0, so
                    // a style of 5 is written as byte 0.
                    encoder.writeByte(
                        (if (FontStyleValue.areEqual(style, 0) || !FontStyleValue.areEqual(style, 1)) 0 else 1).toByte()
                    )
                }
                val fontSynthesis = spanStyle.fontSynthesis
                if (fontSynthesis != null) {
                    encoder.writeByte(5)
                    val synthesis = fontSynthesis.value
                    // Values 0 to 3 keep their own code, and anything else falls back to 0; for
                    // example, synthesis 2 writes byte 2.
                    val code = when {
                        FontSynthesisValue.areEqual(synthesis, 0) -> 0
                        FontSynthesisValue.areEqual(synthesis, 1) -> 1
                        FontSynthesisValue.areEqual(synthesis, 2) -> 2
                        FontSynthesisValue.areEqual(synthesis, 3) -> 3
                        else -> 0
                    }
                    encoder.writeByte(code.toByte())
                }
                val fontFeatureSettings = spanStyle.fontFeatureSettings
                if (fontFeatureSettings != null) {
                    encoder.writeByte(6)
                    (encoder.parcel as Parcel).writeString(fontFeatureSettings)
                }
                val letterSpacing = spanStyle.letterSpacing
                if (!TextUnitValue.areEqual(letterSpacing, TextUnitValue.Unspecified)) {
                    encoder.writeByte(7)
                    encoder.writeTextUnit(letterSpacing)
                }
                val baselineShift = spanStyle.baselineShift
                if (baselineShift != null) {
                    encoder.writeByte(8)
                    // Tag 8 is followed by one float, the multiplier.
                    encoder.writeFloat(baselineShift.multiplier)
                }
                val geometricTransform = spanStyle.geometricTransform
                if (geometricTransform != null) {
                    // Tag 9 carries two floats, scaleX then skewX, in that order.
                    encoder.writeByte(9)
                    encoder.writeFloat(geometricTransform.scaleX)
                    encoder.writeFloat(geometricTransform.skewX)
                }
                val background = spanStyle.background
                if (!ColorValue.areEqual(background, ColorValue.Unspecified)) {
                    encoder.writeByte(10)
                    (encoder.parcel as Parcel).writeLong(background)
                }
                val decoration = spanStyle.decoration
                if (decoration != null) {
                    encoder.writeByte(11)
                    (encoder.parcel as Parcel).writeInt(decoration.mask)
                }
                val shadow = spanStyle.shadow
                if (shadow != null) {
                    // Tag 12 carries four values in a fixed order: the colour as a long, then
                    // offset x, offset y and blur radius as floats.
                    encoder.writeByte(12)
                    (encoder.parcel as Parcel).writeLong(shadow.color)
                    val offset = shadow.offset
                    encoder.writeFloat(PointValue.x(offset))
                    encoder.writeFloat(PointValue.y(offset))
                    encoder.writeFloat(shadow.blurRadius)
                }

                // The parcel bytes for this span alone are Base64-encoded with flag 0, the
                // default, and become the annotation's value under a fixed key.
                val annotation = Annotation(
                    "androidx.compose.text.SpanStyle",
                    Base64.encodeToString((encoder.parcel as Parcel).marshall(), 0)
                )
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the annotation does not grow
                // when text is typed at either end of the range.
                spannable.setSpan(annotation, range.start, range.end, 33)
            }
            plainText = spannable
        }
        // The label is fixed; the clip holds either the plain CharSequence or the annotated
        // spannable.
        val clipData = ClipData.newPlainText(
            "plain text",
            plainText
        )
        clipboardManager.setPrimaryClip(clipData)
    }
}
