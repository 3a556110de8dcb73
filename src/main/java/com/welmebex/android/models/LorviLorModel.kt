/*
 * Builds a LorviLorModel from a stock data response and a list of historical close prices. The
 * secondary constructor maps each response field to a fallback when it is absent and turns insider
 * entries into LorviLor rows with role lists. The init block then counts recent informative
 * trades. extractChartData turns monthly buy and sell counts into bar entries and close prices
 * into line entries. Each entry is keyed by epoch day.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.TransactionType
import com.welmebex.android.network.responses.HistoricalStockPriceExtendedResponseItem
import com.welmebex.android.network.responses.StockDataResponse
import logging.AppLogger
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import java.time.LocalDate
import java.time.LocalDateTime

data class LorviLorModel(
    val trendValue: Double?,
    val company: String,
    val trendCurrencyType: CurrencyType,
    val insiderScore: Double?,
    val sectorAverageScore: Double?,
    val country: Country,
    val chartData: LorviLorChartData?,
    val activityList: List<LorviLor>,
) {

    /**
     * Declared in the class body, so these two counts are left out of equals, hashCode, toString
     * and copy.
     */
    val recentActivityCount: Int
    val uniqueRecentInsiderCount: Int

    /**
     * A null response still yields a model: "N/A", OTHER, NONE, null scores and an empty activity
     * list.
     */
    constructor(
        data: StockDataResponse?,
        closePrices: List<HistoricalStockPriceExtendedResponseItem?>?
    ) : this(
        trendValue = data?.insiderslast3MonthsSum,
        company = data?.companyFullName ?: "N/A",
        trendCurrencyType = data?.insidersLast3MonthsSumCurrencyTypeID ?: CurrencyType.OTHER,
        insiderScore = data?.insidrConfidenceSignal?.stockScore,
        sectorAverageScore = data?.insidrConfidenceSignal?.sectorScore,
        country = data?.marketCountryId ?: Country.NONE,
        chartData = data?.corporateInsiderTransactions?.run {
            // A null month entry makes the all check false, so chart extraction is still attempted
            // for it.
            if (isNullOrEmpty() || all { it?.transSellCount==0 && it.transBuyCount == 0 })
                return@run null
            extractChartData(data?.stockCurrencyTypeID, closePrices)
        },
        activityList = data?.insiders
            ?.filterNotNull()
            ?.map { res ->
                LorviLor(
                    uid = res.uId ?: "",
                    insiderName = res.name ?: "N/A",
                    insiderTitle = res.officerTitle ?: "N/A",
                    ranking = res.stars ?: 0.0,
                    numberOfShares = res.numberOfShares,
                    value = res.amount,
                    currency = res.currencyTypeId ?: CurrencyType.OTHER,
                    transactionType = res.action ?: TransactionType.NONE,
                    date = res.rDate ?: LocalDateTime.now(),
                    roles = ArrayList<InsiderRoleFilterEnum>().also { list ->
                        if (res.isDirector == true)
                            list.add(InsiderRoleFilterEnum.DIRECTOR)
                        if (res.isOfficer == true)
                            list.add(InsiderRoleFilterEnum.OFFICER)
                        if (res.isTenPercentOwner == true)
                            list.add(InsiderRoleFilterEnum.TEN_PERCENT_OWNER)
                        if (res.isOther == true)
                            list.add(InsiderRoleFilterEnum.OTHER)
                    }
                )
            } ?: listOf()


    )

    /**
     * Both counts stay zero without an insider score. Example: three informative trades from two
     * uids within three months give 3 and 2.
     */
    init {
        if (insiderScore != null) {
            val threeMonths = LocalDateTime.now().minusMonths(3)
            val recent = activityList.filter {
                (
                    it.transactionType == TransactionType.INFORMATIVE_BUY ||
                    it.transactionType == TransactionType.INFORMATIVE_SELL

                ) &&
                        it.date.isAfter(threeMonths)
            }
            recentActivityCount = recent.size
            uniqueRecentInsiderCount = recent.distinctBy { it.uid }.size
        } else {
            recentActivityCount = 0
            uniqueRecentInsiderCount = 0
        }
    }

}

private fun List<StockDataResponse.CorporateInsiderTransaction?>.extractChartData(
    stockCurrencyTypeId: CurrencyType?,
    closePrices: List<HistoricalStockPriceExtendedResponseItem?>?
): LorviLorChartData? {
    val stockCurrency = stockCurrencyTypeId ?: CurrencyType.OTHER
    val sales = ArrayList<BarEntry>()
    val buys = ArrayList<BarEntry>()

    // Items without a month or year are skipped. Each remaining month is placed at the epoch day
    // of its first day.
    filter { it?.month != null && it.year != null }.forEach { item ->
        val date = LocalDate.of(item!!.year!!, item.month!!, 1)
        val ordinate = date.toEpochDay().toFloat()
        val totalSale = item.transSellCount ?: 0
        val totalBuy = item.transBuyCount ?: 0
        val tooltipData = BarInsidersTooltipData(
            date = date,
            insidersSellCount = item.insidersSellCount ?: 0,
            transactionsSellCount = totalSale,
            insidersBuyCount = item.insidersBuyCount ?: 0,
            transactionsBuyCount = totalBuy
        )
        // Both bars share one x and one tooltip, with the sell count negated, so a month with 4
        // sells and 2 buys gets y values of -4 and 2.
        sales.add(BarEntry(ordinate, -totalSale.toFloat(), tooltipData))
        buys.add(BarEntry(ordinate, totalBuy.toFloat(), tooltipData))
    }

    if (sales.isEmpty() && buys.isEmpty())
        return null

    // The entries end up in ascending x order whatever order the months arrived in.
    buys.sortBy { it.x }
    sales.sortBy { it.x }

    // skip prices older than one year
    val twelveMonthsAgo = LocalDate.now().minusYears(1)
    // The search assumes prices sorted by ascending date, and null dates compare lowest. With no
    // exact match, a result of -4 becomes index 3, the first price dated after the cutoff.
    val binarySearchIndex = closePrices?.let { prices ->
        val index = prices.binarySearch { compareValues(it?.date?.toLocalDate(), twelveMonthsAgo) }
        AppLogger.log("getHistoricPrices binary index $index, startDate $twelveMonthsAgo")
        // a negative result encodes the insertion point
        if (index < 0) -index - 1 else index
    }

    // If every price is older than the cutoff, the index equals the size and the untrimmed list is
    // kept.
    val trimmedClosePrices = if(closePrices == null || closePrices.isEmpty() ||
        binarySearchIndex == null ||binarySearchIndex >= closePrices.size)
        closePrices
    else
        closePrices.subList(binarySearchIndex, closePrices.size)

    // a price without a close or a date drops the whole chart
    val prices = trimmedClosePrices?.run {
        map {
            if (it?.close == null || it.date == null) return null
            it.date!!.toLocalDate().let { localDate ->
                Entry(
                    localDate.toEpochDay().toFloat(),
                    it.close!!.toFloat(),
                    LinePriceTooltipData(
                        localDate,
                        it.close!!,
                        stockCurrency
                    )
                )
            }
        }
    } ?: emptyList()
    // Prices are an empty list when no close prices were given, while the buy and sell bars are
    // still returned.
    return LorviLorChartData(
        buys, sales, prices, stockCurrency
    )
}
