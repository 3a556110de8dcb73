/*
 * Backs the ETF screener. Eight filters each keep their selection in a cache from the filter
 * store. Once the filter selections stop changing for 500 ms, the view model starts a new Pager.
 * Its paging source sends the current selections as query strings together with the saved sort.
 * The companion lists the fixed column headers, two of them locked behind premium. The user's plan
 * is exposed as a flow, and tracker events record filter choices and taps on locked columns.
 */
package com.welmebex.android.ui.screeners.etfscreener

import analytics.AnalyticsTracker
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.WelmeBexApi
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.entities.PlanType
import app.portfolio.EtfScreenerPagingSource
import com.welmebex.android.models.AssetClassFilterEnum
import com.welmebex.android.models.AumFilterEnum
import com.welmebex.android.models.DividendYieldFilterEnum
import com.welmebex.android.models.EtfSectorEnum
import com.welmebex.android.models.ExpenseRatioFilterEnum
import com.welmebex.android.models.SmartScoreFilterEnum
import java.util.Locale
import com.welmebex.android.models.PriceTargetFilterEnum
import dagger.hilt.android.lifecycle.HiltViewModel
import screener.filters.EtfScreenerFilterStore
import filters2.LockInfo
import filters2.createSymbolColumn
import filters2.FilterModel2
import filters2.FilterRowModel
import filters2.HeaderRow
import filters2.MultiSelectFilter
import filters2.SortableColumns
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import resources.AppSettings

