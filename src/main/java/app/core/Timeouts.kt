package app.core

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

abstract class Timeouts : TaskListener {
    override fun onCancel() {
    }

    override fun onStop() {
    }
    companion object {
        lateinit var timeoutHandler: TimeoutHandler
        fun ceilToInt(f: Float): Int {
            // Rounds toward positive infinity, e.g. 2.1 gives 3 and -2.9 gives -2.
            return Math.round(Math.ceil(f.toDouble()).toFloat())
        }
        suspend fun withTimeout(timeMillis: Long, block: Function2<*, *, *>): Any? {
            // A non-positive timeout throws before the block is ever run.
            if (timeMillis <= 0L) throw TimeoutCancellationException("Timed out immediately", null)
            return suspendCoroutineUninterceptedOrReturn { uCont ->
                runWithTimeout(TimeoutCoroutine(timeMillis, uCont), block)
            }
        }
        @Suppress("UNCHECKED_CAST")
        fun runCoroutine(coroutine: ScopedCoroutine, receiver: ScopedCoroutine, block: Function2<*, *, *>): Any? {
            val result = try {
                (block as Function2<Any?, Any?, Any?>).invoke(receiver, coroutine)
            } catch (e: Throwable) {
                ExceptionalResult(e, false)
            }
            // If the block suspended, completion happens later through the coroutine, so nothing
            // is finalized here.
            if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            val final = coroutine.makeCompletingOnce(result)
            // While children are still running, the caller stays suspended until they finish.
            return if (final === QuickCoroutineSupport.COMPLETING_WAITING_CHILDREN) COROUTINE_SUSPENDED else {
                if (final is ExceptionalResult) throw final.cause
                QuickCoroutineSupport.unboxState(final)
            }

        }
        @Suppress("UNCHECKED_CAST")
        fun runWithTimeout(coroutine: TimeoutCoroutine, block: Function2<*, *, *>): Any? {
            // The timeout is scheduled before the block runs, and its handle is disposed when the
            // coroutine completes, so a finished block cancels the pending timer.
            val value = ContextHelper.delayOf(coroutine.uCont.context).invokeOnTimeout(coroutine.time, coroutine, coroutine.context)
            QuickCoroutineSupport.invokeOnCompletion(coroutine, true, DisposeHandler(0, value))
            val result = try {
                if (block !is BaseContinuation) SuspendLambdaCallers.wrapWithContinuationImpl(block, coroutine, coroutine) else (block as Function2<Any?, Any?, Any?>).invoke(coroutine, coroutine)
            } catch (e: Throwable) {
                ExceptionalResult(e, false)
            }
            val suspend = COROUTINE_SUSPENDED
            if (result === suspend) return suspend
            val final = coroutine.makeCompletingOnce(result)
            return if (final === QuickCoroutineSupport.COMPLETING_WAITING_CHILDREN) suspend else when {
                final is ExceptionalResult -> {
                    val cause = final.cause
                    // A timeout of this very coroutine yields the block's own result.
                    if (cause !is TimeoutCancellationException || cause.coroutine !== coroutine) throw cause else if (result !is ExceptionalResult) result else throw result.cause

                }
                else -> QuickCoroutineSupport.unboxState(final)
            }
        }
        fun binarySearch(element: Int, array: IntArray): Int {
            var low = 0
            var high = array.size - 1
            while (low <= high) {
                // Unsigned shift keeps the midpoint correct even if low + high exceeds
                // Int.MAX_VALUE.
                val mid = (low + high).ushr(1) // safe from overflows
                val midVal = array[mid]
                if (element > midVal)
                    low = mid + 1
                else if (element < midVal)
                    high = mid - 1
                else
                    return mid // key found
            }
            // When absent, returns -(insertion point + 1), e.g. 5 in [1, 3, 7] gives -3; always
            // negative.
            return -(low + 1)
        }
        suspend fun withTimeoutOrNull(timeMillis: Long, block: Function2<*, *, *>): Any? {
            // Unlike withTimeout, a non-positive timeout yields null without running the block.
            if (timeMillis <= 0L) return null
            var coroutine: TimeoutCoroutine? = null
            try {
                return suspendCoroutineUninterceptedOrReturn { uCont ->
                    val timeoutCoroutine = TimeoutCoroutine(timeMillis, uCont)
                    coroutine = timeoutCoroutine
                    runWithTimeout(timeoutCoroutine, block)
                }
            } catch (e: TimeoutCancellationException) {
                // Only this call's own timeout becomes null; timeouts from other, nested
                // coroutines propagate.
                if (e.coroutine !== coroutine) throw e
                return null
            }
        }
    }

}
