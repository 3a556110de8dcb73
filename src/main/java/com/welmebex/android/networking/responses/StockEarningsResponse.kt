package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.time.LocalDateTime

class StockEarningsResponse : ArrayList<StockEarningsResponse.StockEarningsResponseItem>(){

    @JsonClass(generateAdapter = true)
    data class StockEarningsResponseItem(

        @Json(name =  "currency")
        val currency: String?,

        @Json(name =   "date")
        val date: LocalDateTime?,

        @Json(name =   "totalIncome")
        val totalIncome: Long?,

        @Json(name =   "totalRevenue")
        val totalRevenue: Long?
    )
}
