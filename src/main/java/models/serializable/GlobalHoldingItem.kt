/*
 * One holding record of eight values, encoded by GlobalHoldingItemSerializer; only numOfShares,
 * percentOfPortfolio and marketCap may be null.
 */
package models.serializable

import kotlinx.serialization.Serializable

@Serializable(with = GlobalHoldingItemSerializer::class)
data class GlobalHoldingItem(
    val ticker: String,
    val assetId: Int,
    val company: String,
    val sectorValue: Int,
    val numOfShares: Double?,
    val percentOfPortfolio: Double?,
    val marketCap: Long?,
    val stockTypeValue: Int)
