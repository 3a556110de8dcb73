/*
 * One DecimalFormat serves every entry. Plain values go through show, which turns null into "-";
 * the expense ratio and dividend yield also get a "%" suffix, and the 52-week range needs both of
 * its ends.
 */
package com.welmebex.android.ui.etf.overview

import com.welmebex.android.R
import com.welmebex.android.network.responses.etf.EtfAnalysisResponse
import java.text.DecimalFormat

/**
 * The ETF overview's key metrics: each metric's label and its value as shown, from the ETF's
 * fundamentals and details; a value the response lacks shows as "-".
 */
fun EtfAnalysisResponse.toKeyMetricFundamentalPairs(): List<Pair<Int, String>> {
    // Groups thousands and keeps at most two decimals, dropping trailing zeros, with separators
    // from the default locale: 1234567.891 gives "1,234,567.89" and 12.0 gives "12".
    val number = DecimalFormat("#,##0.##")
    // Held in a local val so the checks below can smart-cast it. A null block makes every metric
    // except the expense ratio "-".
    val fundamental = etfFundamental
    fun show(value: Number?) = value?.let { number.format(it) } ?: "-"
    // Both ends must be present: 10.5 and 20 give "10.5 - 20", and either one missing gives "-".
    val range = if (fundamental?.low52Week != null && fundamental.high52Week != null) {
        "${number.format(fundamental.low52Week)} - ${number.format(fundamental.high52Week)}"
    } else {
        "-"
    }
    // Percentages are printed as they arrive, with no scaling, so an expense ratio of 0.09 shows
    // as "0.09%".
    return listOf(
        R.string.etf_key_metric_aum to show(fundamental?.aum),
        R.string.etf_key_metric_expense_ratio to (etfDetails?.expenseRatio?.let { "${number.format(it)}%" } ?: "-"),
        R.string.etf_key_metric_nav to show(fundamental?.nav),
        R.string.column_beta to show(fundamental?.beta),
        R.string.column_week_range52 to range,
        R.string.etf_key_metric_dividend_yield to (fundamental?.lastDividendYield?.let { "${number.format(it)}%" } ?: "-"),
        R.string.column_volume to show(fundamental?.average3MVolume),
        R.string.etf_key_metric_shares_outstanding to show(fundamental?.outstandingShares),
    )
}
