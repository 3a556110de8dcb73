/*
 * Models the add-stock reply as a bare JSON array: the class is itself a list of ticker items,
 * each with nullable share count, price and ticker.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

class AddStockToPortfolioResponse : ArrayList<AddStockToPortfolioResponse.AddStockToPortfolioResponseTickerItem>() {
    @JsonClass(generateAdapter = true)
    data class AddStockToPortfolioResponseTickerItem(
        @Json(name = "numberOfShares")
        val numberOfShares: Int?,
        @Json(name = "price")
        val price: Double?,
        @Json(name = "ticker")
        val ticker: String?
    )
}
