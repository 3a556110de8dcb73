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

    /** The trade's choice in each of the list's own filters (InsiderFilterPredicate): transaction, amount, ranking, sector. */
    val transactionFilter = InsiderTransactionFilterEnum.entries.firstOrNull { it.networkEnum == transactionType }

    val amountFilter = transactionValue?.let {
        when {
            it < 50_000 -> TransactionAmountFilterEnum.LESS_THAN_50K
            it <= 500_000 -> TransactionAmountFilterEnum.BETWEEN_50K_500K
            else -> TransactionAmountFilterEnum.MORE_THAN_500K
        }
    }

    val rankingFilter = RankFilterEnum.entries.firstOrNull { it.value == (starRating ?: 0.0).toInt().coerceAtMost(5) - 1 }
        ?: RankFilterEnum.NOT_RANKED

    val sectorFilter = SectorFilterGlobalEnum.fromSector(sector)

    @StringRes
    val transactionLabelRes = when (transactionType) {
        TransactionType.INFORMATIVE_BUY, TransactionType.UNINFORMATIVE_BUY -> R.string.bought
        TransactionType.INFORMATIVE_SELL, TransactionType.UNINFORMATIVE_SELL -> R.string.sold
        else -> R.string.n_a
    }
}
