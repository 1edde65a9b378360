// Stand-in for kotlin.UInt's box and unbox steps, which Java code cannot call by name.
package app.core

object UIntBoxes {
    /** The UInt whose 32 bits are [bits], boxed. */
    @JvmStatic fun box(bits: Int): Any = bits.toUInt()

    /** The 32 bits of a boxed UInt. */
    @JvmStatic fun bits(value: Any): Int = (value as UInt).toInt()
}
