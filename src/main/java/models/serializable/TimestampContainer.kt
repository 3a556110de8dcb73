/*
 * Pairs a LazySerializableModel with a Long timestamp, serialized by
 * TimestampContainerSerializer2.
 */
package models.serializable

import kotlinx.serialization.Serializable

@Serializable(with = TimestampContainerSerializer2::class)
class TimestampContainer(
    val data: LazySerializableModel,
    val timestamp: Long,
)
