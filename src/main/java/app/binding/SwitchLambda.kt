/*
 * One Function1 implementation that casts its stored target and its argument to whatever types the
 * branch for switchId expects, then does one small job. The jobs are filtering reflected methods,
 * building reflection types, resuming a coroutine, updating LiveData or the theme, submitting
 * lists to adapters, navigating, filling a stacked bar chart, or computing a percentage gap. The
 * target and switchId are fixed at construction, so each instance always takes the same branch,
 * and its target and argument types must match that branch or a cast throws ClassCastException.
 * Branches that produce a value return it directly; all the others fall through to return Unit.
 */
package app.binding

import garmeno.AnalystViewModelBase
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import app.chart3.StyledBarChart
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.DeviceType
import com.welmebex.android.entities.VisitorType
import com.welmebex.android.models.AppThemeMode
import com.welmebex.android.models.DividendYieldFilterEnum
import com.welmebex.android.models.PopularComparisonsItem
import com.welmebex.android.models.PriceTargetFilterEnum
import com.welmebex.android.models.SimplePrice
import com.welmebex.android.models.SmartScoreFilterEnum
import com.welmebex.android.models.TalneVoSector
import com.welmebex.android.models.GarsaNorCountryData
import com.welmebex.android.models.graphemodels.WorldMapCountries
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.getTitleRes
import com.welmebex.android.ui.screeners.crypto.CryptoScreenerViewModel
import com.welmebex.android.ui.screeners.etfscreener.EtfScreenerViewModel
import com.welmebex.android.ui.screeners.etfscreener.filters.EtfScreenerFiltersFragment
import com.welmebex.android.ui.screeners.stockscreener.StockScreenerFragment
import com.welmebex.android.ui.screeners.stockscreener.StockScreenerViewModel
import com.welmebex.android.ui.search.searchstocks.AddStockViewModel
import com.welmebex.android.ui.settings.SettingsFragment
import com.welmebex.android.ui.settings.SettingsViewModel
import com.welmebex.android.ui.ralsaren.search.AddToComparisonFragment
import com.welmebex.android.ui.stockdetails.StockTabsAdapter.FragTypes
import com.welmebex.android.ui.stockdetails.newssentiment.NewsSentimentFragment
import com.welmebex.android.ui.stockdetails.newssentiment.NewsSentimentViewModel
import com.welmebex.android.ui.stockdetails.tssexplanationpopup.AboutTssViewModel
import app.comparison.search.PopularComparisonsAdapter
import app.compose.reflection.CompositionReflectionHandles
import app.fragment.base.EtfScreenerFilterDialog
import filters2.FilterRowModel
import cyrato.activity.CyraToActivityAdapter
import dornero.DorneRoComparator
import androidx.recyclerview.widget.ListAdapter
import app.lorvilor.LorviLorAdapter
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMapper
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithDifferentJvmName
import kotlin.reflect.jvm.internal.impl.types.Variance
import logging.AppLogger
import newssentiment.NewsItemAdapter
import app.binding2.NavDirectionsFactory
import app.garsanor.StockTrafficViewModel
import app.garsanor.CountryAdapter

