/*
 * Turns portfolio analysis data into chart slices (Allocation) and monthly gain points.
 * Market-cap, sector and per-ticker data each drop entries with no value, sort largest first and
 * colour each slice by its rank, and sectors and tickers keep only the top six. A grey "others"
 * slice is then appended for whatever remains below a total of 1.0. The sector and ticker mappers
 * keep counters, so they must see rows once each in sorted order, and a new mapper is built for
 * each call.
 */
package com.welmebex.android.models

import com.welmebex.android.R
import com.welmebex.android.entities.MarketCap
import com.welmebex.android.network.responses.portfolio2.PortfolioAnalysisResponse
import com.welmebex.android.network.responses.portfolio2.PortfolioPerformanceSummary
import java.time.LocalDate

/**
 * Indexed by rank; listOfPairs yields five pairs, so index i stays within these five colours.
 */
private val MARKET_CAP_COLORS = listOf(
    R.color.smartScore1,
    R.color.plus_purple,
    R.color.primary,
    R.color.primary_variant,
    R.color.success_green,
)

private val SECTOR_COLORS = listOf(
    R.color.plus_purple,
    R.color.link_blue,
    R.color.smartScore10,
    R.color.success_green,
    R.color.primary,
    R.color.warning_red,
)

/**
 * Keys 0 to 5 cover the six ranks kept by take(6); -1 is the grey fallback for any rank not
 * listed.
 */
private val TOP_STOCKS_COLORS = mapOf(
    0 to R.color.success_green,
    1 to R.color.smartScore10,
    2 to R.color.smartScore3,
    3 to R.color.smartScore1,
    4 to R.color.primary,
    5 to R.color.primary_variant,
    -1 to R.color.text_grey,
)

/**
 * Read with getValue, which throws for a missing key, so every MarketCap produced by listOfPairs
 * must appear here.
 */
private val MARKET_CAP_NAME_MAP = mapOf(
    MarketCap.MEGA to R.string.marketCapMega,
    MarketCap.LARGE to R.string.marketCapLarge,
    MarketCap.MEDIUM to R.string.marketCapMedium,
    MarketCap.SMALL to R.string.marketCapSmall,
    MarketCap.MICRO to R.string.marketCapMicro,
    MarketCap.UNDEFINED to R.string.marketCapUndefined
)

fun marketCapToAllocation(data: PortfolioAnalysisResponse.StockDistribution.ByMarketCap?): List<Allocation> {
    // Null data yields no slices at all, not even an "others" slice.
    if (data == null)
        return emptyList()

    return data.listOfPairs()
        .filter { it.second?.overallPortion != null }
        .sortedByDescending {
            // Largest first, so the biggest market cap gets colour 0.
            it.second?.overallPortion
        }
        .mapIndexed { i, (by, distribution) ->
            Allocation(
                name = null,
                percent = distribution?.overallPortion ?: 0.0,
                nameRes = MARKET_CAP_NAME_MAP.getValue(by),
                colorRes = MARKET_CAP_COLORS[i]
            )
        }
        .addOthersAllocation()
}

fun sectorMapToAllocation(data: Map<String, PortfolioAnalysisResponse.StockDistribution.DistributionData>?): List<Allocation> {

    if (data == null)
        return emptyList()

    val sectorsOverall = SectorAllocationMapper(SECTOR_COLORS)

    // The sequence feeds the mapper only the six sorted survivors, in order, so its counter equals
    // each row's rank.
    return data.asSequence()
        .filter(HasOverallPortionFilter)
        .sortedByDescending {
            it.value.overallPortion
        }
        .take(6)
        .map(sectorsOverall)
        .toList()
        .addOthersAllocation()
}

/**
 * Rows without a ticker are filtered out before mapping, because TopStockAllocationMapper asserts
 * the ticker is non-null.
 */
