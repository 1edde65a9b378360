/*
 * Calls the delegate with a number of arguments chosen by arity and emits its result to the
 * collector.
 */
package app.core

class SuspendFunctionAdapter(private val arity: Int, private val delegate: Any) {
    suspend operator fun invoke(collector: FlowCollector, args: Array<out Any?>) {
        val result = when (arity) {
            // Arity 0 takes four arguments, 1 takes five, anything else two; an args array shorter
            // than that throws an index error.
            0 -> {
                val fn = delegate as Function4Suspend<Any?, Any?, Any?, Any?, Any?>
                fn.invoke(args[0], args[1], args[2], args[3])
            }
            1 -> {
                val fn = delegate as Function5Suspend<Any?, Any?, Any?, Any?, Any?, Any?>
                fn.invoke(args[0], args[1], args[2], args[3], args[4])
            }
            else -> {
                val fn = delegate as Function3Suspend<Any?, Any?, Any?, Any?>
                fn.invoke(args[0], args[1])
            }
        }
        collector.emit(result)
    }
}
