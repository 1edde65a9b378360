// Stand-in for kotlin.UInt's unboxing, for Java callers that hold a UInt as an Object.
@file:JvmName("UnsignedInts")

package app.core

/** The 32 bits of a boxed UInt. */
fun bitsOf(boxed: Any): Int = (boxed as UInt).toInt()