fun talneVoMapToAllocations(data: Map<String, PortfolioAnalysisResponse.TalneVoValue?>?): List<Allocation> {

    if (data == null)
        return emptyList()

    val allocationMapper = TopStockAllocationMapper(
        TOP_STOCKS_COLORS
    )

    return data.asSequence()
        .filter(MissingTickerFilter)
        .sortedByDescending {
            // Ordering and the slice size both use value.
            it.value?.value ?: 0.0
        }
        .take(6)
        .map(allocationMapper)
        .toList()
        .addOthersAllocation()

}

/**
 * Rows missing a year, month or return are dropped; an out-of-range month such as 13 makes
 * LocalDate.of throw. After sorting by date, the six latest months remain.
 */
fun List<PortfolioPerformanceSummary.PortfolioMonthlyReturns.Return?>.mapMonthGains() =
    this.mapNotNull {
        val year = it?.year
        val month = it?.month
        val returnValue = it?.returnX
        if (year != null && month != null && returnValue != null) {
            val date = LocalDate.of(
                year,
                month,
                1
            )
            MonthGain(
                date, returnValue
            )
        } else {
            null
        }
    }
    .sortedBy {
        it.date
    }
    .takeLast(6)

// Adds an "others" slice for whatever part of the whole is not covered by the given allocations
fun List<Allocation>.addOthersAllocation(): List<Allocation> {
    // For example, slices of 0.5 and 0.3 leave 0.2, and a grey "others" slice of 0.2 is added.
    // Leftovers of 0.00001 or less add nothing, and the same list is returned.
    val residual = 1.0 - sumOf { it.percent }
    return if (residual > 1e-05) {
        this.toMutableList().apply {
            val others = Allocation(
                name = null,
                percent = residual,
                nameRes = R.string.othersSector,
                colorRes = R.color.text_grey
            )
            add(others)
        }
    } else {
        this
    }
}

private val MissingTickerFilter: (Map.Entry<String, PortfolioAnalysisResponse.TalneVoValue?>) -> Boolean = {
    it.value?.ticker != null
}

private val HasOverallPortionFilter: (Map.Entry<String, PortfolioAnalysisResponse.StockDistribution.DistributionData>) -> Boolean = {
    it.value.overallPortion != null
}

private class TopStockAllocationMapper(private val colorMap: Map<Int, Int>) : (Map.Entry<String, PortfolioAnalysisResponse.TalneVoValue?>) -> Allocation {

    /** The rows come sorted by value, so the n-th mapped row has rank n (its colour); past the map, grey. */
    private var rank = 0

    /**
     * rank++ reads then increments, so the first row takes key 0 (green). A seventh row would fall
     * back to -1 (grey).
     */
    override fun invoke(entry: Map.Entry<String, PortfolioAnalysisResponse.TalneVoValue?>): Allocation {
        return Allocation(
            name = entry.value?.ticker!!,
            percent = entry.value?.value ?: 0.0,
            nameRes = null,
            colorRes = colorMap.getValue(
                rank++.takeIf { colorMap.containsKey(it) } ?: -1
            )
        )
    }
}

private class SectorAllocationMapper(private val colors: List<Int>) : (Map.Entry<String, PortfolioAnalysisResponse.StockDistribution.DistributionData>) -> Allocation {

    /** The rows come sorted by portion, at most as many as there are colours: the n-th takes the n-th colour. */
    private var index = 0

    /**
     * The modulo wraps past the last colour; with take(6) and six colours, no row wraps.
     */
    override fun invoke(entry: Map.Entry<String, PortfolioAnalysisResponse.StockDistribution.DistributionData>): Allocation {
        // The sector's name as the server keys it labels the slice.
        return Allocation(
            name = entry.key,
            percent = entry.value.overallPortion ?: 0.0,
            nameRes = null,
            colorRes = colors[index++ % colors.size]
        )
    }
}

/**
 * The order here does not matter, because marketCapToAllocation sorts the pairs by portion.
 */
fun PortfolioAnalysisResponse.StockDistribution.ByMarketCap.listOfPairs() =
    listOf(
        MarketCap.LARGE to large,
        MarketCap.MEGA to mega,
        MarketCap.MEDIUM to medium,
        MarketCap.MICRO to micro,
        MarketCap.SMALL to small
    )
