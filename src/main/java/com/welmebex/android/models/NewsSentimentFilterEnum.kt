/*
 * Sentiment filter options for news, each with a numeric value, a display string and the
 * BloggerConsensus used in network requests.
 */
package com.welmebex.android.models

import com.welmebex.android.R
import com.welmebex.android.entities.BloggerConsensus
import com.welmebex.android.entities.IValueEnum
import com.welmebex.android.entities.WithStringRes

enum class NewsSentimentFilterEnum(override val value: Int, override val stringRes: Int, val networkEnum: BloggerConsensus): IValueEnum, WithStringRes {
    /**
     * Declaration order isn't value order: VERY_BEARISH (1) follows BEARISH (2), so allValues,
     * which keeps declaration order, starts with BEARISH.
     */
    BEARISH(2, R.string.bearish, BloggerConsensus.BEARISH),
    VERY_BEARISH(1, R.string.very_bearish, BloggerConsensus.VERY_BEARISH),
    NEUTRAL(3, R.string.neutral, BloggerConsensus.NEUTRAL),
    BULLISH(4, R.string.bullish, BloggerConsensus.BULLISH),
    VERY_BULLISH(5, R.string.very_bullish, BloggerConsensus.VERY_BULLISH)
    ;

    companion object {
        @JvmStatic
        fun allValues(): List<NewsSentimentFilterEnum> {
            return values().toList()
        }
    }
}
