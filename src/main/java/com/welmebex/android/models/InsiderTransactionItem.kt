/*
 * Joins one possibly null transaction record with the stock item it belongs to. Identity fields
 * are copied from the stock. The date, value and share count are null, and the currency and type
 * fall back to OTHER and NONE, when the record or that field is missing. Equality and hashing
 * cover all ten stored fields but not the derived isTradedWithProfile.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.entities.TransactionType
import com.welmebex.android.network.responses.InsiderResponse
import java.time.LocalDateTime

/**
 * The stock item supplies ticker, company, type, trading state and country, so these are never
 * null even without a transaction.
 */
class InsiderTransactionItem(transaction: InsiderResponse.Transaction?, stock: InsiderStockItem) {

    val ticker: String = stock.ticker
    val company: String = stock.company
    val stockType: StockTypeId = stock.stockType
    val isTraded = stock.isTraded

    val date: LocalDateTime? = transaction?.date
    val totalValue: Double? = transaction?.totalValue
    val tradedShares: Int? = transaction?.sharesTraded
    val currency: CurrencyType = transaction?.totalValueCurrencyTypeID ?: CurrencyType.OTHER
    val transactionType: TransactionType = transaction?.action ?: TransactionType.NONE

    val country: Country = stock.country

    /**
     * Derived from isTraded and country, which equals already compares, so leaving it out of
     * equality loses nothing.
     */
    val isTradedWithProfile: Boolean = isTraded && (country.hasProfile)


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsiderTransactionItem) return false

        if (ticker != other.ticker) return false
        if (company != other.company) return false
        if (stockType != other.stockType) return false
        if (isTraded != other.isTraded) return false
        if (date != other.date) return false
        if (totalValue != other.totalValue) return false
        if (tradedShares != other.tradedShares) return false
        if (currency != other.currency) return false
        if (transactionType != other.transactionType) return false
        if (country != other.country) return false

        return true
    }

    /**
     * Combines the same ten fields as equals with the usual 31 multiplier, so equal items hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = ticker.hashCode()
        result = 31 * result + company.hashCode()
        result = 31 * result + stockType.hashCode()
        result = 31 * result + isTraded.hashCode()
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (totalValue?.hashCode() ?: 0)
        result = 31 * result + (tradedShares?.hashCode() ?: 0)
        result = 31 * result + currency.hashCode()
        result = 31 * result + transactionType.hashCode()
        result = 31 * result + country.hashCode()
        return result
    }

    override fun toString(): String {
        return "InsiderTransactionItem(ticker=$ticker, company=$company, stockType=$stockType, isTraded=$isTraded, date=$date, totalValue=$totalValue, tradedShares=$tradedShares, currency=$currency, transactionType=$transactionType, country=$country)"
    }


}
