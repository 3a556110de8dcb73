/*
 * Holds one site's name and its share of a blogger's articles.
 */
package com.welmebex.android.models

import com.welmebex.android.network.responses.StockDataResponse

data class ArticleDistribution(val name: String, val percent: Int) {
    /**
     * A null or non-integer percentage becomes 0, so "12.5" gives 0.
     */
    constructor(distribution: StockDataResponse.BloggerArticleDistribution?) : this(
        distribution?.siteName ?: "N/A",
        distribution?.percentage?.toIntOrNull() ?: 0
    )
}
