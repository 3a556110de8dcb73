/*
 * Builds a flat, display-ready view of one public portfolio from a nullable response tree,
 * computing every field once in init. Each field reads its own branch through safe calls, so a
 * missing branch gives null, an empty string or an empty list instead of throwing. Asset
 * allocations pass through a chain: type codes become label resources, codes sharing a label are
 * summed, and the totals are ranked and coloured by rank. The object is immutable after
 * construction, and equals, hashCode and toString cover all nine fields.
 */
package com.welmebex.android.models

import com.welmebex.android.R
import com.welmebex.android.network.responses.portfolio2.PublicPortfolioResponse

class IndividualPortfolioRemainingData(name: String, schema: PublicPortfolioResponse) {

    val name: String
    val portfolioName: String
    val expertSlug: String?
    val bestTrade: BestTrade?
    val gains: Gains
    val companyAllocations: List<Allocation>
    val sectorAllocations: List<Allocation>
    val assetAllocations: List<Allocation>
    val graphDataList: List<MonthGainData>

    init {
        this.name = name
        portfolioName = schema.performanceData?.portfolioName ?: ""
        expertSlug = schema.portfolioUserData?.slug
        val bestTrade = schema.performanceData?.performanceSummary?.portfolioBestTrade
        // A best trade exists only when the response names a ticker. Its active flag comes from
        // the first recent-activity summary with the same ticker, and is false when none matches
        // or isActive is null.
        this.bestTrade = if (bestTrade?.ticker != null) {

            val activity = schema.performanceData?.performanceSummary?.portfolioRecentActivity?.assetsSummaries
                ?.firstOrNull { it?.ticker == bestTrade.ticker }

            BestTrade(bestTrade, activity?.isActive == true)

        } else {
            null
        }

        val gainsSource = schema.performanceData?.performanceSummary?.portfolioGain
        gains = Gains(
            gainsSource
            )

        // Missing analysis data gives an empty list rather than null, as for the sector and asset
        // allocations below.
        val companyAllocations = schema.portfolioData?.portfolioAnalysis?.assetAllocation?.talneVo
            ?.asStockList() ?: listOf()
        this.companyAllocations = companyAllocations

        val sectorAllocations = schema.portfolioData?.portfolioAnalysis
            ?.stockDistribution?.bySector
            ?.let {
                it.asSectorList()
            } ?: listOf()
        this.sectorAllocations = sectorAllocations

        val assetAllocations = schema.portfolioData?.portfolioAnalysis
            ?.assetAllocation?.byType
            ?.map { (type, value) ->

                val label = when (type) {
                    // Several numeric type codes share one label. Any code not listed maps to null
                    // and is dropped by filterNotNull, so its value is left out of every total.
                    1, 9, 12 -> R.string.type_stocks
                    5, 10, 3 -> R.string.type_etfs
                    6, 11, 14 -> R.string.type_funds
                    16 -> R.string.type_crypto
                    100 -> R.string.type_cash
                    2 -> R.string.type_indices
                    else -> null
                }

                if (label != null) {
                    label to value
                } else {
                    null
                }

            }
            ?.filterNotNull()
            ?.groupingBy {
                // Groups by label resource. For example, type codes 1 and 9 with values 2.0 and
                // 3.0 become one stocks entry of 5.0, and a null value adds 0.0 in the fold below.
                it.first
            }
            // Sums the values of all asset types that share a label
            ?.fold(0.0) { accumulator: Double, element: Pair<Int, Double?> ->
                (accumulator + (element.second?.toDouble() ?: 0.0))
            }
            ?.let { map ->

                val colorMap = mapOf(
                    0 to R.color.success_green,
                    1 to R.color.smartScore10,
                    2 to R.color.warning_red,
                    3 to R.color.smartScore1,
                    4 to R.color.link_blue,
                    5 to R.color.primary_variant
                )
                // Ranks labels by summed value, largest first, and gives position i the colour at
                // key i, so the biggest share gets success_green. A position with no colour falls
                // back to text_grey, and because the sort is stable, ties keep the map's iteration
                // order.
                map.entries
                    .sortedByDescending { it.value }
                    .mapIndexed { i, entry ->
                        entry.run {
                            Allocation(null, value, key, colorMap[i] ?: R.color.text_grey)
                        }
                    }

            }
            ?.asAssetAllocation()
            ?: listOf()

        this.assetAllocations = assetAllocations

        // Four series are always built, each with an empty month list when its returns are
        // missing. So graphDataList always has four entries in the fixed order portfolio, average,
        // SNP, best performing, and only the portfolio series passes true.
        val portfolioReturns =
            MonthGainData(
                schema.performanceData?.performanceSummary?.portfolioMonthlyReturns?.returns?.asMonthGainList() ?: listOf(),
                InvestorGraph.THE_PORTFOLIO,
                R.color.success_green,
                true,
            )

        val averageReturns =
            MonthGainData(
                schema.performanceBenchmarkData?.averageMonthlyReturns?.returns?.asMonthGainList() ?: listOf(),
                InvestorGraph.AVERAGE_PERFORMANCE,
                R.color.link_blue,
                false,
            )

        val spyReturns =
            MonthGainData(
                schema.performanceBenchmarkData?.spyMonthlyReturns?.returns?.asMonthGainList() ?: listOf(),
                InvestorGraph.SNP,
                R.color.primary,
                false,
            )

        val bestPerformingReturns =
            MonthGainData(
                schema.performanceBenchmarkData?.bestPerformingMonthlyReturns?.returns?.asMonthGainList() ?: listOf(),
                InvestorGraph.BEST_PERFORMING,
                R.color.text_grey,
                false,
            )

        val graphDataList = listOf(
            portfolioReturns,
            averageReturns,
            spyReturns,
            bestPerformingReturns,

        )
        this.graphDataList = graphDataList
    }

    /**
     * Compares every field structurally. The list fields compare element by element in order, so
     * the same allocations in a different order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndividualPortfolioRemainingData) return false

        if (name != other.name) return false
        if (portfolioName != other.portfolioName) return false
        if (expertSlug != other.expertSlug) return false
        if (bestTrade != other.bestTrade) return false
        if (gains != other.gains) return false
        if (companyAllocations != other.companyAllocations) return false
        if (sectorAllocations != other.sectorAllocations) return false
        if (assetAllocations != other.assetAllocations) return false
        if (graphDataList != other.graphDataList) return false

        return true
    }

    /**
     * Combines the same nine fields as equals using the multiply-by-31 scheme, with a null
     * expertSlug or bestTrade counting as 0, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + portfolioName.hashCode()
        result = 31 * result + (expertSlug?.hashCode() ?: 0)
        result = 31 * result + (bestTrade?.hashCode() ?: 0)
        result = 31 * result + gains.hashCode()
        result = 31 * result + companyAllocations.hashCode()
        result = 31 * result + sectorAllocations.hashCode()
        result = 31 * result + assetAllocations.hashCode()
        result = 31 * result + graphDataList.hashCode()
        return result
    }

    override fun toString(): String {
        return "IndividualPortfolioRemainingData(name=$name, portfolioName=$portfolioName, expertSlug=$expertSlug, bestTrade=$bestTrade, gains=$gains, companyAllocations=$companyAllocations, sectorAllocations=$sectorAllocations, assetAllocations=$assetAllocations, graphDataList=$graphDataList)"
    }

}
