/*
 * Builds the dividend chart for one calendar row and publishes it through the view model. Data
 * comes from the view model's cache, keyed by ticker, or else from the API. API data is cut to at
 * most six entries and turned into an amount column and a yield column. A newly built chart is
 * cached, and then the row and chart are emitted together as a pair.
 */
package app.calendar2

import app.chart.DividendsGraphDataType
import app.chart.GraphColumn
import com.welmebex.android.R
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.models.DividendsCalendarModel
import com.welmebex.android.ui.SwitchLambda
import com.welmebex.android.ui.calendar.dividends.DividendsCalendarViewModel
import app.api.getBodyOrReport
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import comparators.ChartEntryComparator
import com.welmebex.android.network.responses.DividendsGraphDataResponse

class LoadDividendsGraphCoroutine(private val viewModel: DividendsCalendarViewModel, private val model: DividendsCalendarModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If getBodyOrReport returns null, the chart stays null and nothing is cached, but the row
        // is still emitted with a null chart.
        val graphDataType = viewModel.itemsCache[model.ticker] as DividendsGraphDataType? ?: viewModel.api.getDividendsGraphData(model.ticker).getBodyOrReport(SwitchLambda.ignoreResponseB)?.let { response ->
            val amounts = mutableListOf<Double>()
            val yields = mutableListOf<Double>()
            val dates = mutableListOf<String>()

            // Entries with no tooltip or no value are dropped, and the rest are sorted by
            // ChartEntryComparator and cut to the first six.
            val entries = response.asSequence()
                .filterNot(HasNoEarningsToolTipPredicate)
                .filterNot(SwitchLambda.dividendsHasNoValue as (DividendsGraphDataResponse) -> Boolean)
                .sortedWith(ChartEntryComparator(19))
                .take(6).toList()

            // The amounts, yields and dates lists stay parallel: index i of each comes from entry
            // i.
            entries.forEach { dataResponse ->
                    amounts.add(dataResponse.value ?: 0.0)
                    // Yield is scaled to percent, so 0.025 becomes 2.5; a missing yield or value
                    // counts as 0.0.
                    yields.add((dataResponse.earningsToolTip?.dividendYield
                        ?: 0.0) * 100)

                    // Dates show a short month name and a four-digit year in the default locale; a
                    // missing date becomes an empty label.
                    val date = dataResponse.date?.format(DateTimeFormatter.ofPattern("MMM yyyy")).orEmpty()
                    dates.add(date)
            }

            // The currency comes from the first kept entry and falls back to OTHER when no entries
            // are left.
            val currencyType = entries.firstOrNull()?.earningsToolTip?.currencyTypeID ?: CurrencyType.OTHER

            DividendsGraphDataType(currencyType, listOf(GraphColumn(viewModel.resourceWrapper.getString(R.string.dividend_amount),
                R.color.plus_purple, R.color.plus_purple, amounts.map { it.toFloat() }), GraphColumn(viewModel.resourceWrapper.getString(R.string.dividend_yield),
                R.color.plus_purple, R.color.plus_purple, yields.map { it.toFloat() })), dates)
        }?.also {
            viewModel.itemsCache[model.ticker] = it
        }
        viewModel.selectedDate.emit(model to graphDataType)
    }
}
