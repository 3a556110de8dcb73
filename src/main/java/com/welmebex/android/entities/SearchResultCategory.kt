/*
 * Lists the categories a search result can fall into, each paired with a string resource for its
 * title. Moshi reads and writes each constant under its @Json name where one is given.
 */
package com.welmebex.android.entities

import com.squareup.moshi.Json
import com.welmebex.android.R

/**
 * titleResId is an Android string resource id, so the title text has to be resolved through
 * Resources.
 */
enum class SearchResultCategory(val titleResId: Int) {
    @Json(name = "ticker")
    TICKER(R.string.search_category_ticker),
    @Json(name = "analyst")
    ANALYST(R.string.search_category_analyst),
    @Json(name = "blogger")
    BLOGGER(R.string.search_category_blogger),
    @Json(name = "insider")
    INSIDER(R.string.search_category_insider),
    @Json(name = "institution")
    INSTITUTION(R.string.search_category_institution),
    @Json(name = "fund")
    FUND(R.string.search_category_fund),
    @Json(name = "etf")
    ETF(R.string.search_category_etf),
    NONE(R.string.search_category_none),
    @Json(name = "stock")
    STOCK(R.string.search_category_stock),
    @Json(name = "crypto")
    CRYPTO(R.string.search_category_crypto),
    @Json(name = "index")
    INDEX(R.string.search_category_index),
    @Json(name = "institutional")
    INSTITUTIONAL(R.string.search_category_institutional),
    @Json(name = "topStocks")
    TOP_STOCKS(R.string.search_category_top_stocks),
    @Json(name = "topStocksFree")
    TOP_STOCKS_FREE(R.string.search_category_top_stocks_free);
}
