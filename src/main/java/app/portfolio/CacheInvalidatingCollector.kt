package app.portfolio

import android.util.Log
import models.serializable.LazySerializableModel
import models.serializable.TimestampContainer
import kotlinx.coroutines.flow.FlowCollector

/**
 * Used as an intermediary, in conjunction with [getDataFlow] helper, to provide access to the cached
 * data except in the case where the data has expired, whereby the refreshed data is returned
 */
class CacheInvalidatingCollector<T : LazySerializableModel>(
    private val downstream: FlowCollector<T>,
    private val cache: DiscDataStore<T>,
    private val forceRefresh: Boolean
) : FlowCollector<TimestampContainer<T>> {
    override suspend fun emit(value: TimestampContainer<T>) {
        Log.d(cache.tag, "getDataFlow: millis${value.timestamp}, invalidationMls = ${cache.maxAgeMillis}")

        // Data expires only when its age is strictly greater than maxAgeMillis. For example, a
        // timestamp of 1000, a maxAgeMillis of 500 and a current time of 1600 give an age of 600,
        // so the data is refreshed.
        val expired = System.currentTimeMillis() - value.timestamp > cache.maxAgeMillis
        val data = if (expired || forceRefresh) {
            Log.d(cache.tag, "getDataFlow: updating data")
            // updateData persists the refreshed value before it is emitted.
            cache.dataStore.updateData(CacheRefreshTransform(cache, null)).data
        } else {
            value.data
        }
        Log.d(cache.tag, "getDataFlow: $data")
        // Null data emits nothing downstream.
        when (val model = data as? T) {
            null -> Unit
            else -> downstream.emit(model)
        }
    }
}
