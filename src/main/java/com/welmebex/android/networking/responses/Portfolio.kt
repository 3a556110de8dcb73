/*
 * Holds one portfolio as a Moshi-generated adapter decodes it, mapping each @Json key to its
 * nullable property, so an absent key leaves null; type is read through the adapter Moshi matches
 * to the PortfolioStringType qualifier.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.PortfolioSyncStatus
import com.welmebex.android.entities.PortfolioType
import com.welmebex.android.network.adapters.PortfolioStringType
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class Portfolio(

    @Json(name = "cashValue") val cashValue: Double?,
    @Json(name = "createdOn") val createdOn: LocalDateTime?,
    @Json(name = "id") val id: Int?,
    @Json(name = "name") val name: String?,
    @Json(name = "portfolioSyncStatus") val portfolioSyncStatus: PortfolioSyncStatus?,
    @PortfolioStringType
    @Json(name = "type") val type: PortfolioType?,
    @Json(name = "siteName") val siteName: String?,
    @Json(name = "syncedOn") val syncedOn: LocalDateTime?,
    @Transient
    @Json(name = "portfolioStatus") private val portfolioStatus: String? = null,
    @Transient
    @Json(name = "tickers") private val tickers: Any? = null
)
