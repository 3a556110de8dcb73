/*
 * Keeps distribution map entries only when both the key and the value's overallPortion are
 * non-null. A null value also returns false.
 */
package app.financial

import com.welmebex.android.network.responses.portfolio2.PortfolioAnalysisResponse

object HasOverallPortionFilter: ((MutableMap.MutableEntry<*, PortfolioAnalysisResponse.StockDistribution.DistributionData?>)) -> Boolean {
    override fun invoke(entry: MutableMap.MutableEntry<*, PortfolioAnalysisResponse.StockDistribution.DistributionData?>): Boolean {
        entry.key ?: return false
        return entry.value?.overallPortion != null
    }
}
