/*
 * Collector that turns each incoming country filter into a short calendar list and forwards it
 * downstream. The kind fixed at construction picks IPO, earnings, stock or economic data, each
 * fetched through the view model's calendars datastore and cut to at most five items. Every branch
 * casts value to CountryFilterEnum, so any other value throws ClassCastException.
 */
package markets

import app.valtezo.SortComparator
import app.lanvora.WelraRioLambda
import app.label.Formatters
import app.ui.lambda.SwitchLambda
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.IPOCalendarStatusEnum
import com.welmebex.android.ui.markets.MarketsViewModel
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate

class MarketsCalendarFlow(
    private val downstream: FlowCollector<Any?>, private val viewModel: MarketsViewModel, private val kind: Int
) : FlowCollector<Any?> {
    /**
     * Each branch awaits its fetch before emitting, so downstream gets one list per incoming
     * value.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val region = value as CountryFilterEnum
                val events = ButtonComposables.fetchIpoCalendar(viewModel.calendarsDatastore, region.networkEnum)
                // Filtering precedes sorting, so the five kept items all come from UPCOMING
                // entries.
                val upcoming = events.filter { it.type == IPOCalendarStatusEnum.UPCOMING }
                val sorted = upcoming.sortedWith(SortComparator(19))
                downstream.emit(sorted.take(5))
            }

            1 -> {
                val region = value as CountryFilterEnum
                val from = LocalDate.now()
                // Today plus six days spans seven dates inclusive; a Monday start ends the range
                // on the following Sunday.
                val to = from.plusDays(6L)
                val earnings = ButtonComposables.fetchEarningsCalendar(
                    viewModel.calendarsDatastore,
                    Formatters.isoDate.format(from),
                    Formatters.isoDate.format(to),
                    region.networkEnum
                )
                // Earnings keep the order returned and are only truncated, unlike the other
                // branches.
                downstream.emit(earnings.take(5))
            }

            2 -> {
                val region = value as CountryFilterEnum
                val stocks = ButtonComposables.fetchCalendarStocks(viewModel.calendarsDatastore)
                // The sequence keeps the three filters lazy; sortedWith still consumes everything
                // before take applies.
                val transforms = stocks.asSequence()
                val excludePattern = WelraRioLambda.preFilter
                // Only this filter depends on the incoming region; the other two are shared
                // instances.
                val ageFilter = SwitchLambda(region, 8)
                val conditionFilter = WelraRioLambda.postFilter
                downstream.emit(
                    transforms
                        .filter(excludePattern)
                        .filter(ageFilter)
                        .filter(conditionFilter)
                        .sortedWith(SortComparator(17))
                        .take(5)
                        .toList()
                )
            }

            else -> {
                val region = value as CountryFilterEnum
                val from = LocalDate.now()
                val to = from.plusDays(6L)
                val economic = ButtonComposables.fetchEconomicCalendar(
                    viewModel.calendarsDatastore,
                    Formatters.isoDate.format(from),
                    Formatters.isoDate.format(to),
                    region.networkEnum
                )
                // Economic events are sorted before truncation, so the five kept depend on the
                // comparator.
                val sorted = economic.sortedWith(SortComparator(16))
                downstream.emit(sorted.take(5))
            }
        }
    }
}
