/*
 * Turns one expert stock entry and an optional real-time quote into a flat row model. Every field
 * is computed once at construction from the two nullable inputs, with placeholders or defaults
 * where data is absent. Display strings and a combined flag are then derived from those values.
 * Equality and hashing compare only the underlying values, not the formatted strings or the flag.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.RatingType
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.network.responses.ExpertStocksResponseItem
import com.welmebex.android.network.responses.RealTimeQuoteResponse
import com.welmebex.android.ui.compose.NumSign
import com.welmebex.android.ui.formatAmount
import com.welmebex.android.ui.formatPercentChange
import java.time.LocalDateTime

/**
 * Either argument may be null. A null item gives "N/A" text and NONE or OTHER enum defaults, while
 * a null quote leaves every quote-backed field null.
 */
class StockCoverageItem(
    item: ExpertStocksResponseItem?,
    quote: RealTimeQuoteResponse.RealTimeQuoteResponseItem?
) {
    val ticker = item?.ticker ?: "N/A"
    val companyName = item?.name ?: "N/A"
    val rating = item?.latestRating?.ratingId ?: RatingType.NONE
    /**
     * A missing rating date falls back to the construction time. Two items built from the same
     * rating-less data at different moments are therefore not equal.
     */
    val ratingDate = item?.latestRating?.ratingDate ?: LocalDateTime.now()
    val priceTarget = item?.convertedPriceTarget


    /**
     * Uses the same converted price target as priceTarget against the live quote price, and either
     * argument may be null.
     */
    val percentChange =
        calculatePercentChange(
            item?.convertedPriceTarget,
            quote?.price
        )

    val priceTargetCurrency = item?.convertedPriceTargetCurrencyCode ?: CurrencyType.OTHER

    val stockType = item?.stockTypeId ?: StockTypeId.NONE

    val country = item?.marketCountryId ?: Country.NONE

    val isTraded = item?.isTraded ?: false

    val goodRatings = item?.goodRatingsCount

    val totRatings = item?.totalRatingsCount

    /**
     * Scaled by 100, so 0.125 becomes 12.5. It stays null when no average is present.
     */
    val avgReturn = item?.averageReturn?.times(100)

    val price = quote?.price
    val currency = quote?.currency
    val changeAmount = quote?.changeAmount
    val changePercent = quote?.changePercent

    /**
     * Formats with the target's currency code, which is OTHER when the item or its code is
     * missing.
     */
    val formattedPriceTarget = priceTarget.formatAmount(
        priceTargetCurrency,
        showZeroInUnknown = true
    )

    val formattedPercentChange = percentChange.formatPercentChange(
        leadingSymbol = NumSign.PLUS
    )

    /**
     * True only when the stock is traded and its country's hasProfile is set. It is false for a
     * null item, because isTraded then defaults to false.
     */
    val isTradedWithProfile = isTraded && country.hasProfile


    /**
     * Compares the same seventeen fields that hashCode combines, so any new compared field must be
     * added to both methods.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StockCoverageItem) return false

        if (ticker != other.ticker) return false
        if (companyName != other.companyName) return false
        if (rating != other.rating) return false
        if (ratingDate != other.ratingDate) return false
        if (priceTarget != other.priceTarget) return false
        if (percentChange != other.percentChange) return false
        if (priceTargetCurrency != other.priceTargetCurrency) return false
        if (stockType != other.stockType) return false
        if (country != other.country) return false
        if (isTraded != other.isTraded) return false
        if (goodRatings != other.goodRatings) return false
        if (totRatings != other.totRatings) return false
        if (avgReturn != other.avgReturn) return false
        if (price != other.price) return false
        if (currency != other.currency) return false
        if (changeAmount != other.changeAmount) return false
        if (changePercent != other.changePercent) return false

        return true
    }

    /**
     * Combines fields with the usual multiply-by-31 pattern. Null nullable fields contribute 0,
     * which matches equals treating two nulls as equal.
     */
    override fun hashCode(): Int {
        var result = ticker.hashCode()
        result = 31 * result + companyName.hashCode()
        result = 31 * result + rating.hashCode()
        result = 31 * result + ratingDate.hashCode()
        result = 31 * result + (priceTarget?.hashCode() ?: 0)
        result = 31 * result + (percentChange?.hashCode() ?: 0)
        result = 31 * result + priceTargetCurrency.hashCode()
        result = 31 * result + stockType.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + isTraded.hashCode()
        result = 31 * result + (goodRatings?.hashCode() ?: 0)
        result = 31 * result + (totRatings?.hashCode() ?: 0)
        result = 31 * result + (avgReturn?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (changeAmount?.hashCode() ?: 0)
        result = 31 * result + (changePercent?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints goodRatings and totRatings under the labels goodRecs and totalRecs, and leaves out
     * the formatted fields.
     */
    override fun toString(): String {
        return "StockCoverageItem(ticker=$ticker, companyName=$companyName, rating=$rating, ratingDate=$ratingDate, priceTarget=$priceTarget, percentChange=$percentChange, priceTargetCurrency=$priceTargetCurrency, stockType=$stockType, country=$country, isTraded=$isTraded, goodRecs=$goodRatings, totalRecs=$totRatings, avgReturn=$avgReturn, price=$price, currency=$currency, changeAmount=$changeAmount, changePercent=$changePercent)"
    }


}
