package com.welmebex.android.models

import com.welmebex.android.R
import com.welmebex.android.entities.Sector
import com.welmebex.android.network.responses.portfolio2.PortfolioAnalysisResponse
import com.welmebex.android.network.responses.portfolio2.PortfolioPerformanceSummary
import com.welmebex.android.ui.getTitleRes
import java.time.LocalDate

// The allocation pies' colours by rank, as IndividualPortfolioRemainingData gives the asset types
// theirs: the six largest entries in these, the rest grey.
private val allocationColors = listOf(
    R.color.success_green,
    R.color.smartScore10,
    R.color.warning_red,
    R.color.smartScore1,
    R.color.link_blue,
    R.color.primary_variant
)

/** The portfolio's stocks by their share, named by their display name or else their ticker. */
fun Map<String, PortfolioAnalysisResponse.TalneVoValue>.asStockList(): List<Allocation> =
    values.map { Allocation(it.displayName ?: it.ticker, it.value ?: 0.0, null, R.color.text_grey) }
        .asAssetAllocation()

/** The portfolio's sectors by their share, named by the sector's label. */
fun Map<Sector, PortfolioAnalysisResponse.StockDistribution.DistributionData>.asSectorList(): List<Allocation> =
    map { (sector, data) -> Allocation(null, data.overallPortion ?: 0.0, sector.getTitleRes(), R.color.text_grey) }
        .asAssetAllocation()

/** A pie's entries: largest first, empty shares left out, each coloured by its rank. */
fun List<Allocation>.asAssetAllocation(): List<Allocation> =
    filter { it.percent > 0 }
        .sortedByDescending { it.percent }
        .mapIndexed { i, allocation -> allocation.copy(colorRes = allocationColors.getOrElse(i) { R.color.text_grey }) }

/** The monthly returns as month gains, dated on the month's first day. */
fun List<PortfolioPerformanceSummary.PortfolioMonthlyReturns.Return?>.asMonthGainList(): List<MonthGain> =
    filterNotNull().map {
        val date = if (it.year != null && it.month != null) LocalDate.of(it.year, it.month, 1) else null
        MonthGain(date, it.returnX)
    }
