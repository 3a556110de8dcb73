/*
 * Pairs a BloggerConsensus with a nullable score as a DetailedStockCell. Ordering uses only the
 * score, while equality also requires the same sentiment.
 */
package com.welmebex.android.models

import com.welmebex.android.compareToNullSafe

import com.welmebex.android.entities.BloggerConsensus

class NewsSentimentCell(
    val sentiment: BloggerConsensus,
    val value: Double?
) : DetailedStockCell {

    /**
     * Only other NewsSentimentCell instances may be compared here, because the cast throws
     * ClassCastException for any other DetailedStockCell. Nulls are handled by compareToNullSafe.
     */
    override fun compareTo(other: DetailedStockCell): Int {
        return value.compareToNullSafe((other as NewsSentimentCell).value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsSentimentCell) return false
        if (sentiment != other.sentiment) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = sentiment.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NewsSentimentCell(sentiment=$sentiment, value=$value)"
    }
}
