/*
 * Data binding adapters for the holding section: a two-slice doughnut for a portfolio share, a
 * sentence naming that share, and a share-count label.
 */
package com.welmebex.android.ui.stockdetails.dornero

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.ui.callbacks.PieSection
import com.welmebex.android.R
import com.welmebex.android.ui.customviews.DoughnutChart
import java.text.DecimalFormat

@BindingAdapter("percentOfPortfolio")
fun DoughnutChart.setPercentOfPortfolio(percentOfPortfolio: Double?) {
    if (percentOfPortfolio == null) return

    // percentOfPortfolio is a fraction, so 0.25 gives a green slice of 0.25 and a gray remainder
    // of 0.75.
    val sections = listOf(
        PieSection(percentOfPortfolio, ContextCompat.getColor(context, R.color.positiveGreen)),
        PieSection(1.0 - percentOfPortfolio, ContextCompat.getColor(context, R.color.othersGray))
    )

    dataSet = sections
}

@BindingAdapter(value = ["holdingPercentOfPortfolioPercent", "holdingPercentOfPortfolioTicker", "holdingPercentOfPortfolioPortfolioName"], requireAll = true)
fun TextView.holdingPercentOfPortfolio(percent: Double?, ticker: String?, portfolioName: String?) {
    // All three attributes are required, and while any value is null the text is left as it was.
    if (ticker == null || portfolioName == null || percent == null) return

    // The fraction is scaled for display, so 0.125 is passed as 12.5.
    text = context.getString(R.string.holding_percent_of_portfolio, percent * 100.0, portfolioName, ticker)
}

@BindingAdapter("holdingNumOfShares")
fun TextView.setNumOfShares(shares: Double?) {
    // Null and zero both show the prompt; any other count is rounded to a whole number in the
    // locale's integer format.
    text = if (shares != null && shares != 0.0) {
        DecimalFormat.getIntegerInstance().format(shares)
    } else {
        "Add shares"
    }
}
