/*
 * Accepts experts whose first rating id matches the configured sentiment, with BULLISH mapped to
 * BUY and BEARISH mapped to SELL.
 */
package app.financial

import com.welmebex.android.entities.RatingType
import com.welmebex.android.entities.SentimentRating
import com.welmebex.android.network.responses.StockDataResponse

class RatingMatchesSentimentFilter(private val rating: SentimentRating): (StockDataResponse.Expert) -> Boolean {

    override fun invoke(expert: StockDataResponse.Expert): Boolean {
        val x = expert.ratings?.firstOrNull()?.ratingId
         // Any other sentiment is compared against null, so only experts with no first rating id
         // match it.
         return x == when(rating) {
            SentimentRating.BULLISH -> RatingType.BUY
            SentimentRating.BEARISH -> RatingType.SELL
            else -> null
        }
    }
}
