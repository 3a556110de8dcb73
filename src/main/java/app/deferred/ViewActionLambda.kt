/*
 * Builds one callback class whose invoke picks one of many unrelated actions by caseIndex. The
 * actions include returning or running the captured value, setting observable or view-model state,
 * filtering calendar and expert models, passing network responses to error handlers, tracking
 * analytics before navigating, formatting a spread-out price and filling charts. The helpers
 * matchesExpertFilter, matchesHolidayFilter, onNetworkResponse and handleNavigation branch on
 * caseIndex again. For this reason the index given at construction must agree with both the type
 * of captured and the argument the caller later passes to invoke. A mismatch fails with a
 * ClassCastException at the first cast.
 */
package app.deferred

import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsEvent
import app.addstock.PortfolioStockAdapter
import app.api.ApiErrorHandler
import app.teldemex.PortfolioNoteViewModel
import app.billing.plan.GooglePrice
import app.billing.plans.AnalystExpertsViewModel
import app.binding.formatPrice
import app.binding2.NavDirectionsFactory
import app.binding2.OpenAuthDialogDirections
import app.chart.DividendsGraphDataType
import app.chart.format.ChartLabelFormatter
import app.chart3.ChartAxisFormatter2
import app.chart3.SeriesValueAtIndex
import app.chart3.TrafficChart
import app.coroutine.BloggersExpertsViewModel
import app.coroutines.WelraRioTopFirmsViewModel
import app.databinding.SectionBinding
import app.etf.holdings.EtfHoldingRowHolder
import app.welrario.IndividualInvestorsViewModel
import app.label.Formatters
import logging.AppLogger
import app.dispatch.DispatchFunction
import app.databinding.ProLockBinding
import app.portfolio.CalendarRepository
import app.portfolio.NotificationsRepository
import app.portfolio.SimpleStockInfoRepository
import app.ui.expertlimit.PlanFeatureNavigator
import app.util.AppUtils
import app.viewmodel.InsiderExpertsViewModel
import coroutine.CyraToExpertsViewModel
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.R
import com.welmebex.android.analytics.GaActionEnum
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.billing.ui.PlansViewModel
import com.welmebex.android.entities.PlanAndPeriod
import com.welmebex.android.entities.PlanType
import com.welmebex.android.models.AssetTransactionItem
import com.welmebex.android.models.EarningsCalendarChartData
import com.welmebex.android.models.EconomicCalendarModel
import com.welmebex.android.models.WelraRioItem
import com.welmebex.android.models.CyraToPortfolioValueEnum
import com.welmebex.android.models.HolidaysCalendarModel
import com.welmebex.android.models.HolidaysCalendarPeriodFilterEnum
import com.welmebex.android.models.InvestorSuccessRateEnum
import com.welmebex.android.models.PortfolioToAddStockModel
import com.welmebex.android.models.SimpleStockInfo
import com.welmebex.android.ui.setGoneIf
import com.welmebex.android.ui.addstock.AddStockDialogFragment
import com.welmebex.android.ui.jalviria.list.JalviRiaFragment
import com.welmebex.android.ui.billing.landingpages.basicplus.BasicPlusLandingViewModel
import com.welmebex.android.ui.billing.landingpages.basicplus.BasicPlusLongLandingFragment
import com.welmebex.android.ui.billing.popupdialogs.DynamicCampaignDialogFragment
import com.welmebex.android.ui.calendar.holidays.HolidaysCalendarViewModel
import com.welmebex.android.ui.customviews.charts.FinancialsColumnChart
import com.welmebex.android.ui.customviews.charts.GaugeChart
import com.welmebex.android.ui.expertlimit.ExpertLimitPopup
import com.welmebex.android.ui.doIfCurrentDestination
import kotlinx.coroutines.launch

/**
 * Single-argument callback whose behaviour is picked by [caseIndex]; [captured] is the object
 * the chosen action works on.
 */
class ViewActionLambda(val captured: Any?, val caseIndex: Int) : (Any?) -> Any? {

