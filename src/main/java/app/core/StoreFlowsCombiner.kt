package app.core

/** Pairs the stored licence state with the time it was decided, for the licence observer. */
class StoreFlowsCombiner(kind: Int) : suspend (String, Long) -> Pair<String, Long> {
    override suspend fun invoke(state: String, time: Long): Pair<String, Long> = Pair(state, time)
}
