/*
 * Holds a JSON response with cash value, creation time, id, name, type and portfolio status,
 * decoded through a generated Moshi adapter. Moshi has no built-in LocalDateTime adapter, so the
 * Moshi instance needs one for createdOn.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

/**
 * The three transient properties are private and default to null, so Moshi skips them and the
 * constructor can be called without them.
 */
@JsonClass(generateAdapter = true)
data class ChangeCashValueResponse(
    @Json(name = "cashValue")
    val cashValue: Double?,
    @Json(name = "createdOn")
    val createdOn: LocalDateTime?,
    @Json(name = "id")
    val id: Int?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "portfolioStatus")
    val portfolioStatus: String?,
    @Json(name = "portfolioSyncStatus")
    @Transient
    private val portfolioSyncStatus: Any? = null,
    @Json(name = "siteName")
    @Transient
    private val siteName: Any? = null,
    @Json(name = "tickers")
    @Transient
    private val tickers: Any? = null
)
