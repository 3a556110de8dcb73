/*
 * Models a top-movers list as an ArrayList of items. Each item maps capitalised JSON keys onto
 * nullable Kotlin properties, so any value may be null. Exchange is typed Any?, so Moshi keeps
 * whatever JSON shape arrives for it.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

class Top10MoversResponse : ArrayList<Top10MoversResponse.Top10MoversResponseItem>(){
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
