/*
 * Maps an expert to a BloggerPrediction, taking the sentiment from the ratingId of the expert's
 * first rating.
 */
package app.financial

import com.welmebex.android.entities.RatingType
import com.welmebex.android.entities.SentimentRating
import com.welmebex.android.models.BloggerPrediction
import com.welmebex.android.network.responses.StockDataResponse

object BloggerPredictionMapper: (StockDataResponse.Expert) -> BloggerPrediction? {
    override fun invoke(expert: StockDataResponse.Expert) = when (expert.ratings?.firstOrNull()?.ratingId) {
        RatingType.BUY -> BloggerPrediction(expert, SentimentRating.BULLISH)
        RatingType.SELL -> BloggerPrediction(expert, SentimentRating.BEARISH)
        // Null ratings, an empty list or a null ratingId all give null; any rating type other than
        // BUY or SELL becomes NEUTRAL.
        null -> null
        else -> BloggerPrediction(expert, SentimentRating.NEUTRAL)
    }
}
