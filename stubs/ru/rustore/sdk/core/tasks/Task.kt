// Stand-in for RuStore SDK core's Task: a one-shot result, completed once through its provider and handed to the listeners.
package ru.rustore.sdk.core.tasks

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors
import kotlinx.coroutines.CompletableDeferred

class Task<T> private constructor() {
    private val result = CompletableDeferred<T>()

    inner class TaskResultProvider {
        fun setTaskSuccessResult(value: T) {
            result.complete(value)
        }

        fun setTaskErrorResult(error: Throwable) {
            result.completeExceptionally(error)
        }
    }

    // A listener added after completion is called at once, on the calling thread.
    fun addOnFailureListener(listener: OnFailureListener): Task<T> {
        result.invokeOnCompletion { error -> if (error != null) listener.onFailure(error) }
        return this
    }

    suspend fun await(): T = result.await()

    companion object {
        private val worker = Executors.newSingleThreadExecutor { Thread(it, "rustore-task") }

        fun <T> create(): Pair<Task<T>, Task<T>.TaskResultProvider> {
            val task = Task<T>()
            return task to task.TaskResultProvider()
        }

        // Listener callbacks go to the main thread, other work to the task thread.
        @JvmStatic
        fun a(action: () -> Any?) {
            Handler(Looper.getMainLooper()).post { action() }
        }

        @JvmStatic
        fun b(action: () -> Any?) {
            worker.execute { action() }
        }
    }
}
