/*
 * Predicate that accepts only experts whose eTypeId equals ExpertType.BLOGGER, so it can be passed
 * straight to filter.
 */
package app.financial

import com.welmebex.android.entities.ExpertType
import com.welmebex.android.network.responses.StockDataResponse

object BloggerExpertFilter: (StockDataResponse.Expert) -> Boolean {
    override fun invoke(expert: StockDataResponse.Expert) = expert.eTypeId == ExpertType.BLOGGER
}
