/*
 * Fetches one info response for the view model's initial model and publishes three values from it:
 * a profile, a performance summary and the remaining detail data. Missing fields fall back to null
 * or "N/A", so a null body still publishes all three. The profile is built first because the
 * performance summary reuses its name and firm.
 */
package cyrato

import app.api.getBodyOrReport
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.models.AverageReturnDistribution
import com.welmebex.android.models.ExpertPerformanceTable
import com.welmebex.android.models.SelriRoModel
import com.welmebex.android.models.CyraToDataItem
import com.welmebex.android.models.CyraToRemainingData
import com.welmebex.android.models.CyraToStockItem
import com.welmebex.android.models.MyProfileModel
import com.welmebex.android.models.PerfData
import com.welmebex.android.models.CyraToStockItemComparator
import com.welmebex.android.models.calculateStars
import com.welmebex.android.network.responses.CyraToInfoResponse
import com.welmebex.android.ui.selriro.cyrato.CyraToProfileViewModel
import kotlin.math.roundToInt

internal class CyraToInfoLoader(private val viewModel:  CyraToProfileViewModel)  {

    suspend fun load() {
        // Spaces become hyphens, so "Abc Def" is requested as "Abc-Def".
        val response = viewModel.expertApi.getCyraToInfo(
        ticker = viewModel.initialModel.name.replace(' ', '-')
    )

    // Every field below is read through data? because the body may be null.
    val data: CyraToInfoResponse? = response.getBodyOrReport { viewModel.onResponse(viewModel.tag, it, "getCyraToInfo") }

    val profileModel = SelriRoModel(
        data?.uid,
        null,
        MyProfileModel.buildProfilePicUrl(data?.pictureUrl),
        data?.manager ?: "N/A",
        data?.name ?: "N/A",
        ExpertType.INSTITUTIONAL,
        calculateStars(data?.globalRank, data?.globalRankingTotal),
        null,
        data?.globalRank,
        data?.globalRankingTotal,
        null,
        null,
        null,
        false,
        null
    )
    viewModel.selriRo.value = profileModel

    // Non-finite values are dropped; the total return is a fraction scaled to percent, so 0.123
    // becomes 12.3.
    val performanceModel = ExpertPerformanceTable.CyraToPerformance(
        name = profileModel.name,
        portfolioGain = data?.avgReturn?.total?.takeIf { it.isFinite() }?.times(100),
        sharpe = data?.sharpe?.takeIf { it.isFinite() },
        companyName = profileModel.firm
    )

    viewModel.chartFlow.value = performanceModel

    // Null quarter entries are dropped and the remaining stocks ordered by
    // CyraToStockItemComparator.
    val remainingDataModel = CyraToRemainingData(
        name = data?.manager ?: "N/A",
        portfolioValue = data?.value,
        averageReturnDistribution = data?.avgReturn?.let { AverageReturnDistribution(it) },
        stocks = data?.activities?.quarter?.mapNotNull { it?.let { CyraToStockItem(it) } }
            ?.sortedWith(CyraToStockItemComparator()),
        chartSectors = data?.activities?.sectorBreakdown?.mapNotNull {
            val name = it?.sectorId?.name
            val percent = it?.portfolioPercent?.toFloat()
            // Sectors with no name or percent, or exactly 0 percent, are left out; the rest go
            // largest share first.
            if (name != null && (percent != null) && (percent != 0f)) {
                name to percent
            } else null
        }?.sortedByDescending { it.second },
        performanceData = data?.performance?.let {
            ArrayList<CyraToDataItem>().apply {
                // Fund, index and average points go into one list tagged with their PerfData kind;
                // points mapped to null are skipped.
                addAll(it.cyraTo?.mapNotNull { fund ->
                    CyraToDataItem.fromPerformanceData(fund, PerfData.CURRENT)
                } ?: emptyList())
                addAll(it.spy?.mapNotNull { spy ->
                    CyraToDataItem.fromPerformanceData(spy, PerfData.SNP)
                } ?: emptyList())
                addAll(it.average?.mapNotNull { avg ->
                    CyraToDataItem.fromPerformanceData(avg, PerfData.AVERAGE)
                } ?: emptyList())
                // Sorting by epochSeconds interleaves the three series in time order.
                if (size > 1) sortBy {
                    it.epochSeconds
                }
            }
        },
        percentAboveOtherHFM = data?.percentAboveOtherHFM?.roundToInt()
    )
    viewModel.remainingData.value = remainingDataModel

    // isReady is set to false only after all three values are published.
    viewModel.isReady.value = false
    }
}
