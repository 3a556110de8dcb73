/*
 * Request body with a uid, an optional portfolio id and an alert id.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpertLastReadRequest (
        val uid: String,
        val expertPortfolioId: Int? = null,
        val alertId: Int
)
