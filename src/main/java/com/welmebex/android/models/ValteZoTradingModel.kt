package com.welmebex.android.models

import androidx.annotation.StringRes
import com.welmebex.android.R
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.TransactionType
import java.time.LocalDateTime

/**
 * One insider's trade in a stock, as the daily insider trading list shows it.
 */
data class ValteZoTradingModel(
    val id: Long,
    val insiderName: String,
    val expertSlug: String,
    val expertId: Int?,
    val starRating: Double?,
    val ticker: String,
    val companyName: String,
    val transactionValue: Double?,
    val currency: CurrencyType,
    val transactionType: TransactionType,
    val roles: List<InsiderRoleFilterEnum>,
    val insiderTitle: String?,
    val officerTitle: String?,
    val sector: Sector,
    val timestamp: LocalDateTime
) {
    /**
     * Trades the insider makes for reasons other than a view of the stock (such as planned sales).
     */
    val isUninformative = transactionType == TransactionType.UNINFORMATIVE_BUY ||
        transactionType == TransactionType.UNINFORMATIVE_SELL

    @StringRes
    val transactionLabelRes = when (transactionType) {
        TransactionType.INFORMATIVE_BUY, TransactionType.UNINFORMATIVE_BUY -> R.string.bought
        TransactionType.INFORMATIVE_SELL, TransactionType.UNINFORMATIVE_SELL -> R.string.sold
        else -> R.string.n_a
    }
}
