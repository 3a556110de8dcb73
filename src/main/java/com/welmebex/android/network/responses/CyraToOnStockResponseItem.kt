/*
 * Holds one stock action record read from JSON. @Json maps the capitalized keys to fields, and all
 * three fields are nullable, so an absent key leaves its field null.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.CyraToAction
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class CyraToOnStockResponseItem(
    @Json(name = "AdjRemainingShares")
    val adjRemainingShares: Int?,
    @Json(name = "EffectiveTimestamp")
    val effectiveTimestamp: LocalDateTime?,
    @Json(name = "PortfolioActionID")
    val portfolioActionID: CyraToAction?
)
