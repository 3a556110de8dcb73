package cyrato

import adapters.validOrNull
import app.api.NetworkResponses
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.models.AverageReturnDistribution
import com.welmebex.android.models.ExpertPerformanceTable
import com.welmebex.android.models.SelriRoModel
import com.welmebex.android.models.CyraToDataItem
import com.welmebex.android.models.CyraToRemainingData
import com.welmebex.android.models.CyraToStockItem
import com.welmebex.android.models.MyProfileModel
import com.welmebex.android.models.PerfData
import com.welmebex.android.models.calculateStars
import com.welmebex.android.network.responses.CyraToInfoResponse
import com.welmebex.android.ui.selriro.cyrato.CyraToProfileViewModel
import rounding.round

internal class CyraToInfoLoader(private val viewModel:  CyraToProfileViewModel)  {

    suspend fun load() {
        // Spaces in the ticker become hyphens, e.g. "AB C" is requested as "AB-C".
        val response = viewModel.api.getCyraToInfo(
        ticker = viewModel.stock.ticker.replace(' ', '-')
    )

    // Data is nullable, and every model below is still posted with "N/A" and null placeholders
    // when it is null.
    val data: CyraToInfoResponse? = NetworkResponses.getBodyOrReport(
        response,
        errorLambda = viewModel::handleErr
    )

    val profileModel = SelriRoModel(
        data?.uid,
        null,
        MyProfileModel.processImageUrl(data?.pictureUrl),
        data?.manager ?: "N/A",
        data?.name ?: "N/A",
        ExpertType.INSTITUTIONAL,
        data?.globalRank.calculateStars(data?.globalRankingTotal),
        null,
        data?.globalRank,
        data?.globalRankingTotal,
        null,
        null,
        null,
        false,
        null
    )
    viewModel.selriRo.postValue(profileModel)

    val performanceModel = ExpertPerformanceTable.CyraToPerformance(
        name = profileModel.name,
        avgReturn = data?.avgReturn?.total?.validOrNull()?.times(100),
        sharpeRatio = data?.sharpe?.validOrNull(),
        firm = profileModel.firm
    )

    viewModel.chartFlow.postValue(performanceModel)

    val remainingDataModel = CyraToRemainingData(
        investor = data?.manager ?: "N/A",
        portValue = data?.value,
        averageReturnDistribution = data?.avgReturn?.let { AverageReturnDistribution(it) },
        portStocks = data?.activities?.quarter?.mapNotNull { it?.let { CyraToStockItem(it) } }
            ?.sortedWith(StockItemDescending()),
        sectorBreakdown = data?.activities?.sectorBreakdown?.mapNotNull {
            val name = it?.sectorId
            val percent = it?.portfolioPercent?.toFloat()
            // Sectors with no id, no share or a zero share are dropped before sorting.
            if (name != null && (percent != null) && (percent != 0f)) {
                name to percent
            } else null
        }?.sortedWith(SectorPercentDescending()),
        performanceModel = data?.performance?.let {
            // Fund, S&P and average points go into one list, then get ordered by time. The sort is
            // stable, so equal timestamps keep the fund, S&P, average order.
            ArrayList<CyraToDataItem>().apply {
                addAll(it.cyraTo?.mapNotNull { fund ->
                    CyraToDataItem.fromPerformanceData(fund, PerfData.CURRENT)
                } ?: emptyList())
                addAll(it.spy?.mapNotNull { spy ->
                    CyraToDataItem.fromPerformanceData(spy, PerfData.SNP)
                } ?: emptyList())
                addAll(it.average?.mapNotNull { avg ->
                    CyraToDataItem.fromPerformanceData(avg, PerfData.AVERAGE)
                } ?: emptyList())
                if (size > 1) sortBy {
                    it.epochSeconds
                }
            }
        },
        percentAbove = data?.percentAboveOtherHFM?.round()
    )
    viewModel.remainingData.postValue(remainingDataModel)

    // Loading is cleared only after all three models have been posted.
    viewModel.isLoading.value = false
    }
}
