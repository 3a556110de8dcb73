/*
 * One LazySerializableModel kind holding a list of GlobalHoldingItem entries.
 */
package models.serializable

import kotlinx.serialization.Serializable

@Serializable(with = GlobalPortfolioDataSerializer::class)
data class GlobalPortfolioData(val holdings: List<GlobalHoldingItem>): LazySerializableModel()
