/*
 * Models the login response body as Moshi data classes: the user's extended properties, a list of
 * portfolios each holding stocks, and the settings. Every property has a default, so an adapter
 * can fill in any key that is missing from the JSON.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.PortfolioType

/**
 * Moshi finds the generated LoginUserResponseJsonAdapter through this annotation. Each nested
 * class gets its own adapter.
 */
@JsonClass(generateAdapter = true)
data class LoginUserResponse(
    @Json(name = "extendedProperties")
    val extendedProperties: ExtendedProperties = ExtendedProperties(),
    @Json(name = "portfolios")
    val portfolios: List<Portfolio> = listOf(),
    @Json(name = "settings")
    val settings: UserSettingsSchema = UserSettingsSchema()
) {
    @JsonClass(generateAdapter = true)
    data class ExtendedProperties(
        @Json(name = "age")
        val age: Int? = null
    )

    /**
     * portfolioTypeId is read directly into PortfolioType and falls back to NOT_DEFINED when the
     * key is missing.
     */
    @JsonClass(generateAdapter = true)
    data class Portfolio(
        @Json(name = "cashValue")
        val cashValue: Double? = null,
        @Json(name = "portfolioId")
        val portfolioId: Int = 0,
        @Json(name = "portfolioName")
        val portfolioName: String = "",
        @Json(name = "portfolioTypeId")
        val portfolioTypeId: PortfolioType = PortfolioType.NOT_DEFINED,
        @Json(name = "siteName")
        val siteName: String? = null,
        @Json(name = "stocks")
        val stocks: List<Stock> = listOf()
    ) {
        @JsonClass(generateAdapter = true)
        data class Stock(
            @Json(name = "stockId")
            val stockId: Int = 0,
            @Json(name = "ticker")
            val ticker: String = ""
        )
    }
}
