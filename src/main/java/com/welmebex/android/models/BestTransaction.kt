package com.welmebex.android.models

import com.welmebex.android.entities.TransactionType
import java.time.LocalDateTime

/**
 * An insider's most profitable transaction: the stock, the action, when it was made and when its
 * one-year return window ends, and that return in percent.
 */
data class BestTransaction(
    val ticker: String,
    val companyName: String,
    val action: TransactionType,
    val transactionDate: LocalDateTime?,
    val expDate: LocalDateTime?,
    val rit: Double?,
    val isTradedWithProfile: Boolean
)
