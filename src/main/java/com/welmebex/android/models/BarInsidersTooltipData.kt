/*
 * Sell and buy counts of insiders and transactions for one date's bar tooltip.
 */
package com.welmebex.android.models

import java.time.LocalDate

data class BarInsidersTooltipData(
    val date: LocalDate,
    val insidersSellCount: Int,
    val transactionsSellCount: Int,
    val insidersBuyCount: Int,
    val transactionsBuyCount: Int,
)
