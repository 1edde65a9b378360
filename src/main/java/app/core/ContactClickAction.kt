package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import ru.galsaza.dmr.data.Contact
import ru.galsaza.dmr.data.Server

/**
 * Tapping a server contact opens its card (call, SMS): the contact goes to [selected] and [card]
 * is set; the row's other captures (favourites, list mode, server, scope, callbacks, extra) are
 * what the card itself reads.
 */
class ContactClickAction(
    private val contact: Contact,
    favorites: MutableState<Any?>,
    mode: MutableState<Any?>,
    server: Server?,
    scope: CoroutineScope,
    callbacks: Callbacks,
    private val selected: MutableState<Any?>,
    private val card: MutableState<Any?>,
    extra: MutableState<Any?>,
) : ValueProvider {
    override fun invoke(): Any? {
        selected.value = contact
        card.value = true
        return Unit
    }
}
