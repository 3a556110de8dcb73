/*
 * Models the reply to adding stocks to a portfolio as a list of ticker items, where each item's
 * share count, price and ticker may be absent.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

class AddStockToPortfolioResponse() : ArrayList<AddStockToPortfolioResponse.AddStockToPortfolioResponseTickerItem>(){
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
