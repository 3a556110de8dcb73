/*
 * Loads one ticker's website traffic and joins it with the user's filter picks into the LiveData
 * the traffic page binds. Fetched results land in StateFlows (filterState, selectedFilterState,
 * distributionFilterState, selectedVisitorTypes, hasDataState), each filled by its own coroutine
 * in viewModelScope calling trafficModel(). Picks reach further StateFlows through
 * onFilterSelected, and combine re-runs each derived value whenever any of its inputs changes. The
 * chart and the distribution read separate country, device and visitor states, so onFilterSelected
 * changes only the chart's.
 */
package app.garsanor

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welmebex.android.R
import com.welmebex.android.models.TrafficFilters
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.api.WelmeBexApi
import app.portfolio.SimpleStockInfoRepository
import app.portfolio.GarsaNorFetcher
import app.portfolio.StockDataRepository
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.DeviceType
import com.welmebex.android.entities.VisitorType
import com.welmebex.android.models.TrafficGrowthPeriodType
import com.welmebex.android.models.GarsaNorCountryData
import com.welmebex.android.models.GarsaNorModel
import com.welmebex.android.models.graphemodels.WorldMapCountries
import di.ViewModelAssistedFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import java.time.LocalDate
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import resources.AppSettings
import resources.ResourceAccess

