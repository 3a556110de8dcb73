/*
 * A best trade record in which every field, including both dates, may be null.
 */
package com.welmebex.android.models

import java.time.LocalDate

data class BestTradeModel(

    val company: String?,
    val ticker: String?,
    val dateOpened: LocalDate?,
    val gain: Double?,
    val dateClosed: LocalDate?
)
