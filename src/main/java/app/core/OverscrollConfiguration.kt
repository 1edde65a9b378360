/*
 * Holds a fixed overscroll glow colour and draw padding, with equality, hashing and printing based
 * on those two values; since both are constants, any two instances compare equal.
 */
package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color

/** Overscroll glow colour and the padding applied when drawing it. */
class OverscrollConfiguration {
	val glowColor: Color = Color(0xFF666666)
	/**
	 * PaddingValues() with no arguments gives zero padding on every side.
	 */
	val drawPadding: PaddingValues = PaddingValues()

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false
		other as OverscrollConfiguration
		if (glowColor != other.glowColor) return false
		if (drawPadding != other.drawPadding) return false
		return true
	}

	/**
	 * Uses the same two fields as equals, so equal instances hash alike.
	 */
	override fun hashCode(): Int = drawPadding.hashCode() + glowColor.hashCode() * 31

	override fun toString(): String = "OverscrollConfiguration(glowColor=$glowColor, drawPadding=$drawPadding)"
}
