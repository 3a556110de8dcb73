/*
 * Builds a two-series bar chart model from an earnings page response: kind 0 gives eps against
 * reportedEPS, and any other kind gives totalRevenue against totalIncome. Each builder drops null
 * and empty entries, orders the rest with DorneRoComparator, keeps five and reverses them. It then
 * adds one value per series and one label for each entry, so the three lists always match in
 * length.
 */
package app.stockdetail.overview

import app.chart.FinancialsGraphDataType
import app.chart.GraphColumn
import com.welmebex.android.R
import com.welmebex.android.network.responses.StockChartPageDataResponse
import com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewViewModel
import dornero.DorneRoComparator

class EarningsChartMapper(val viewModel: StockOverviewViewModel, val kind: Int) :
    Function1<StockChartPageDataResponse?, FinancialsGraphDataType?> {
    override fun invoke(response: StockChartPageDataResponse?): FinancialsGraphDataType? {
        return when(kind) {
            0 -> buildEpsChart(response)
            else -> buildRevenueChart(response)
        }
    }

    private fun buildEpsChart(pageData: StockChartPageDataResponse?): FinancialsGraphDataType? {
        val earnings = pageData?.earnings ?: return null
        // Currency comes from the first raw entry, so an empty list or a null first entry makes
        // the whole chart null, even if later entries hold data.
        val currencyId = earnings.firstOrNull()?.currencyTypeID ?: return null
        val nums1 = mutableListOf<Double>()
        val nums2 = mutableListOf<Double>()
        val labels = mutableListOf<String>()

        earnings
            .asSequence()
            .filterNotNull()
            .filterNot(EpsEmptyFilter)
            .sortedWith(DorneRoComparator(3))
            .take(5)
            .toList()
            .reversed()
            .forEach {
                // A null or unparseable EPS string becomes 0.0, while a string such as "1.25"
                // gives 1.25.
                nums1.add(it.eps?.toDoubleOrNull() ?: 0.0)
                nums2.add(it.reportedEPS?.toDoubleOrNull() ?: 0.0)
                // A missing period or year prints as "-", so period 3 with no year gives "Q3 -".
                labels.add("Q${it.fiscalPeriod ?: "-"} ${it.fiscalYear ?: "-"}")
            }

        val grey = GraphColumn(
            viewModel.resourceWrapper.getString(R.string.estimated_eps),
            R.color.plus_purple,
            R.color.plus_purple,
            nums1.map(Double::toFloat)
        )
        val purple = GraphColumn(
            viewModel.resourceWrapper.getString(R.string.reported_eps),
            R.color.text,
            R.color.text,
            nums2.map(Double::toFloat)
        )
        return FinancialsGraphDataType(
            currencyId,
            listOf(grey, purple),
            labels
        )
    }

    private fun buildRevenueChart(pageData: StockChartPageDataResponse?): FinancialsGraphDataType? {
        val earnings = pageData?.earnings ?: return null
        val currencyId = earnings.firstOrNull()?.currencyTypeID ?: return null
        val nums1 = mutableListOf<Double>()
        val nums2  = mutableListOf<Double>()
        val labels = mutableListOf<String>()

        earnings
            .asSequence()
            .filterNotNull()
            .filterNot(RevenueEmptyFilter)
            .sortedWith(DorneRoComparator(4))
            .take(5)
            .toList()
            .reversed()
            .forEach {
                // Revenue and income are already numbers here, so only a null becomes 0.0.
                nums1.add(it.totalRevenue ?: 0.0)
                nums2.add(it.totalIncome ?: 0.0)
                labels.add("Q${it.fiscalPeriod ?: "-"} ${it.fiscalYear ?: "-"}")
            }

        val grey = GraphColumn(
            viewModel.resourceWrapper.getString(R.string.revenues_title),
            R.color.plus_purple,
            R.color.plus_purple,
            nums1.map(Double::toFloat)
        )
        val purple = GraphColumn(
            viewModel.resourceWrapper.getString(R.string.earnings),
            R.color.text,
            R.color.text,
            nums2.map(Double::toFloat),
        )
        return FinancialsGraphDataType(
            currencyId,
            listOf(grey, purple),
            labels
        )
    }
}
