/*
 * Saves, as a string setting, the label getAdjacentItem returns for the current query value at
 * offset -1.
 */
package app.core

public suspend fun DateRangeFetchJob(dao: SyncRepository, items: List<ListItem>, query: ValueSetter<Any?>) {
    val optionLabels = items.map { it.label }
    dao.setStringSetting(
        DmrScreens.getAdjacentItem(optionLabels, query.value as String, -1) as String,
    )
}