    /**
     * Expert filters: by portfolio value buckets (case 25) or by success-rate bucket, where the
     * bucket follows the declaration order of [InvestorSuccessRateEnum].
     */
    fun matchesExpertFilter(item: WelraRioItem): Boolean = when (caseIndex) {
        // The three buckets are ORed, so selecting several buckets widens the match. With
        // BETWEEN_1B_10B selected, values of exactly 1_000_000_000 or 10_000_000_000 match,
        // because that range is inclusive at both ends. ABOVE_10B needs more than 10_000_000_000,
        // and an item with a null portfolioValue never matches.
        25 -> {
            item.portfolioValue?.let { portfolio ->
                val filters = captured as Set<CyraToPortfolioValueEnum>
                (filters.contains(CyraToPortfolioValueEnum.ABOVE_10B) && portfolio > 10_000_000_000L) ||
                    (filters.contains(CyraToPortfolioValueEnum.BETWEEN_1B_10B) &&
                        portfolio in 1_000_000_000L..10_000_000_000L) ||
                    (filters.contains(CyraToPortfolioValueEnum.BELOW_1B) && portfolio < 1_000_000_000L)
            } ?: false
        }
        else -> {
            // This branch serves case 27. An item passes only if both portfolioValue and
            // successRate are non-null, although only successRate is compared.
            item.portfolioValue?.let {
                val rate = item.successRate ?: return@let false
                // Buckets by ordinal. For example, a rate of 75.0 falls in ordinal 2 (75 up to,
                // but not including, 90) and 49.9 falls in ordinal 0. Any ordinal beyond 3 matches
                // nothing.
                when ((captured as InvestorSuccessRateEnum).ordinal) {
                    0 -> rate < 50.0
                    1 -> rate >= 50.0 && rate < 75.0
                    2 -> rate >= 75.0 && rate < 90.0
                    3 -> rate >= 90.0
                    else -> false
                }
            } ?: false
        }
    }

    /**
     * Case 17 keeps holidays in the filter's year. Any other case, which is 18 from invoke, keeps
     * holidays whose countryFilter equals the market option the view model has selected.
     */
    fun matchesHolidayFilter(holiday: HolidaysCalendarModel): Boolean = when (caseIndex) {
        17 -> {
            val filter = captured as HolidaysCalendarPeriodFilterEnum
            // A holiday with no date is always excluded.
            holiday.date?.let { it.year == filter.year } ?: false
        }
        else -> {
            // The comparison uses ==, so a null selection matches only holidays whose
            // countryFilter is also null.
            val vm = captured as HolidaysCalendarViewModel
            vm.marketFilter.selectedOption.value == holiday.countryFilter
        }
    }

    /**
     * Hands a response to the error handler or view model tied to caseIndex, along with a tag and
     * the name of the request that produced it. invoke calls this for cases 4, 5, 9, 21 to 24, 26
     * and 28, and case 28 is the one that reaches the else branch.
     */
    fun onNetworkResponse(networkResponse: NetworkResponse<*, *>) {
        when (caseIndex) {
            4 -> {
                val repository = captured as NotificationsRepository
                // If the repository has no errorReporter, the response goes nowhere.
                repository.errorReporter?.onResponse(repository.tag, networkResponse, "getNotifications")
            }
            // A new ApiErrorHandler is created for each response instead of one being kept on the
            // repository.
            5 -> ApiErrorHandler().onResponse(
                (captured as SimpleStockInfoRepository).logTag,
                networkResponse,
                "getSimpleStockInfo",
            )
            9 -> {
                val vm = captured as PortfolioNoteViewModel
                vm.onResponse(vm.tag, networkResponse, "updateNoteForPortfolioAsset")
            }
            21 -> {
                val vm = captured as AnalystExpertsViewModel
                vm.onResponse(vm.tag, networkResponse, "fetchTopExperts")
            }
            22 -> {
                val vm = captured as BloggersExpertsViewModel
                vm.onResponse(vm.logTag, networkResponse, "fetchTopExperts")
            }
            23 -> {
                val vm = captured as WelraRioTopFirmsViewModel
                vm.onResponse(vm.name, networkResponse, "getTopResearchFirms")
            }
            24 -> {
                val vm = captured as CyraToExpertsViewModel
                vm.onResponse(vm.tag, networkResponse, "fetchTopExperts")
            }
            26 -> {
                val vm = captured as IndividualInvestorsViewModel
                vm.onResponse(vm.logTag, networkResponse, "fetchTopExperts")
            }
            else -> {
                val vm = captured as InsiderExpertsViewModel
                vm.onResponse(vm.logTag, networkResponse, "fetchTopExperts")
            }
        }
    }

