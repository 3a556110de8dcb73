package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.RatingType
import com.welmebex.android.network.adapters.RatingStringType
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class MostRecommendedStocksResponse(
    @Json(name = "sectors")
    val sectors: List<Sector>?,
    @Json(name = "stocks")
    val stocks: List<Stock>?,
    @Json(name = "stocksPreview")
    val stocksPreview: List<Stock>?
) {
    @JsonClass(generateAdapter = true)
    data class Sector(
        @Json(name = "buy")
        val buy: Int?,
        @Json(name = "hold")
        val hold: Int?,
        @Json(name = "moderateBuy")
        val moderateBuy: Int?,
        @Json(name = "moderateSell")
        val moderateSell: Int?,
        @Json(name = "neutral")
        val neutral: Int?,
        @Json(name = "sectorEnum")
        val sectorEnum: com.welmebex.android.entities.Sector?,
        @Json(name = "sectorId")
        val sectorId: com.welmebex.android.entities.Sector?,
        @Json(name = "sell")
        val sell: Int?,
        @Json(name = "strongBuy")
        val strongBuy: Int?,
        @Json(name = "strongSell")
        val strongSell: Int?
    )

    @JsonClass(generateAdapter = true)
    data class Stock(
        @Json(name = "lastRating")
        val lastRating: String?,
        @Json(name = "market")
        val market: String?,
        @Json(name = "marketCountryId")
        val marketCountryId: Country?,
        @Json(name = "mktCap")
        val mktCap: Double?,
        @Json(name = "name")
        val name: String?,
        @Json(name = "price")
        val price: Double?,
        @Json(name = "priceChange")
        val priceChange: String?,
        @Json(name = "priceChangeCurrencyType")
        val priceChangeCurrencyType: CurrencyType?,
        @Json(name = "priceChangePercent")
        val priceChangePercent: String?,
        @Json(name = "priceTarget")
        val priceTarget: Double?,
        @Json(name = "rLastRating")
        val rLastRating: LocalDateTime?,
        @Json(name = "rating")
        val rating: ConsensusRating?,
        @Json(name = "reason")
        val reason: Reason?,
        @Json(name = "recentStockBehaviour")
        val recentStockBehaviour: List<Double?>?,
        @Json(name = "recentStockBehaviourPercent")
        val recentStockBehaviourPercent: String?,
        @Json(name = "score")
        val score: Double?,
        @Json(name = "sector")
        val sector: com.welmebex.android.entities.Sector?,
        @Json(name = "sectorEnum")
        val sectorEnum: com.welmebex.android.entities.Sector?,
        @Json(name = "stockCurrencyTypeID")
        val stockCurrencyTypeID: CurrencyType?,
        @Json(name = "stockId")
        val stockId: Int?,
        @Json(name = "stockUid")
        val stockUid: String?,
        @Json(name = "ticker")
        val ticker: String?
    ) {
        @JsonClass(generateAdapter = true)
        data class Reason(
            @Json(name = "analystsCount")
            val analystsCount: Int?,
            @RatingStringType
            @Json(name = "rating")
            val rating: RatingType?,
            @Json(name = "templateID")
            val templateID: Int?
        )
    }
}
