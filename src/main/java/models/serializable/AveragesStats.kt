/*
 * One LazySerializableModel kind holding a nullable beta, encoded by AveragesStatsSerializer.
 */
package models.serializable

import kotlinx.serialization.Serializable

@Serializable(with = AveragesStatsSerializer::class)
data class AveragesStats (val beta: Double?) : LazySerializableModel()