// One Function1 shared by many call sites; switchId selects what it does with target.
class SwitchLambda(val target: Any?, val switchId: Int)
    : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The result is a Boolean, a Kotlin type, a Double or null depending on the branch, and Unit
     * for the side-effect branches, so callers must know which switchId they built.
     */
    override fun invoke(p1: Any?): Any? {

        // Any switchId not listed below falls into the else branch, so an unexpected id is treated
        // as a descriptor lookup.
        when (switchId) {

            28 -> {
                p1 as Method
                // Decides whether a reflected method is kept. Synthetic methods are dropped,
                // non-enum classes keep everything else, and enums drop the no-argument values()
                // and valueOf(String) while keeping overloads with other parameters.
                return if (p1.isSynthetic) {
                    false
                } else if (!(target as ReflectJavaClass).element.isEnum) {
                    true
                } else {
                    val name = p1.name
                    if (name != "values") {
                        if (name == "valueOf") {
                            // contentEquals compares the parameter arrays element by element, so
                            // valueOf(String) gives false and a hypothetical valueOf(Class,
                            // String) gives true.
                            return !p1.parameterTypes.contentEquals(arrayOf<Class<*>>(String::class.java))
                        }
                    } else {
                        // values() with zero parameters is dropped; a values overload that takes
                        // arguments is kept.
                        return p1.parameterTypes.isNotEmpty()
                    }

                    // Enum methods with any other name are kept.
                    return true
                }
            }

            // Compares exact runtime classes with ==, so a subclass of the holder class does not
            // match and a null argument yields false.
            24 -> return p1 != null && p1.javaClass == (target as CompositionReflectionHandles).compositionContextHolderClass

            27 -> {
                p1 as ModuleDescriptor
                // Builds an invariant Array<String> type from the module's built-ins, using the
                // string type of the built-ins held in target.
                return p1.builtIns.getArrayType(Variance.INVARIANT, (target as KotlinBuiltIns).stringType)
            }

            26 -> {
                p1 as CallableMemberDescriptor
                // Fake overrides, delegations and synthesized members are rejected at once; only
                // real declarations go on to the mapper check.
                if (p1.kind != CallableMemberDescriptor.Kind.DECLARATION) {
                    return false
                }

                val original = p1.containingDeclaration as ClassDescriptor
                // the customizer's class mapper is the JavaToKotlinClassMapper object
                target as JvmBuiltInsCustomizer
                // Answers whether the declaring class is a mutable collection class in the
                // Java-to-Kotlin mapper; the containing declaration must be a ClassDescriptor or
                // the cast throws.
                return JavaToKotlinClassMapper.INSTANCE.isMutable(original)
            }

            25 -> {
                // Resumes the suspended coroutine with the Boolean argument; resuming the same
                // continuation a second time throws IllegalStateException, so this instance may be
                // invoked only once.
                target as Continuation<Boolean>
                target.resume(p1 as Boolean)
            }

            9 -> {
                val enabled = p1 as Boolean
                val vm = target as SettingsViewModel
                // The click is tracked before the theme changes, on both paths.
                vm.analytics.trackClick(GaLocationEnum.PRIVACY, GaElementEnum.AUTOTHEME_TOGGLE)
                // true follows the system theme and false forces DARK, so switching the toggle off
                // never selects a light theme.
                if (enabled) {
                    vm.selectTheme(AppThemeMode.SYSTEM)
                } else {
                    vm.selectTheme(AppThemeMode.DARK)
                }
            }

            5 -> {
                // A null count is stored as 0, so observers never receive null; assigning value
                // must happen on the main thread.
                val viewModel = target as StockScreenerViewModel
                (viewModel.activeFilterCount as MutableLiveData<Int>).value = (p1 as Int?) ?: 0
            }

            18 -> {
                val fragment = target as NewsSentimentFragment
                // Schedules the refresh 400 ms later on the news list view; if the binding or the
                // list is null, nothing is posted.
                fragment.binder?.newsList?.postDelayed(fragment.refreshRunnable, 400L)
            }

            20 -> {
                target as AboutTssViewModel
                // Passes the class name and the label "getAggregateScore" with the response so the
                // shared handler can tell which call answered.
                target.onResponse(target.className, p1 as NetworkResponse<*, *>, "getAggregateScore")
            }

            19 -> {
                target as NewsSentimentViewModel
                // Same handler as the score response, but labelled "getStockNews".
                target.onResponse(target.className, p1 as NetworkResponse<*, *>, "getStockNews")
            }

            16 -> {
                (target as LorviLorAdapter).submitList(p1 as List<Nothing>?)
            }

            22 -> {
                // A null list leaves selectedId at 0L and submits null.
                val list = p1 as List<GarsaNorCountryData>?
                val adapter = (target as CountryAdapter)
                // Takes the GLOBAL entry's visit count for (ALL, VISITS) and falls back to 0L when
                // there is no list, no GLOBAL entry or no such pair. Example: GLOBAL visits {(ALL,
                // VISITS)=120} gives 120.
                adapter.selectedId = list
                    ?.firstOrNull { it.country == WorldMapCountries.GLOBAL }
                    ?.visits
                    ?.get(Pair(DeviceType.ALL, VisitorType.VISITS))
                    ?: 0L
                // sortedWith returns a new sorted list, so the list passed in is not reordered
                // before submission.
                adapter.submitList(list?.sortedWith(DorneRoComparator(8)))
            }

            15 -> {
                (target as ListAdapter<Any?, *>).submitList(p1 as List<Any?>?)
            }

            17 -> {
                (target as NewsItemAdapter).submitList(p1 as List<Nothing>?)
            }

            14 -> {
                (target as CyraToActivityAdapter).submitList(p1 as List<Nothing>?)
            }

            11 -> {
                // The tapped popular comparison is added through the fragment's view model.
                val item = p1 as PopularComparisonsItem
                val bundle = Bundle()
                bundle.putString("name", item.name)
                (target as AddToComparisonFragment).viewModel.addPopularComparison(item)
            }

            10 -> {
                (target as PopularComparisonsAdapter).submitList(p1 as List<Nothing>?)
            }

            // Runs a search for each query string; p1 must be a non-null String or the cast
            // throws.
            7 -> {
                (target as AddStockViewModel).searchStocks(p1 as String)
            }

            8 -> {
                // The navigate call runs inside doIfCurrentDestination, keyed to the settings
                // fragment's id.
                p1 as NavDirections
                (target as SettingsFragment).findNavController().doIfCurrentDestination(R.id.settingsFragment) {
                    it.navigate(p1)
                }
            }

            23 -> {
                target as StockTrafficViewModel
                // Only logs the response under the view model's screenName tag; the response is
                // not otherwise used.
                Log.d(target.screenName, "getHistoricPricesExtended, ${p1 as NetworkResponse<*, *>}.")
            }

            21 -> {
                p1 as StyledBarChart

                AppLogger.log("on expert price chart update")

                // A null state value clears the chart instead of drawing stale bars.
                val sectors = (target as State<List<TalneVoSector>?>).value
                if (sectors == null) {
                    p1.setData(null)
                } else {

                    Log.d(p1.TAG, "apply new data to sector chart")

                    // data and labels grow together, one entry per drawn sector, so their indices
                    // stay aligned.
                    val data = mutableListOf<BarEntry>()
                    val labels = mutableListOf<String>()

                    // Bars take consecutive positions matching their label index. Sectors with a
                    // zero total get neither a bar nor a label.
                    sectors.forEachIndexed { xPos, sector ->

                        if (sector.total > 0) {
                            // The stack order is strong buy, buy, neutral, sell, strong sell, and
                            // a missing rating counts as 0. Example: {BUY=3, SELL=1} becomes [0,
                            // 3, 0, 1, 0].
                            val counts = sector.consensusCount
                            data.add(
                                BarEntry(
                                    data.size.toFloat(),
                                    floatArrayOf(
                                        counts[ConsensusRating.STRONG_BUY]?.toFloat() ?: 0f,
                                        counts[ConsensusRating.BUY]?.toFloat() ?: 0f,
                                        counts[ConsensusRating.NEUTRAL]?.toFloat() ?: 0f,
                                        counts[ConsensusRating.SELL]?.toFloat() ?: 0f,
                                        counts[ConsensusRating.STRONG_SELL]?.toFloat() ?: 0f,
                                    ),
                                    sector
                                )
                            )
                            // The label is added at the same index as the bar's x value, so the
                            // index formatter names each bar. Example: sectors [A total 0, B total
                            // 5] put B at x=0 with label B.
                            labels.add(
                                p1.context.getString(sector.sector.getTitleRes())
                            )
                        }
                    }

                    val description = p1.context.getString(R.string.sectors_set)

                    val dataSet = BarDataSet(data, description)
                    // The chart supplies the colours; in a stacked bar each stack slot takes the
                    // colour at its position.
                    dataSet.colors = p1.colors
                    dataSet.setDrawValues(false)
                    val dataSets = arrayOf(dataSet)

                    val chartData = BarData(*dataSets)
                    // Half-width bars leave gaps between sectors at unit spacing.
                    chartData.barWidth = 0.5f // set custom bar width
                    p1.xAxis.valueFormatter = IndexAxisValueFormatter(labels)
                    // The axis ends at the last bar's x value. Example: three bars give xMax 2.
                    p1.xAxis.axisMaximum = dataSet.xMax
                    // The data is set first and the chart is then invalidated so it redraws with
                    // it.
                    p1.setData(chartData)

                    (p1 as StyledBarChart).invalidate()
                }
            }

            6 -> {
                // The keyboard action scope is only cast; the action just hides the keyboard when
                // a controller exists.
                p1 as KeyboardActionScope
                (target as SoftwareKeyboardController?)?.hide()
            }

            4 -> {
                with(target as StockScreenerFragment) {
                    // Opens the stock tabs for the ticker without a header, landing on the analyst
                    // forecasts tab.
                    val direction = NavDirectionsFactory
                        .openStockTabs(
                            tickerName = p1 as String,
                            withHeader = false,
                            targetTab = FragTypes.ANALYST_FORECASTS
                        )
                    // Navigation is wrapped in doIfCurrentDestination, keyed to the stock
                    // screener's id.
                    findNavController().doIfCurrentDestination(R.id.stockScreenerFragment) {
                        it.navigate(direction)
                    }
                }
            }

            // A null index is stored as 0, as in the stock screener filter count.
            0 -> {
                ((target as CryptoScreenerViewModel).selectedIndexInput as MutableLiveData<Int>).value =
                    (p1 as Int?) ?: 0
            }

            // A null page index becomes 0 as well.
            1 -> {
                (target as EtfScreenerViewModel).pageIndex.value = (p1 as Int?) ?: 0
            }

            2 -> {
                p1 as FilterRowModel
                val target = target as EtfScreenerFilterDialog
                // Only price target and dividend yield filters are tracked; any other filter skips
                // analytics but still navigates.
                val event = when (p1.value) {
                    is PriceTargetFilterEnum -> GaElementEnum.FILTER_PRICE_TARGET_UPSIDE
                    is DividendYieldFilterEnum -> GaElementEnum.FILTER_DIVIDEND_YIELD
                    else -> null
                }
                if (event != null) {
                    target.viewModelLazy.analytics.trackClick(GaLocationEnum.ETF_SCREENER, event)
                }
                // The dialog always navigates to the plan feature screen, with false and no tab.
                with(target) { target.navigateToPlanFeature(R.id.etfScreenerFragment, false) }
            }

            3 -> {
                p1 as FilterRowModel
                val target = target as EtfScreenerFiltersFragment
                // Smart score filters open the SMART_SCORE tab and all others open TOP_ANALYSTS;
                // only price target and smart score clicks are tracked.
                when (p1.value) {
                    is PriceTargetFilterEnum -> {
                        target.viewModel.analytics.trackClick(GaLocationEnum.ETF_SCREENER, GaElementEnum.FILTER_PRICE_TARGET_UPSIDE)
                        with(target) { target.navigateToPlanFeature(R.id.etfScreenerFragment, true, PlanFeatureTab.TOP_ANALYSTS) }
                    }
                    is SmartScoreFilterEnum -> {
                        target.viewModel.analytics.trackClick(GaLocationEnum.ETF_SCREENER, GaElementEnum.SMART_SCORE_COLUMN)
                        with(target) { target.navigateToPlanFeature(R.id.etfScreenerFragment, true, PlanFeatureTab.SMART_SCORE) }
                    }
                    else -> with(target) { target.navigateToPlanFeature(R.id.etfScreenerFragment, true, PlanFeatureTab.TOP_ANALYSTS) }
                }

            }

            12 -> {
                val menuItem = target as MenuItem
                // true means the stock is already on the watchlist, so the item offers removal.
                if (p1 as Boolean) {
                    menuItem.setIcon(R.drawable.ic_visibility_off)
                    menuItem.setTitle(R.string.remove_from_watchlist_menu)
                } else {
                    menuItem.setIcon(R.drawable.ic_visibility_on)
                    menuItem.setTitle(R.string.add_to_watchlist_menu)
                }
            }

            13 -> {
                p1 as SimplePrice?
                val viewModel = target as AnalystViewModelBase
                // The percentage gap of the price over coveringData is (price / covering - 1) *
                // 100. Example: price 120 against 100 gives 20.0. The result is null when either
                // value is missing.
                return if (viewModel.coveringData.value != null && p1 != null) (p1.price/viewModel.coveringData.value!!.toDouble() - 1) * 100 else null
            }

            else -> {
                // The result depends only on the function held in target; p1 must still be a
                // CallableMemberDescriptor or the cast throws.
                p1 as CallableMemberDescriptor
                // SIGNATURE_TO_JVM_REPRESENTATION_NAME.containsKey(the function's JVM signature), read through getJvmName
                return BuiltinMethodsWithDifferentJvmName.INSTANCE.getJvmName(target as SimpleFunctionDescriptor) != null
            }
        }
        // Side-effect branches end here and report Unit.
        return Unit
    }
}
