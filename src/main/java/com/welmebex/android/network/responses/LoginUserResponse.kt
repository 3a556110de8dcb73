/*
 * Describes the JSON body of a login response as Moshi-mapped data classes: extended user
 * properties, a list of portfolios each holding its stocks, and settings. Every property has a
 * default, so a key missing from the JSON leaves that value at its default instead of failing.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.PortfolioType

@JsonClass(generateAdapter = true)
data class LoginUserResponse(

    @Json(name = "extendedProperties")
    val extendedProperties: ExtendedProperties = ExtendedProperties(),

    @Json(name = "portfolios")
    val portfolios: List<Portfolio> = emptyList(),

    @Json(name = "settings")
    val settings: UserSettingsSchema = UserSettingsSchema()
) {
    @JsonClass(generateAdapter = true)
    data class ExtendedProperties(
        @Json(name = "age") val age: Int? = null
    )

    /**
     * portfolioTypeId is decoded straight into PortfolioType by whatever adapter Moshi has for
     * that type; when the key is absent it stays NOT_DEFINED.
     */
    @JsonClass(generateAdapter = true)
    data class Portfolio(
        @Json(name = "cashValue") val cashValue: Double? = null,
        @Json(name = "portfolioId") val portfolioId: Int = 0,
        @Json(name = "portfolioName") val portfolioName: String = "",
        @Json(name = "portfolioTypeId") val portfolioTypeId: PortfolioType = PortfolioType.NOT_DEFINED,
        @Json(name = "siteName") val siteName: String? = null,
        @Json(name = "stocks") val stocks: List<Stock> = emptyList()
    ) {
        @JsonClass(generateAdapter = true)
        data class Stock(
            @Json(name = "stockId") val stockId: Int = 0,
            @Json(name = "ticker") val ticker: String = ""
        )
    }
}
