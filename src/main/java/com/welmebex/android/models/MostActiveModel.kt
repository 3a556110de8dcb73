/*
 * One most-active stock row in which every field may be null.
 */
package com.welmebex.android.models

data class MostActiveModel(
    val ticker: String?,
    val companyName: String?,
    val price: Double?,
    val percentChange: Double?,
    val priceChange: Double?,
    val currency: Int?,
    val volume: Int?,
)
