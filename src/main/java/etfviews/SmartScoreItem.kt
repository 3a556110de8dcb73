package etfviews

/** The ETF whose holdings' smart score the chart card shows (its subtitle names the ticker). */
data class SmartScoreItem(val ticker: String)
