package app.portfolio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import models.serializable.LazySerializableModel
import models.serializable.TimestampContainer

/**
 * The value a DiscDataStore keeps, as a flow: each stored value is emitted, and once a stored
 * value is older than the store's maxAgeMillis (or at once, with forceRefresh) the store's
 * updateBlock refreshes it and the result is stored with the time of the refresh, which the flow
 * then emits in turn.
 */
fun <DATA : LazySerializableModel> StoreDataFlow(
    source: Flow<TimestampContainer>,
    store: DiscDataStore<DATA>,
    forceRefresh: Boolean
): Flow<DATA> = flow {
    var refreshed = false
    source.collect { container ->
        @Suppress("UNCHECKED_CAST")
        val data = container.data as DATA
        emit(data)
        val isStale = System.currentTimeMillis() - container.timestamp > store.maxAgeMillis
        if (!refreshed && (forceRefresh || isStale)) {
            refreshed = true
            val updated = store.updateBlock(data)
            store.dataStore.updateData { TimestampContainer(updated, System.currentTimeMillis()) }
        }
    }
}
