package app.core

import ru.galsaza.dmr.data.Server

/**
 * Forwards the whole server list to the sink in one call.
 */
private suspend fun ListEmitter(list: List<Server>, collector: ValueSink) {
    emitList(list, collector)
}

/** Emits [list] to [sink] as one value. */
suspend fun emitList(list: List<*>, sink: ValueSink) = sink.emit(list)
