/*
 * Lists the blogger sentiment choices a filter offers, each with a numeric value, a label string
 * and the SentimentRating it maps to.
 */
package com.welmebex.android.models

import com.welmebex.android.R
import com.welmebex.android.entities.IValueEnum
import com.welmebex.android.entities.SentimentRating
import com.welmebex.android.entities.WithStringRes

enum class BloggerSentimentFilterEnum(
    override val value: Int,
    override val stringRes: Int,
    val networkEnum: SentimentRating
) : IValueEnum, WithStringRes {
    /**
     * Values run from 3 down to 1 in declaration order, so BEARISH carries the highest value.
     */
    BEARISH(3, R.string.bearish, SentimentRating.BEARISH),
    NEUTRAL(2, R.string.neutral, SentimentRating.NEUTRAL),
    BULLISH(1, R.string.bullish, SentimentRating.BULLISH);

    companion object {
        @JvmStatic
        fun allValues() = values().toList()
    }
}
