/*
 * Carries the required privacy level for a portfolio, sent under the JSON key privacyLevel.
 */
package com.welmebex.android.network.requests.portfolio2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.PrivacyLevel

@JsonClass(generateAdapter = true)
data class UpdatePortfolioPrivacyLevelRequest(
    @Json(name = "privacyLevel")
    val privacyLevel: PrivacyLevel)
