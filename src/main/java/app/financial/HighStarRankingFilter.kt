/*
 * Accepts experts whose first ranking has originalStars above 3 on a 5-star scale.
 */
package app.financial

import com.welmebex.android.network.responses.StockDataResponse

object HighStarRankingFilter: (StockDataResponse.Expert) -> Boolean {
    override fun invoke(expert: StockDataResponse.Expert): Boolean {
        val v = expert.rankings?.firstOrNull()?.originalStars ?: 0.0
        // Missing stars count as 0.0. For example, 3.0 stars gives 0.6 and fails, while 3.5 stars
        // gives 0.7 and passes.
        return v / 5 > 0.6
    }
}
