/*
 * Backs the markets tab, where the market picked in a filter drives all of the screen's data. The
 * filter's selected option is copied into countryFilter and also mapped into eagerly started
 * StateFlows. Each new market reloads analyst ratings, movers, most recommended stocks and four
 * upcoming-event lists from the API, the movers repository and the calendar source. Every state
 * built from the filter holds null until a market is picked. API errors pass through onResponse to
 * an ApiErrorHandler, and startMarketsRefresh runs a separate refresh loop for each market until
 * it is cancelled.
 */
package com.welmebex.android.ui.markets

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.R
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.DailyAnalystsRatingsModel
import com.welmebex.android.models.MoversModel
import com.welmebex.android.models.TopStock
import com.welmebex.android.entities.RatingType
import dagger.hilt.android.lifecycle.HiltViewModel
import app.portfolio.CalendarDataSource
import app.portfolio.MarketMoversRepository
import filters2.FilterModel2
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import markets.refreshMarkets
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit
import com.welmebex.android.entities.Country
import com.welmebex.android.models.IPOCalendarStatusEnum
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.getBodyOrReport
import app.api.WelmeBexApi
import resources.AppSettings
import screener.filters.MarketsFilterStore
import analytics.AnalyticsTracker

/**
 * Acts as a NetworkCallback by delegating both bindListener and onResponse to one private
 * ApiErrorHandler.
 */
