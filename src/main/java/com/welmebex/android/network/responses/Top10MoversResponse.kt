/*
 * Models a JSON array of market movers as a list of items, each mapping capitalized keys such as
 * Change and Ticker onto nullable properties through a Moshi-generated adapter.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

class Top10MoversResponse : ArrayList<Top10MoversResponse.Top10MoversResponseItem>() {
    /**
     * Exchange is typed Any?, so Moshi decodes it into whatever JSON shape arrives (string,
     * number, map or list), and callers must check its type before use.
     */
    @JsonClass(generateAdapter = true)
    data class Top10MoversResponseItem(
        @Json(name = "Change")
        val change: Double?,
        @Json(name = "ChangePercent")
        val changePercent: Double?,
        @Json(name = "CompanyName")
        val companyName: String?,
        @Json(name = "Exchange")
        val exchange: Any?,
        @Json(name = "Last")
        val last: Double?,
        @Json(name = "ShareVolume")
        val shareVolume: Long?,
        @Json(name = "Ticker")
        val ticker: String?,
        @Json(name = "TotalValue")
        val totalValue: Double?
    )
}
