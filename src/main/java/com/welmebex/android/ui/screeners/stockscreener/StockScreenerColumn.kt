/*
 * Each screener column is paired with the string resource for its title. The Columns dialog lists
 * the entries in declaration order and maps each checked index back to its column by position.
 */
package com.welmebex.android.ui.screeners.stockscreener

import androidx.annotation.StringRes
import com.welmebex.android.R

/**
 * The stock screener's columns, in the row's order, each with its title.
 */
enum class StockScreenerColumn(@StringRes val titleRes: Int) {
    PRICE(R.string.column_price),
    SMART_SCORE(R.string.column_smart_score),
    SECTOR(R.string.column_sector),
    MARKET_CAP(R.string.column_market_cap),
    NEWS_SENTIMENT(R.string.news_sentiment),
    DIVIDEND_YIELD(R.string.dividend_yield),
    ANALYST_PRICE_TARGET(R.string.column_analyst_price_target),
    ANALYST_CONSENSUS(R.string.column_analyst_consensus),
    BEST_ANALYST_CONSENSUS(R.string.best_analyst_consensus),
    BEST_ANALYST_PRICE_TARGET(R.string.column_top_analyst_price_target),
    BLOGGER_SENTIMENT(R.string.column_blogger_sentiment),
    INSIDER_SIGNAL(R.string.column_insider_signal),
    HEDGE_FUND_SIGNAL(R.string.column_cyra_to_signal),
    /**
     * This title resource is shared with the ETF key metrics' 52-week range.
     */
    RANGE_52_WEEKS(R.string.column_week_range52)
}
