/*
 * Gives task listeners empty onCancel and onStop bodies, so subclasses override only what they
 * need. It also holds a shared timeoutHandler that must be assigned before it is read, and two
 * numeric helpers.
 */
package app.core

abstract class Timeouts : TaskListener {
    override fun onCancel() {
    }

    override fun onStop() {
    }
    companion object {
        lateinit var timeoutHandler: TimeoutHandler
        /**
         * 2.1f is rounded up to 3.
         */
        fun ceilToInt(f: Float): Int {
            return Math.round(Math.ceil(f.toDouble()).toFloat())
        }
        /**
         * The array must be sorted in ascending order. Searching [1,3,7] for 5 ends with low at 2
         * and returns -3, which is minus the insertion point minus one.
         */
        fun binarySearch(element: Int, array: IntArray): Int {
            var low = 0
            var high = array.size - 1
            while (low <= high) {
                val mid = (low + high).ushr(1) // safe from overflows
                val midVal = array[mid]
                if (element > midVal)
                    low = mid + 1
                else if (element < midVal)
                    high = mid - 1
                else
                    return mid // key found
            }
            return -(low + 1)
        }
    }

}