@HiltViewModel
class MarketsViewModel @Inject constructor(
    private val api: WelmeBexApi,
    val settings: AppSettings,
    val moversProvider: MarketMoversRepository,
    val calendarsDatastore: CalendarDataSource,
    val analytics: AnalyticsTracker,
    cache: MarketsFilterStore
) : ViewModel(),
    NetworkCallback {

    private var analystsPreviewRequest: Job? = null
    internal var pendingRatingsPair: Pair<CountryFilterEnum, LocalDateTime>? = null

    private val callbackErrorReceiver = ApiErrorHandler()

    /**
     * Serves as the tag in every onResponse call below; it falls back to "Unspecified" when Kotlin
     * reports no simple name.
     */
    internal val className: String = MarketsViewModel::class.simpleName ?: "Unspecified"

    override fun bindListener(callback: (String, Int?, Class<*>) -> Unit) {
        callbackErrorReceiver.bindListener(callback)
    }

    override fun onResponse(
        tag: String,
        errorResponse: NetworkResponse<*, *>,
        callName: String
    ) {
        // The load methods reach this through the lambdas they pass to getBodyOrReport, each
        // naming the API call that produced the response.
        callbackErrorReceiver.onResponse(tag, errorResponse, callName)
    }

    val countryFilter = MutableLiveData<CountryFilterEnum?>(null)
    /**
     * Emits only when the value differs from the previous one, so picking the same market again
     * does not notify observers a second time.
     */
    val distinctCountryFilter: LiveData<CountryFilterEnum?> = countryFilter.distinctUntilChanged()

    /**
     * Its selectedOption flow is the single source that every state below and the init collector
     * read.
     */
    val filterHelper = FilterModel2(
        cache.marketCache,
        viewModelScope,
        position = R.string.filter_market
    )
    private val filterFlow = filterHelper.selectedOption

    init {
        // Binds a listener that does nothing with what it receives.
        bindListener { _, _, _ -> }
        // The picked market (the market filter) is the country whose refresh the tab starts.
        viewModelScope.launch { filterFlow.collect { countryFilter.value = it as CountryFilterEnum? } }
    }

    /**
     * Compose state holders, so composables that read them recompose whenever their values change.
     */
    val selectedIndex = mutableIntStateOf(0)
    val pageOffset = mutableIntStateOf(0)
    val refreshCounter = mutableIntStateOf(0)

    internal val refreshInterval = 2L
    /**
     * A kotlin.time Duration of two minutes.
     */
    internal val cacheDuration = 2L.toDuration(DurationUnit.MINUTES)

    internal val _trendingAnalystRatings = MutableStateFlow<Triple<List<DailyAnalystsRatingsModel>, List<DailyAnalystsRatingsModel>, List<DailyAnalystsRatingsModel>>?>(null)
    private val _fiveStarQuotes = MutableStateFlow<List<DailyAnalystsRatingsModel>?>(null)
    internal val _mostRecommendedStocks = MutableStateFlow<List<TopStock>?>(null)
    internal val _targetPriceTickers = MutableStateFlow<List<MoversModel>?>(null)

    /** The market's top gainers and losers, as the refresh loop last loaded them. */
    internal val gainersAndLosers = MutableStateFlow<Pair<List<MoversModel>, List<MoversModel>>?>(null)

    /**
     * The map runs for each market the filter emits and replaces the value with the loaded buy,
     * hold and sell triple. Eagerly starts collection at once in viewModelScope, and the state
     * stays null until a market arrives.
     */
    val trendingAnalystRatingsState = filterFlow.map { filter ->
        (filter as CountryFilterEnum?)?.let { x ->
            loadAnalystsRatings(x)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Loads through loadTalneVo, the same movers call that targetPriceTickersState uses.
     */
    val fiveStarQuotesState = filterFlow.map { filter ->
        (filter as CountryFilterEnum?)?.let { x ->
            loadTalneVo(x)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val mostRecommendedStocksState = filterFlow.map { filter ->
        (filter as CountryFilterEnum?)?.let { x ->
            loadMostRecommendedStocks(x)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * flowOn moves the upstream map, and with it the movers fetch, onto Dispatchers.IO. The other
     * three states run their loads on viewModelScope's own dispatcher.
     */
    val targetPriceTickersState = filterFlow.map { filter ->
        (filter as CountryFilterEnum?)?.let { x ->
            loadTalneVo(x)
        }
    }.flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The picked market's next events (a week from today), at most five, for the upcoming-events card; null until a market is picked. */
    private fun <T> upcomingEvents(load: suspend (Country) -> List<T>) = filterFlow.map { filter ->
        (filter as CountryFilterEnum?)?.let { load(it.networkEnum).take(5) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * One hour in milliseconds (3,600,000), passed to each calendar query.
     */
    private val eventsTtl = TimeUnit.HOURS.toMillis(1)
    /**
     * Both bounds are ISO date strings fixed when the ViewModel is built, and they cover today
     * plus six days (seven dates in total). Comparing these strings as text orders them the same
     * way as the dates they represent.
     */
    private val weekFrom = LocalDate.now().toString()
    private val weekTo = LocalDate.now().plusDays(6).toString()

    /** The upcoming-events card's economic events: the market's, by release time. */
    val talneVoState = upcomingEvents { country ->
        calendarsDatastore.getEconomics(eventsTtl)
            .filter { it.country == country && it.releaseTime?.toLocalDate()?.toString().orEmpty() in weekFrom..weekTo }
            .sortedBy { it.releaseTime }
    }

    /** The upcoming-events card's earnings reports. */
    val quotesState = upcomingEvents { calendarsDatastore.getEarnings(weekFrom, weekTo, eventsTtl, it).sortedBy { e -> e.date } }

    /** The upcoming-events card's dividends. */
    val moversState = upcomingEvents { calendarsDatastore.getDividends(weekFrom, weekTo, eventsTtl, it).sortedBy { d -> d.date } }

    /** The upcoming-events card's IPOs still to come. */
    val analystsState = upcomingEvents { country ->
        calendarsDatastore.getIpos(eventsTtl, country).filter { it.type == IPOCalendarStatusEnum.UPCOMING }.sortedBy { it.date }
    }

    val countryFilterFlow = filterHelper.selectedOption
    val isLoading = mutableStateOf(false)

    /** The markets' refresh loop (refreshMarkets) for the chosen market; the tab cancels it on pause. */
    var refreshJob: Job? = null

    /** Restarts the refresh loop for the market; no market, no loop. */
    fun startMarketsRefresh(countryFilter: CountryFilterEnum?) {
        // Cancelling first means a market change never leaves the previous market's loop running
        // beside the new one.
        refreshJob?.cancel()
        refreshJob = countryFilter?.let { viewModelScope.launch { refreshMarkets(this@MarketsViewModel, it) } }
    }

    internal suspend fun loadAnalystsRatings(
        countryFilter: CountryFilterEnum
    ): Triple<List<DailyAnalystsRatingsModel>, List<DailyAnalystsRatingsModel>, List<DailyAnalystsRatingsModel>> {
        // When the call fails, or its body carries no analystsPreview, the method returns three
        // empty lists and makes no quote request.
        val preview = api.requestRecommendations(countryFilter.networkEnum.name).getBodyOrReport {
            onResponse(className, it, "requestRecommendations")
        }?.analystsPreview ?: return Triple(emptyList(), emptyList(), emptyList())

        val tickers =
            preview.mapNotNull {
                it?.stockTicker
            }
        // Fetches the quotes for all preview tickers in one call, joined with commas.
        val quotesResponse = api.getRealTimeQuotes(
            tickers.joinToString(",")
        )

        // Indexes quotes by ticker. If the quote call fails, the map stays empty and each rating
        // is built with a null quote.
        val quotes = quotesResponse.getBodyOrReport {
            onResponse(className, it, "getRealTimeQuotes")
        }?.quotes?.associateBy {
            it?.ticker
        } ?: mapOf()
        val wsp = preview.map {
            DailyAnalystsRatingsModel(
                it,
                quotes[it?.stockTicker]
            )
        }

        // Each bucket keeps the first three matches in response order. For example, five BUY
        // entries, one HOLD and no SELL give three buys, one hold and an empty sell list.
        val buy = wsp.filter {
            it.rating == RatingType.BUY
        }.take(3)
        val hold = wsp.filter {
            it.rating == RatingType.HOLD
        }.take(3)
        val sell = wsp.filter {
            it.rating == RatingType.SELL
        }.take(3)

        return Triple(
            buy,
            hold,
            sell
        )
    }

    // Market movers are only available for the listed regions
    internal suspend fun loadTalneVo(
        countryFilter: CountryFilterEnum
    ) = when (countryFilter) {
        // For these five markets, the method asks the repository for up to 20 movers and keeps the
        // first 6. Any other market gets an empty list without a fetch.
        CountryFilterEnum.US,
        CountryFilterEnum.UK,
        CountryFilterEnum.CANADA,
        CountryFilterEnum.EUROPE,
        CountryFilterEnum.AISA_PACIFIC -> {
            moversProvider.fetchTopMovers(
                countryFilter.networkEnum,
                limit = 20
            )
                .take(6)
        }

        else -> {
            emptyList()
        }
    }

    internal suspend fun loadMostRecommendedStocks(
        countryFilter: CountryFilterEnum
    ): List<TopStock> {
        // A failed call or a missing stocks list yields an empty list.
        return api.requestNaiveYear(countryFilter.networkEnum.name).getBodyOrReport {
            onResponse(className, it, "requestNaiveYear")
        }?.stocks?.let {
            // Keeps the three highest scores. Because the sort is stable, stocks with equal scores
            // stay in the order the API returned them.
            val results = it.sortedByDescending { stock ->
                stock.score
            }.take(3)
            results.map {
                // Each stock is wrapped with a null second argument, since no quote is fetched
                // here.
                TopStock(it, null)
            }
        } ?: emptyList()
    }
}
