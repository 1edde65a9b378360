package app.core

import android.view.HapticFeedbackConstants
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Toggles. The journal's "hide short calls" off (kind 0) and on (kind 1); on a directory row the
 * favourite star, and among favourites the notice switch (which constructor is used tells the two
 * apart, as the callers build them).
 */
class ToggleAction private constructor(
    private val scope: CoroutineScope,
    private val controller: PttController?,
    private val view: View?,
    private val callbacks: Callbacks?,
    private val entry: ListEntry?,
    private val kind: Int,
) : ValueProvider, ValueCallback {
    constructor(scope: CoroutineScope, controller: PttController, kind: Int) : this(scope, controller, null, null, null, kind)
    constructor(view: View, scope: CoroutineScope, callbacks: Callbacks, entry: ListEntry) : this(scope, null, view, callbacks, entry, NOTICE)
    constructor(view: View, entry: ListEntry, scope: CoroutineScope, callbacks: Callbacks) : this(scope, null, view, callbacks, entry, STAR)

    override fun invoke(): Any? {
        val store = controller!!.repository
        scope.launch { store.setHideShortCalls(kind == 1) }
        return Unit
    }

    override fun invoke(p1: Any?): Any? {
        view!!.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        val on = p1 as Boolean
        scope.launch { if (kind == STAR) callbacks!!.toggleFavorite(entry!!) else callbacks!!.setNotify(entry!!, on) }
        return Unit
    }

    private companion object {
        const val NOTICE = 2
        const val STAR = 3
    }
}