@HiltViewModel
class EtfScreenerViewModel @Inject constructor(
    filtersCache: EtfScreenerFilterStore,
    val api: WelmeBexApi,
    private val settings: AppSettings,
    val analytics: AnalyticsTracker
): ViewModel(), NetworkCallback by ApiErrorHandler() {

    companion object {
        /**
         * Ten columns in display order, each with a header string, a fixed width and an alignment.
         * Only the Smart Score and top-analysts price target columns carry a LockInfo, which names
         * the plan needed, the plans tab to open and the element logged when the column is tapped.
         */
        val COLUMN_DEFINITIONS = listOf(
            HeaderRow.createSymbolColumn(),
            HeaderRow(R.string.etf_name, 180.dp, TextAlign.Start),
            HeaderRow(R.string.aum, 180.dp, TextAlign.End),
            HeaderRow(R.string.price_col_header, 150.dp, TextAlign.End),
            HeaderRow(
                R.string.smart_score, 100.dp, TextAlign.Center,
                lockInfo = LockInfo(PlanType.PREMIUM, PlanFeatureTab.SMART_SCORE, GaElementEnum.SMART_SCORE_COLUMN)
            ),
            HeaderRow(R.string.analyst_price_target, 180.dp, TextAlign.Center),
            HeaderRow(
                R.string.top_analysts_price_target, 180.dp, TextAlign.Center,
                lockInfo = LockInfo(PlanType.PREMIUM, PlanFeatureTab.TOP_ANALYSTS, GaElementEnum.TOP_ANALYSTS_PRICE_TARGET_COL)
            ),
            HeaderRow(R.string.expense_ratio, 140.dp, TextAlign.End),
            HeaderRow(R.string.dividend_yield, 160.dp, TextAlign.End),
            HeaderRow(R.string.sector, 148.dp, TextAlign.Start)
        )
    }

    // filters
    internal val marketFilter = FilterModel2(
        filtersCache.countryCache, viewModelScope,
        R.string.filter_market, null
    )

    val smartScoreFilter = MultiSelectFilter(
        filtersCache.smartScoreCache, viewModelScope,
        R.string.smart_score, null,
        isSmartScore = true
    )

    val aumFilter = MultiSelectFilter(
        filtersCache.aumCache, viewModelScope, R.string.aum, null,
    )
    val sectorFilter = MultiSelectFilter(
        filtersCache.sectorCache, viewModelScope,
        R.string.sector, null
    )
    /**
     * Rows are built from every enum entry, and only VERY_HIGH needs the premium plan; the other
     * rows are free.
     */
    val dividendYieldFilter = MultiSelectFilter(
        filtersCache.dividendCache, viewModelScope,
        R.string.dividend_yield,
        rows = DividendYieldFilterEnum.entries.map { dividend ->
            FilterRowModel(
                resId = dividend.stringRes,
                value = dividend,
                plan =
                if (dividend == DividendYieldFilterEnum.VERY_HIGH) PlanType.PREMIUM else PlanType.FREE
            )
        }
    )
    /**
     * The two highest upside bands, 10–20 and more than 20, need premium, and every other band is
     * free.
     */
    val priceTargetFilter = MultiSelectFilter(
        filtersCache.upsideCache, viewModelScope,
        R.string.price_target_upside,
        rows = PriceTargetFilterEnum.entries.map { priceTarget ->
            FilterRowModel(
                resId = priceTarget.stringRes,
                value = priceTarget,
                plan =
                if (priceTarget == PriceTargetFilterEnum.UPSIDE_MORE_THAN_20 || priceTarget == PriceTargetFilterEnum.UPSIDE_10_20) PlanType.PREMIUM else PlanType.FREE
            )
        }
    )
    val expenseRatioFilter = MultiSelectFilter(
        filtersCache.ratioCache, viewModelScope,
        R.string.expense_ratio, null,
    )

    val assetClassFilter = MultiSelectFilter(
        filtersCache.assetClassCache, viewModelScope,
        R.string.asset_class, null,
    )


    /** Every filter, in the order the full filters screen lists them. */
    val filtersList: List<SortableColumns> = listOf(
        marketFilter, smartScoreFilter, aumFilter, sectorFilter, dividendYieldFilter,
        priceTargetFilter, expenseRatioFilter, assetClassFilter
    )

    /** The full filters screen's reset: each multi-choice filter back to no choice (no filter). */
    fun resetFilters() {
        // Only MultiSelectFilter instances are reset, so the market filter, a FilterModel2, keeps
        // its current choice.
        filtersList.filterIsInstance<MultiSelectFilter>().forEach { it.toggle(true) }
    }

    /**
     * Read once at construction, but each new paging source reads the pair's current value: first
     * the sort field, second the direction.
     */
    private val sortState = settings.getEtfSortState()

    /**
     * Holds FREE until the settings flow emits, and only follows that flow while something
     * collects it.
     */
    val userPlan = settings.userPlanFlow.map {
        it
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), PlanType.FREE)

    /** Whether the user's plan opens the locked (premium) columns and filters. */
    val hasPremiumAccess = userPlan.map { it.priorityRank >= PlanType.PREMIUM.priorityRank }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** A locked column's placeholder was tapped: logged, then the plans open at the column's tab. */
    fun onFilterPremiumClicked(column: HeaderRow, onPremiumClicked: (PlanFeatureTab) -> Unit) {
        // Columns without a LockInfo return at once, so a free column neither logs an event nor
        // opens the plans.
        val lock = column.lockInfo ?: return
        analytics.trackEvent("screen-screener", lock.gaElement.value)
        onPremiumClicked(lock.tab)
    }

    /**
     * Written by the fragment, which sets 0 on retry or sort and an item's index on click, and by
     * pagingCallback with each page's reported total.
     */
    val pageIndex = MutableStateFlow(0)

    // this is triggered on filter changes, and debounces them

    @OptIn(ExperimentalCoroutinesApi::class)
    private val debouncedFilters =

        combine(
            marketFilter.selectedOption,
            smartScoreFilter.state.state,
            aumFilter.state.state,
            sectorFilter.state.state,
            dividendYieldFilter.state.state,
            priceTargetFilter.state.state,
            expenseRatioFilter.state.state,
            assetClassFilter.state.state
        ) { arr ->
            arr
        }.debounce(500L)

    /**
     * A burst of filter taps less than 500 ms apart gives one emission. flatMapLatest then drops
     * the running pager flow and builds a new one, and until the first page arrives collectors see
     * PagingData.empty().
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val pagingData = debouncedFilters.distinctUntilChanged().flatMapLatest {
        // The query is rebuilt from each filter's current value rather than from the combined
        // array, and the plan is read from userPlan's value at that moment.
        getResults(
            planType = userPlan.value
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), PagingData.empty())

    /**
     * Pages hold 25 items. The factory lambda runs for each paging source the Pager creates, so a
     * refresh after invalidation also picks up the filter and sort values current at that time.
     */
    private fun getResults(
        planType: PlanType
    ) = Pager(
        PagingConfig(25)
    ) {
        EtfScreenerPagingSource(
            api,
            etfScreenerQuery(
                marketFilter.selectedOption.value,
                listOf(
                    smartScoreFilter.state.state.value,
                    aumFilter.state.state.value,
                    sectorFilter.state.state.value,
                    dividendYieldFilter.state.state.value,
                    priceTargetFilter.state.state.value,
                    expenseRatioFilter.state.state.value,
                    assetClassFilter.state.state.value,
                )
            ),
            ApiErrorHandler(),
            pagingCallback,
            sortBy = sortState.value.first,
            sortDirection = sortState.value.second
        )
    }.flow

    /** The screener's total result count (what the screen shows) as each page reports it. */
    val pagingCallback: (Int?) -> Unit = { pageIndex.value = it ?: 0 }

    /**
     * The request's filter conditions: the market, then one entry per selected option under the
     * API's key for its filter ("welmebexScore=8", "aum=…", "focus=…").
     */
    private fun etfScreenerQuery(country: Enum<*>?, selections: List<Set<*>>): Array<String> =
        (listOf("country=" + country?.name?.lowercase(Locale.ROOT)) + selections.flatten().mapNotNull {
            // Each selected value is matched by type to its API key, and a value of any type not
            // listed is dropped by mapNotNull. The market comes first, lowercased with Locale.ROOT
            // so casing does not depend on the device language. For example, a market named US
            // plus two chosen sectors gives "country=us" followed by two "focus=" entries.
            when (it) {
                is SmartScoreFilterEnum -> "welmebexScore=" + it.networkEnum.value
                is AumFilterEnum -> "aum=" + it.networkString
                is DividendYieldFilterEnum -> "dividendYield=" + it.value
                is PriceTargetFilterEnum -> "analystPriceTarget=" + it.value
                is ExpenseRatioFilterEnum -> "expenseRatio=" + it.networkEnum.name
                is AssetClassFilterEnum -> "assetClass=" + it.networkEnum.name
                is EtfSectorEnum -> "focus=" + it.name
                else -> null
            }
        }).toTypedArray()

    /**
     * Starts as the market filter, and the fragment replaces it with the filter whose sheet the
     * user opens.
     */
    var selectedFilter: SortableColumns = marketFilter

    /**
     * Only logs the choice, using the column's filter label and the option's tracker label; it
     * changes no filter state.
     */
    val onFilterChange: ((SortableColumns, FilterRowModel) -> Unit) = { column, item ->
        analytics.logEvent(
            ScreenerEnums.EtfScreenerFilterClickEvent(
                filterName = column.filterLabel,
                selectedOptionName = item.getTrackerLabel()
            )
        )
    }

    /**
     * Holds the same eight filters as filtersList in another order: price target, expense ratio
     * and asset class come before dividend yield and sector.
     */
    val filters = listOf(
        marketFilter,
        smartScoreFilter,
        aumFilter,
        priceTargetFilter,
        expenseRatioFilter,
        assetClassFilter,
        dividendYieldFilter,
        sectorFilter
    )
}
