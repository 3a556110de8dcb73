/*
 * Implementing Function1 lets this mapper be passed wherever a function from Expert to
 * BloggerPrediction? is expected.
 */
package app.financial

import com.welmebex.android.entities.RatingType
import com.welmebex.android.entities.SentimentRating
import com.welmebex.android.models.BloggerPrediction
import com.welmebex.android.network.responses.StockDataResponse

// Maps an expert's first rating to a bullish or bearish prediction; other ratings give null.
object BloggerPredictionMapper : Function1<StockDataResponse.Expert, BloggerPrediction?> {


    override fun invoke(expert: StockDataResponse.Expert): BloggerPrediction? {
        // A null or empty ratings list gives a null key, which falls through to else and returns
        // null.
        return when (expert.ratings?.firstOrNull()?.ratingId) {
            // The !! cannot throw here, because reaching this branch means ratings was non-null
            // and had a first element.
            RatingType.BULLISH -> BloggerPrediction(expert.ratings!!.firstOrNull(),
                SentimentRating.BULLISH)
            RatingType.BEARISH -> BloggerPrediction(
                expert.ratings!!.firstOrNull(),
                SentimentRating.BEARISH)
            else -> null
        }
    }

}
