/*
 * Turns an optional ETF analysis response into display values: the 52-week range as floats, every
 * other figure as a formatted string, all computed once at construction. Where this code supplies
 * its own fallback, missing data becomes 0 or "-"; the other fields depend on the formatting
 * helpers. Equality, hashing and printing use only these computed values, never the response or
 * formatters.
 */
package com.welmebex.android.models

import app.label.Formatters
import com.welmebex.android.network.responses.etf.EtfAnalysisResponse
import com.welmebex.android.ui.formatAmountOrNull
import com.welmebex.android.ui.formatDateTime
import com.welmebex.android.ui.formatInteger
import com.welmebex.android.ui.formatOrDash
import com.welmebex.android.ui.formatPercentChange
import java.text.DecimalFormat
import java.time.format.DateTimeFormatter

class EtfStats(
    response: EtfAnalysisResponse?,
    dateFormatter: DateTimeFormatter,
    decimalFormatter: DecimalFormat
) {
    /**
     * A missing response, fundamentals record or bound gives 0f, so an absent range reads as 0 to
     * 0.
     */
    val range52WeekMin = response?.etfFundamental?.low52Week?.toFloat() ?: 0f
    val range52WeekMax = response?.etfFundamental?.high52Week?.toFloat() ?: 0f
    /**
     * Produces "amount (yield)", each part formatted by its own helper.
     */
    val divAndYield = "${formatOrDash(response?.etfFundamental?.lastDividendAmount, decimalFormatter)} " +
            "(${formatPercentChange(response?.etfFundamental?.lastDividendYield)})"
    val beta = "${formatOrDash(response?.etfFundamental?.beta, decimalFormatter)}"
    val exDivDate = formatDateTime(response?.etfFundamental?.lastDividendDate, dateFormatter)
    /**
     * formatInteger runs only when a volume is present; otherwise this line supplies "-".
     */
    val avgVolume = response?.etfFundamental?.average3MVolume?.formatInteger() ?: "-"
    val nav = formatOrDash(response?.etfFundamental?.nav, decimalFormatter)
    /**
     * The currency id comes from the same fundamentals record as the amount, and "-" is passed to
     * the helper as its fallback.
     */
    val aum = formatAmountOrNull(response?.etfFundamental?.aum, response?.etfFundamental?.currencyTypeID, "-")
    /**
     * Reads from etfDetails and uses the shared two-decimal percent formatter, not the injected
     * decimalFormatter.
     */
    val expenseRatio = formatOrDash(response?.etfDetails?.expenseRatio, Formatters.percentTwoDecimals)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EtfStats) return false

        // compareTo gives a total order, so NaN equals NaN and 0.0 differs from -0.0, matching
        // Float.hashCode below.
        if (range52WeekMin.compareTo(other.range52WeekMin) != 0) return false
        if (range52WeekMax.compareTo(other.range52WeekMax) != 0) return false
        if (divAndYield != other.divAndYield) return false
        if (beta != other.beta) return false
        if (exDivDate != other.exDivDate) return false
        if (avgVolume != other.avgVolume) return false
        if (nav != other.nav) return false
        if (aum != other.aum) return false
        if (expenseRatio != other.expenseRatio) return false

        return true
    }

    /**
     * Same fields in the same order as equals, so equal stats hash alike.
     */
    override fun hashCode(): Int {
        var result = range52WeekMin.hashCode()
        result = 31 * result + range52WeekMax.hashCode()
        result = 31 * result + divAndYield.hashCode()
        result = 31 * result + beta.hashCode()
        result = 31 * result + exDivDate.hashCode()
        result = 31 * result + avgVolume.hashCode()
        result = 31 * result + nav.hashCode()
        result = 31 * result + aum.hashCode()
        result = 31 * result + expenseRatio.hashCode()
        return result
    }

    override fun toString(): String =
        "EtfStats(range52WeekMin=$range52WeekMin, range52WeekMax=$range52WeekMax, divAndYield=$divAndYield, " +
                "beta=$beta, exDivDate=$exDivDate, avgVolume=$avgVolume, nav=$nav, aum=$aum, " +
                "expenseRatio=$expenseRatio)"
}
