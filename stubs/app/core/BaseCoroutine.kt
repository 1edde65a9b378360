// Stand-in for androidx.datastore.core.okio.OkioReadScope: a scope over one store file that is closed once.
package app.core

import java.util.concurrent.atomic.AtomicBoolean
import okio.Path

open class BaseCoroutine(val owner: Any?, val file: Path) {
    /** Set once the scope is closed; a closed scope refuses work. */
    val closed = AtomicBoolean(false)
}
