/*
 * Turns an indexed sector distribution entry into an Allocation that takes the sector's title
 * resource, its overall portion and the color at that index.
 */
package app.financial

import com.welmebex.android.entities.Sector
import com.welmebex.android.models.Allocation
import com.welmebex.android.network.responses.portfolio2.PortfolioAnalysisResponse
import com.welmebex.android.ui.getTitleRes

class SectorAllocationMapper(private val colors: List<Int>) : (Int, MutableMap.MutableEntry<Sector?, PortfolioAnalysisResponse.StockDistribution.DistributionData?>) -> Allocation {
    /**
     * The !! calls throw unless the key and overallPortion are present, and
     * HasOverallPortionFilter admits only such entries. An idx past the end of colors also throws.
     */
    override fun invoke(
        idx: Int,
        e: MutableMap.MutableEntry<Sector?, PortfolioAnalysisResponse.StockDistribution.DistributionData?>
    ) = Allocation(
        name = null,
        percent = e.value!!.overallPortion!!,
        nameRes = e.key!!.getTitleRes(),
        colorRes = colors[idx]
    )
}
