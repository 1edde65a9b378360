// Stand-in for the iterator of kotlin.UIntArray: walks an int array and hands out each element as a UInt.
package app.core

class ArrayIterator(@Suppress("UNUSED_PARAMETER") kind: Int, private val array: IntArray) : Iterator<UInt> {
    private var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun next(): UInt {
        if (index >= array.size) throw NoSuchElementException(index.toString())
        return array[index++].toUInt()
    }
}