    /**
     * Case 12 tracks the subscribe click on the landing fragment and then opens the auth dialog.
     * The else branch, reached by case 13, logs a popup click event for the campaign dialog before
     * navigating.
     */
    fun handleNavigation(navController: NavController) {
        when (caseIndex) {
            12 -> {
                val fragment = captured as BasicPlusLongLandingFragment
                fragment.analytics.trackEvent("plus-landing", "subscribe-now")
                navController.navigate(OpenAuthDialogDirections(true))
            }
            else -> {
                val fragment = captured as DynamicCampaignDialogFragment
                val analytics = fragment.analytics
                val builder = AnalyticsEvent.builder()
                builder.setEvent(GaEventEnum.POPUP)
                builder.setLocation(GaLocationEnum.REMOTE_CAMPAIGN)
                builder.setElement(GaElementEnum.TRY_NOW)
                builder.action = "click"
                analytics.logEvent(builder.build())
                // navigateUp runs first to leave the dialog, so the plans screen opens from the
                // destination beneath it instead of being stacked over the popup.
                navController.navigateUp()
                navController.navigate(NavDirectionsFactory.openPlans())
            }
        }
    }

    /**
     * Side-effect branches return Unit. The predicate branches (3, 17, 18, 25, 27) return a
     * Boolean, case 11 returns a String or null, and case 0 returns captured itself.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // Ignores the argument and acts as a constant function.
        0 -> captured
        // The captured function's own result is discarded.
        1 -> {
            (captured as () -> Any?).invoke()
            Unit
        }
        2 -> {
            (captured as PlansViewModel).planType.value = p1 as PlanType
            Unit
        }
        // Keeps an economic calendar event only if its country is in the repository's
        // allCountries.
        3 -> (captured as CalendarRepository).allCountries.contains((p1 as EconomicCalendarModel).country)
        4 -> {
            onNetworkResponse(p1 as NetworkResponse<*, *>)
            Unit
        }
        5 -> {
            onNetworkResponse(p1 as NetworkResponse<*, *>)
            Unit
        }
        6 -> {
            (captured as ObservableField<Any?>).set(p1)
            Unit
        }
        7 -> {
            (captured as PortfolioStockAdapter).submitList(p1 as List<Nothing>)
            Unit
        }
        8 -> {
            val model = p1 as PortfolioToAddStockModel
            val fragment = captured as AddStockDialogFragment
            // Only the first selection while the flag is set does any work. The flag is cleared
            // before the stock lookup, so a call that finds no stock info also uses up the first
            // load.
            if (fragment.isFirstLoad) {
                fragment.isFirstLoad = false
                val vm = fragment.viewModel
                val stock = vm.stockInfo.value as SimpleStockInfo? ?: return Unit
                // A model id of -2 sets the watchlist flag passed to addTicker, while the
                // analytics element is chosen from isUserWatchlist instead.
                val isWatchlist = model.id == -2
                vm.analytics.trackClick(
                    GaLocationEnum.CHOOSE_PORTFOLIO,
                    if (model.isUserWatchlist) GaElementEnum.ADD_TO_WATCHLIST else GaElementEnum.ADD_TO_PORTFOLIO,
                )
                // addTicker runs in the view model's scope, so it continues after this callback
                // returns and is cancelled with the view model.
                vm.viewModelScope.launch { vm.addTicker(model, stock, isWatchlist) }
            }
            Unit
        }
        9 -> {
            onNetworkResponse(p1 as NetworkResponse<*, *>)
            Unit
        }
        10 -> {
            val item = p1 as AssetTransactionItem
            val fragment = captured as JalviRiaFragment
            // Without a loaded asset there is no navigation. doIfCurrentDestination is given the
            // transactions screen's destination id.
            val assetItem = fragment.viewModel.position.value ?: return Unit
            fragment.findNavController().doIfCurrentDestination(
                R.id.jalviRiaFragment,
                DispatchFunction(3, item, assetItem) as (NavController) -> Unit,
            )
            Unit
        }
        11 -> {
            // A null price gives null. So does any plan other than the two yearly ones, or an
            // empty prices list.
            val pricingSwitchMap = p1 as GooglePrice?
            if (pricingSwitchMap == null) {
                null
            } else {
                when (pricingSwitchMap.planAndPeriod) {
                    PlanAndPeriod.YEARLY_BASIC_PRICE -> {
                        pricingSwitchMap.prices.firstOrNull()?.let {
                            // Spreads the yearly price over months: a first price of 120 becomes
                            // 10. It is shown with two decimals in the number format that the
                            // price carries.
                            val price = (it.price / 12)
                            val formattedPrice = (captured as BasicPlusLandingViewModel).resourceWrapper.getFormattedString(
                                R.string.basic_plus_less_than_a_month,
                                pricingSwitchMap.decimalFormat.value.formatPrice(price, Formatters.twoDecimals),
                            )
                            formattedPrice
                        }
                    }
                    PlanAndPeriod.YEARLY_PLUS_PRICE -> {
                        pricingSwitchMap.prices.firstOrNull()?.let {
                            // Divides by 30f, so a first price of 60 becomes 2.0 before it is
                            // formatted into the per-day string.
                            val price = (it.price / 30f)
                            val formattedPrice = (captured as BasicPlusLandingViewModel).resourceWrapper.getFormattedString(
                                R.string.basic_plus_less_than_a_day,
                                pricingSwitchMap.decimalFormat.value.formatPrice(price, Formatters.twoDecimals),
                            )
                            formattedPrice
                        }
                    }
                    else -> null
                }
            }
        }
        12 -> {
            handleNavigation(p1 as NavController)
            Unit
        }
        13 -> {
            handleNavigation(p1 as NavController)
            Unit
        }
        14 -> {
            // GONE is used instead of INVISIBLE, so the section takes no layout space when show is
            // false.
            val show = p1 as Boolean
            AppLogger.log("observe ribbon visibility: show = $show")
            (captured as SectionBinding).root.visibility = if (!show) View.GONE else View.VISIBLE
            Unit
        }
        15 -> {
            p1 as TrafficChart
            val data = captured as DividendsGraphDataType?
            Log.d(p1.javaClass.simpleName, "applyData: $data")
            // The chart is cleared when there is no data or the first column has no values. The
            // first-column check also guarantees that maxOrNull below finds a value.
            if (data == null || data.columns.firstOrNull() == null || data.columns.first().data.isEmpty()) {
                p1.clear()
            } else {
                val columns = data.columns
                p1.axisRight.valueFormatter = ChartAxisFormatter2(data, 0)
                val graphData = columns.first()
                // With a single column, last() is the same column as first(), so both marker rows
                // show the same series.
                val secondaryGraphData = columns.last()

                // Each bar sits at an x equal to its index, and the index is also stored as the
                // entry's data.
                val entries = graphData.data.mapIndexed { index, d -> BarEntry(index.toFloat(), d.toFloat(), index) }

                p1.marker.topRowLabel = graphData.name
                p1.marker.bottomRowLabel = secondaryGraphData.name
                p1.marker.currencyType = data.currencyType
                p1.marker.valuesForIndex = SeriesValueAtIndex(graphData)
                p1.marker.secondaryValuesForIndex = SeriesValueAtIndex(secondaryGraphData)

                val dataset = BarDataSet(entries, graphData.name).apply {
                    this.axisDependency = YAxis.AxisDependency.LEFT
                    setColors(*intArrayOf(ContextCompat.getColor(p1.context, graphData.color)))
                    setGradientColor(
                        ContextCompat.getColor(p1.context, R.color.chart_gradient),
                        ContextCompat.getColor(p1.context, graphData.color),
                    )
                    setDrawValues(false)
                }
                p1.xAxis.axisMaxLabels = ChartLabelFormatter.create(graphData.data.size)
                val xAxisFormatter = ChartAxisFormatter2(data, 1)
                p1.xAxis.valueFormatter = xAxisFormatter

                // Leave 10% headroom above the highest value
                val axisRightMax = (columns.first().data.maxOrNull() ?: 0f) * 1.1
                // Both y axes get the same range from 0 to the maximum. For example, a highest
                // value of 200 gives a maximum of 220 on the left and right axes.
                p1.axisLeft.setAxisMaximum(axisRightMax.toFloat())
                p1.axisLeft.setAxisMinimum(0f)

                p1.axisRight.setAxisMaximum(axisRightMax.toFloat())
                p1.axisRight.setAxisMinimum(0f)
                val datasets = BarData(dataset)
                val barWidth = 0.55f
                datasets.barWidth = barWidth
                // Pads the x range around bars of width 0.55. With five entries, xMin is 0 and
                // xMax is 4, so the axis runs from -0.575 to 4.575. That leaves 0.3 beyond each
                // outer bar edge, which sit at -0.275 and 4.275.
                val groupSpaceWidth = datasets.xMin - 0.575f
                val groupSpaceMax = datasets.xMax + 0.025f + barWidth
                p1.setData(datasets)
                p1.xAxis.setAxisMaximum(groupSpaceMax)
                p1.xAxis.setAxisMinimum(groupSpaceWidth)
                p1.xAxis.isGranularityEnabled = false
                // Redraws the chart with the new data and axis limits.
                p1.invalidate()
            }
            Unit
        }
        16 -> {
            p1 as FinancialsColumnChart
            // A null captured model (no EPS data) leaves the chart as it is.
            (captured as EarningsCalendarChartData?)?.graphData?.let { p1.applyData(it) }
            Unit
        }
        17 -> matchesHolidayFilter(p1 as HolidaysCalendarModel)
        18 -> matchesHolidayFilter(p1 as HolidaysCalendarModel)
        // The needle angle may arrive as any Number and is converted to a float.
        19 -> {
            (captured as GaugeChart).setNeedlePositionDegree((p1 as Number).toFloat())
            Unit
        }
        20 -> {
            // The lock view receives the inverse of revealed as its gone condition.
            val revealed = p1 as Boolean
            ((captured as EtfHoldingRowHolder).binder.smartScoreBinding.firstChild as ProLockBinding).root.setGoneIf(!revealed)
            Unit
        }
        21 -> {
            onNetworkResponse(p1 as NetworkResponse<*, *>)
            Unit
        }
        22 -> {
            onNetworkResponse(p1 as NetworkResponse<*, *>)
            Unit
        }
        23 -> {
            onNetworkResponse(p1 as NetworkResponse<*, *>)
            Unit
        }
        24 -> {
            onNetworkResponse(p1 as NetworkResponse<*, *>)
            Unit
        }
        25 -> matchesExpertFilter(p1 as WelraRioItem)
        26 -> {
            onNetworkResponse(p1 as NetworkResponse<*, *>)
            Unit
        }
        27 -> matchesExpertFilter(p1 as WelraRioItem)
        28 -> {
            onNetworkResponse(p1 as NetworkResponse<*, *>)
            Unit
        }
        else -> {
            // Any index not listed above falls through here and expects a PlanFeatureTab argument
            // and an ExpertLimitPopup capture.
            val selected = p1 as PlanFeatureTab
            val popup = captured as ExpertLimitPopup
            // The click is tracked before navigation is attempted.
            popup.analytics.trackEvent(
                GaLocationEnum.FOLLOW_EXPERT,
                GaElementEnum.FOLLOW_MORE_EXPERTS,
                GaActionEnum.CLICK,
            )
            // doIfCurrentDestination is given the popup's destination id and a
            // PlanFeatureNavigator built from the selected tab.
            popup.findNavController().doIfCurrentDestination(R.id.expertLimitPopup, PlanFeatureNavigator(selected, 0))
            Unit
        }
    }
}
