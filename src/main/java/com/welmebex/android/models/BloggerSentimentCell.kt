/*
 * Holds a blogger sentiment rating and blogger count; cells sort by the rating's order value, and
 * comparing against another cell type throws ClassCastException.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.SentimentRating

data class BloggerSentimentCell(
    val sentiment: SentimentRating,
    val totalBloggers: Int
) : DetailedStockCell {
    override fun compareTo(other: DetailedStockCell): Int {
        return sentiment.order.compareTo((other as BloggerSentimentCell).sentiment.order)
    }
}
