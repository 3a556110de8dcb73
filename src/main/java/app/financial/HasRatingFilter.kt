/*
 * Accepts experts whose first rating has a non-null ratingId; null or empty ratings fail.
 */
package app.financial

import com.welmebex.android.network.responses.StockDataResponse

object HasRatingFilter: (StockDataResponse.Expert) -> Boolean {
    override fun invoke(expert: StockDataResponse.Expert) = expert.ratings?.firstOrNull()?.ratingId != null
}
