/*
 * Wraps an integer type as a PointerIcon whose equality, hash and text form depend only on that
 * integer.
 */
package app.core

import app.core.PointerIcon

internal class PointerIconType(private val type: Int) : PointerIcon {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerIconType) return false
        return type == other.type
    }

    /**
     * Using the type itself as the hash keeps it consistent with equals.
     */
    override fun hashCode(): Int = type

    override fun toString(): String {
        return "AndroidPointerIcon(type=$type)"
    }
}
