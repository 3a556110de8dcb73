/*
 * Turns a portfolio's performance details into three display strings, using placeholders when the
 * details or their fields are missing.
 */
package com.welmebex.android.models

import com.welmebex.android.network.responses.portfolio2.PortfolioPerformanceSummary
import com.welmebex.android.ui.formatDecimal
import com.welmebex.android.ui.formatPercent
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

data class Details(
    val activeSince: String,
    val portfolioBeta: String,
    val dividendYield: String
) {
    /**
     * With null details, activeSince becomes "-" and beta and dividend yield are formatted from
     * 0.0; the date uses the medium localized style.
     */
    constructor(details: PortfolioPerformanceSummary.PortfolioPerformanceDetails?) : this(
        activeSince = details?.activeSince?.format(
            DateTimeFormatter.ofLocalizedDate(
                FormatStyle.MEDIUM
            )
        ) ?: "-",
        portfolioBeta =
            formatDecimal("###.##", details?.portfolioBeta ?: 0.0),
        dividendYield = formatPercent(details?.dividendYield ?: 0.0)
    )
}
