/*
 * Models a key-statistics response as a list of items, each holding nullable market figures read
 * from the JSON keys named in @Json. With generateAdapter = true, Moshi reads each item through
 * the KeyStatsResponse_KeyStatsResponseItemJsonAdapter class rather than by reflection.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.CurrencyType
import java.time.LocalDateTime

/**
 * Subclasses ArrayList, so callers treat the whole response as a plain list of items; it adds no
 * fields of its own.
 */
class KeyStatsResponse : ArrayList<KeyStatsResponse.KeyStatsResponseItem>() {
    /**
     * Every property is nullable and has no default, so a key missing from the JSON and a key sent
     * as null both leave the property null.
     */
    @JsonClass(generateAdapter = true)
    data class KeyStatsResponseItem(
        @Json(name = "average3MVolume") val average3MVolume: Long?,
        @Json(name = "beta") val beta: Double?,
        @Json(name = "enterpriseRatio") val enterpriseRatio: Double?,
        @Json(name = "enterpriseValue") val enterpriseValue: Double?,
        @Json(name = "eps") val eps: Double?,
        @Json(name = "high52Week") val high52Week: Double?,
        @Json(name = "lastDividendAmount") val lastDividendAmount: Double?,
        @Json(name = "lastDividendDate") val lastDividendDate: LocalDateTime?,
        @Json(name = "lastDividendYield") val lastDividendYield: Double?,
        @Json(name = "low52Week") val low52Week: Double?,
        @Json(name = "marketCap") val marketCap: Long?,
        @Json(name = "marketCapCurrencyID") val marketCapCurrencyID: CurrencyType?,
        @Json(name = "peRatio") val peRatio: Double?,
        @Json(name = "stockListingID") val stockListingID: Int?,
        @Json(name = "ticker") val ticker: String?,
        @Json(name = "totalCash") val totalCash: Double?,
        @Json(name = "totalDebt") val totalDebt: Double?
    )
}
