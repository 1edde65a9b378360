/*
 * Marks the view model as loading, runs the loader block, then clears the flag.
 */
package app.core

import kotlinx.coroutines.coroutineScope

class LoadingTask(
    private val viewModel: RequestItem,
    private val context: LoadSource,
    private val request: LoadCallback
) {
    suspend operator fun invoke(scope: TaskScope) {
        viewModel.loading.setValue(true)
        val callback = request
        val loader = viewModel.loader
        // coroutineScope suspends until the block and every coroutine it launches finish, so the
        // flag turns false only after that.
        coroutineScope(LoadBlock(context, loader, callback, viewModel.config, null))
        viewModel.loading.setValue(false)
    }
}