class StockTrafficViewModel(
    val simpleStockInfoProvider: SimpleStockInfoRepository,
    val api: WelmeBexApi,
    val stockDataStore: StockDataRepository,
    private val settings: AppSettings,
    private val resourceWrapper: ResourceAccess,
    val ticker: String,
    val currencyType: CurrencyType
) : ViewModel() {

    val screenName = StockTrafficViewModel::class.simpleName ?: "Unspecified"

    /**
     * Starts true and is cleared by the init coroutine once filterState holds the fetched model,
     * so a bound spinner shows during the fetch.
     */
    val loading = ObservableBoolean(true)

    /**
     * Starts from a model built with no response and is replaced once by the init coroutine.
     */
    val filterState = MutableStateFlow(
        GarsaNorModel(
            response = null
        )
    )

    /**
     * The liveData builder runs the load only once the LiveData is observed.
     */
    val model = liveData {
        emit(simpleStockInfoProvider.loadSimpleStockInfo(ticker))
    }

    /**
     * Emits null when the stored stock data, its holding data or the report date is missing.
     */
    val visitorsLiveData = flow {
        // The next earnings report's date (the page counts the days to it).
        emit(stockDataStore.getStockData(ticker)?.portfolioHoldingData?.nextEarningsReport?.date?.toLocalDate())
    }
        .asLiveData()
        .distinctUntilChanged()

    /**
     * A cold flow: each collection, such as chartData's, calls getPriceHistory again.
     */
    private val fetchNetworkFlow = flow {
        // About three years of prices, which the traffic chart is drawn against.
        emit(stockDataStore.getPriceHistory(ticker))
    }

    /**
     * After the fetch, filterState gets the model first and loading is cleared second, so the
     * spinner hides only once the data is there.
     */
    init {
        viewModelScope.launch {
            filterState.value = trafficModel()
            loading.set(false)
        }
    }

    val samePeriodLiveData = flowOf(TrafficGrowthPeriodType.SamePeriod).asLiveData().distinctUntilChanged()

    // filled once by the coroutine started right after creation
    val selectedFilterState =
        MutableStateFlow<List<GarsaNorCountryData>>(emptyList()).also { state ->
            viewModelScope.launch {
                state.value = trafficModel().countryTraffic()
            }
        }

    /**
     * The chart's filters start at WorldMapCountries.GLOBAL, DeviceType.ALL and VisitorType.VISITS
     * until onFilterSelected replaces them.
     */
    val selectedCountryFilterState =
        MutableStateFlow(listOf(WorldMapCountries.GLOBAL))

    val selectedDeviceFilterState: MutableStateFlow<DeviceType> =
        MutableStateFlow(DeviceType.ALL)

    val selectedVisitorFilterState: MutableStateFlow<VisitorType> =
        MutableStateFlow(VisitorType.VISITS)

    private val countryFilterCombined = combine(
        combine(filterState, selectedFilterState) { model, countries -> model to countries },
        selectedCountryFilterState
    ) { (model, countries), selectedCountries ->
        Triple(model, countries, selectedCountries)
    }

    /**
     * Emits only after fetchNetworkFlow has delivered the prices, since combine waits for a first
     * value from each input; the StateFlows have one at once.
     */
    val chartData = combine(
        countryFilterCombined,
        fetchNetworkFlow,
        selectedDeviceFilterState,
        selectedVisitorFilterState
    ) { filtered, network, selectedDevice, visitorSelect ->
        Pair(filtered, Triple(network, selectedDevice, visitorSelect))
    }
        // The selected countries' traffic against the prices, as the chart draws it.
        .map { (filtered, network) ->
            val (model, countries, selectedCountries) = filtered
            val (prices, device, visitor) = network
            // A row is kept only when its country is in the picked list, so GLOBAL matches only
            // rows whose country is GLOBAL.
            val rows = countries.filter { it.country in selectedCountries }
            // The range starts at the first period's start date, falling back to the earliest
            // dated row; for example, with no periods and rows dated in two months, it starts at
            // the earlier one.
            val from = model.periods.firstOrNull()?.startDate ?: rows.mapNotNull { it.date }.minOrNull()
            // The chart runs to the last reported month: none is built before the model has one.
            val to = model.periodEnding
            if (from == null || to == null) null
            else GarsaNorChartBuilder(rows, from to to, prices, device, visitor).build()
        }
        .asLiveData()
        .distinctUntilChanged()

    val trafficGrowthData = combine(
        countryFilterCombined,
        selectedDeviceFilterState,
        selectedVisitorFilterState
    ) { filtered, selectedDevice, visitorSelect ->
        Triple(filtered, selectedDevice, visitorSelect)
    }
        // The selected countries' growth figures, up to their latest month, as the page binds them.
        .map { (filtered, device, visitor) ->
            val (model, countries, selectedCountries) = filtered
            val rows = countries.filter { it.country in selectedCountries }
            // Growth is measured up to the latest row date among the picked countries, or to null
            // when none of them has a date.
            TrafficGrowthCollector.growthModel(rows, model.periods, rows.mapNotNull { it.date }.maxOrNull(), device, visitor)
        }
        .asLiveData()
        .distinctUntilChanged()

    /**
     * These private distribution states are not set elsewhere in this class, so after this fetch
     * the distribution's filters stay at GLOBAL, ALL and VISITS.
     */
    private val distributionFilterState =
        MutableStateFlow<List<GarsaNorCountryData>>(emptyList()).also { state ->
            viewModelScope.launch {
                state.value = trafficModel().countryTraffic()
            }
        }

    private val distributionCountryFilterState =
        MutableStateFlow(listOf(WorldMapCountries.GLOBAL))

    private val distributionDeviceFilterState: MutableStateFlow<DeviceType> =
        MutableStateFlow(DeviceType.ALL)

    private val distributionVisitorFilterState: MutableStateFlow<VisitorType> =
        MutableStateFlow(VisitorType.VISITS)

    private val distributionFilterCombined = combine(
        combine(filterState, distributionFilterState) { model, countries -> model to countries },
        distributionCountryFilterState
    ) { (model, countries), selectedCountries ->
        Triple(model, countries, selectedCountries)
    }

    /**
     * Unlike chartData, no rows are filtered here: the observer receives the model, all rows, the
     * picked countries, the device and the visitor as they are.
     */
    val chartDataByDevice = combine(
        distributionFilterCombined,
        distributionDeviceFilterState,
        distributionVisitorFilterState
    ) { filtered, selectedDevice, visitorSelect ->
        Triple(filtered, selectedDevice, visitorSelect)
    }
        .asLiveData()
        .distinctUntilChanged()

    /**
     * Starts empty, then holds every visitor type found in the visit keys' second elements;
     * FilterListUpdater also emits the user's picks into it, and the later write wins.
     */
    val selectedVisitorTypes = MutableStateFlow<List<VisitorType>>(emptyList()).also { state ->
        viewModelScope.launch {
            // For example, keys with visitor types A, null and A across two rows give [A]: nulls
            // are dropped and duplicates merged.
            state.value = trafficModel().countryTraffic().flatMap { data -> data.visits.keys.mapNotNull { it.second } }.distinct()
        }
    }

    /**
     * Reads selectedVisitorTypes only when filterState emits, so a later change to the visitor
     * list alone does not reach this LiveData; without trafficData it is empty.
     */
    val visitorTypes =
        filterState.mapLatest { model ->
            model.trafficData?.let { selectedVisitorTypes.value } ?: emptyList()
        }
            .asLiveData()

    /**
     * Reports true until hasGarsaNor returns.
     */
    private val hasDataState = MutableStateFlow(true).also { state ->
        viewModelScope.launch {
            // Turns false when trafficData is null or empty.
            state.value = trafficModel().trafficData?.isNotEmpty() == true
        }
    }
    val hasData = hasDataState.asLiveData()

    /**
     * Pairs the model with the visitor types; unlike visitorTypes, this re-emits when
     * selectedVisitorTypes changes.
     */
    val growthLiveData = combine(
        filterState,
        selectedVisitorTypes
    ) { model, visitors -> model to visitors }
        .asLiveData()
        .distinctUntilChanged()

    /**
     * The traffic since the last reported month (GarsaNorModel.periodEnding) up to the latest data:
     * its change in percent against the same months a year before (null without last year's
     * traffic), and the fiscal period it runs into ("Q3 2026"), for the unreported-trend card; in the countries picked.
     */
    val unreportedTrend = combine(filterState, selectedCountryFilterState) { model, selectedCountries ->
        val reportedUntil = model.periodEnding ?: return@combine null
        // Both the reported end and the latest data date are needed; without either, the card gets
        // null.
        val latest = model.latestDataDate ?: return@combine null
        val rows = model.countryTraffic().filter { it.country in selectedCountries }
        fun visitsBetween(from: LocalDate, to: LocalDate): Long =
            rows.filter { row -> row.date != null && row.date >= from && row.date < to }
                .sumOf { row -> row.visits.values.sum() }
        // The window is half-open, running from one month past periodEnding up to, but not
        // including, the first day of the month after the latest data, so the latest month counts
        // in full.
        val from = reportedUntil.plusMonths(1)
        val until = latest.withDayOfMonth(1).plusMonths(1)
        val current = visitsBetween(from, until)
        val yearAgo = visitsBetween(from.minusYears(1), until.minusYears(1))
        // For example, 1200 visits now against 1000 a year ago gives 200 * 100.0 / 1000 = 20.0; a
        // zero year-ago sum gives null instead of a division.
        val change = if (yearAgo > 0L) (current - yearAgo) * 100.0 / yearAgo else null
        // The first period in list order that ends after the reported month is the one the
        // unreported traffic runs into.
        val period = model.periods.firstOrNull { it.endDate != null && it.endDate > reportedUntil }
        // A quarter without a year yields just "Q3" after the trim; without a quarter the year
        // alone is used, and without either the name is null.
        val periodName = period?.let { p -> p.quarter?.let { q -> "Q$q ${p.year ?: ""}".trim() } ?: p.year?.toString() }
        change to periodName
    }.asLiveData()

    /** The ticker's website traffic, as the server reports it. */
    private suspend fun trafficModel() = GarsaNorModel(GarsaNorFetcher(stockDataStore, ticker).fetch())

    /** Every country's traffic rows, over all the ticker's domains. */
    private fun GarsaNorModel.countryTraffic(): List<GarsaNorCountryData> =
        trafficData?.values?.flatMap { byCountry -> byCountry.values.flatten() } ?: emptyList()

    /**
     * Whether the user is logged in.
     */
    fun isSettingEnabled(): Boolean = settings.loginState.value

    /** Whether the user's plan opens the page's plan-only chart series. */
    fun isPro(): Boolean = settings.isPro.value

    /** The user-geography table's rows: one a country, its latest month. */
    val summaryLiveData = selectedFilterState.map { rows ->
        rows.groupBy { it.country }.values.map { months -> months.maxWith(compareBy { it.date }) }
    }.asLiveData()

    /** The growth cards' comparison: the same period a year before, or the period before. */
    val growthPeriodType = MutableLiveData(TrafficGrowthPeriodType.SamePeriod)

    /** The period tabs' checked button picks the growth comparison. */
    fun onPeriodToggled(checkedId: Int) {
        // Every id other than R.id.rbSamePeriod picks PreviousPeriod.
        growthPeriodType.value = if (checkedId == R.id.rbSamePeriod) {
            TrafficGrowthPeriodType.SamePeriod
        } else {
            TrafficGrowthPeriodType.PreviousPeriod
        }
    }

    /** A filter chip's picked rows narrow the chart: its device, visitor kind or countries. */
    fun onFilterSelected(filters: List<TrafficFilters>) {
        // Only the first device filter counts, and a list without one leaves the device pick as it
        // was; the visitor pick below follows the same rule.
        filters.filterIsInstance<TrafficFilters.DevicesFilter>().firstOrNull()?.let {
            selectedDeviceFilterState.value = it.device
        }
        filters.filterIsInstance<TrafficFilters.VisitorsFilter>().firstOrNull()?.let {
            selectedVisitorFilterState.value = it.visitor
        }
        // All picked countries are used together, but an empty country list keeps the previous
        // countries instead of clearing them.
        filters.filterIsInstance<TrafficFilters.CountryFilter>().map { it.country }.takeIf { it.isNotEmpty() }?.let {
            selectedCountryFilterState.value = it
        }
    }

    companion object {
        /**
         * The returned factory ignores modelClass and always builds through the assisted factory
         * with this ticker and currency.
         */
        fun provideFactory(
            factory: ViewModelAssistedFactory,
            ticker: String,
            currencyType: CurrencyType
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return factory.create(ticker, currencyType) as T
            }
        }
    }

}
