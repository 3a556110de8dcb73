/*
 * Runs the store's updateBlock on the container's data and wraps the result in a new
 * TimestampContainer stamped with the current time in milliseconds.
 */
package app.portfolio

import models.serializable.LazySerializableModel
import models.serializable.TimestampContainer

@Suppress("UNCHECKED_CAST")
suspend fun <DATA : LazySerializableModel> DiscDataStore<DATA>.DiscDataFlowCoroutine(
    cacheAware: TimestampContainer
): TimestampContainer {
    val block = updateBlock(cacheAware.data as DATA)
    return TimestampContainer(
        block,
        System.currentTimeMillis()
    )
}
