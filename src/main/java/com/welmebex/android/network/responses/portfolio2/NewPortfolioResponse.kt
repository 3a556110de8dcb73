/*
 * Models a portfolio response as nested Moshi data classes: an optional metadata block and an
 * optional portfolio holding its assets and brokerage sync details. Each @Json name is the JSON
 * key the property maps to. Every property except portfolioType is nullable, so a missing key
 * yields null rather than a parse failure.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.PortfolioSyncStatus
import com.welmebex.android.entities.PrivacyLevel
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.entities.V2PortfolioType
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class NewPortfolioResponse (
    @Json(name = "portfolioMetadata")
    val portfolioMetadata: MetaData?,
    @Json(name = "portfolioData")
    val portfolioData: Portfolio?
) {

    /**
     * portfolioType is the only non-nullable property in this file, so a Kotlin-aware Moshi
     * adapter rejects a metadata object whose portfolioType is absent or null.
     */
    @JsonClass(generateAdapter = true)
    data class MetaData (
        @Json(name = "portfolioId")
        val portfolioId: Int?,
        @Json(name = "privacyLevel")
        val privacyLevel: PrivacyLevel?,
        @Json(name = "portfolioType")
        val portfolioType: V2PortfolioType
    )

    /**
     * createdOn here and syncedOn in BrokerageData are LocalDateTime values, which Moshi cannot
     * read or write unless an adapter for that type is registered on the Moshi instance.
     */
    @JsonClass(generateAdapter = true)
    data class Portfolio (
        @Json(name = "assets")
        val assets: List<Asset>?,
        @Json(name = "cashValue")
        val cashValue: Double?,
        @Json(name = "createdOn")
        val createdOn: LocalDateTime?,
        @Json(name = "id")
        val id: Int?,
        @Json(name = "isActive")
        val isActive: Boolean?,
        @Json(name = "name")
        val name: String?,
        @Json(name = "tag")
        val tag: String?,
        @Json(name = "userId")
        val userId: String?,
        @Json(name = "brokerageData")
        val brokerageData: BrokerageData?
    ) {
        @JsonClass(generateAdapter = true)
        data class Asset (
            @Json(name = "displayName")
            val displayName: String?,
            @Json(name = "stockTypeId")
            val stockTypeId: StockTypeId?,
            @Json(name = "ticker")
            val ticker: String?,
            @Json(name = "assetId")
            val assetId: Int?
        )

        @JsonClass(generateAdapter = true)
        data class BrokerageData (
            @Json(name = "siteName")
            val siteName: String?,
            @Json(name = "syncStatus")
            val syncStatus: PortfolioSyncStatus?,
            @Json(name = "syncedOn")
            val syncedOn: LocalDateTime?
        )
    }
}
