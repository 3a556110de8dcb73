/*
 * Drives the daily analyst ratings screen from filters restored from DailyAnalystsFilterPrefs, the
 * buy/hold/sell tab and a Compose loading state. A change of region, tab or reload counter
 * requests recommendations on the IO dispatcher. A success stores rating models in refreshTrigger,
 * a failure goes to ApiErrorHandler, and the collector maps each result to a LoadingState.
 * filteredRatings re-reads refreshTrigger after the inputs settle.
 */
package com.welmebex.android.ui.dailyanalystsratings

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.WelmeBexApi
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.R
import com.welmebex.android.core_ui.LoadingState
import com.welmebex.android.entities.RatingType
import com.welmebex.android.models.CountryFilterEnum
import filters2.FilterModel2
import filters2.MultiSelectFilter
import filters2.SortableColumns
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.AppLogger
import app.filters.DailyAnalystsFilterPrefs
import app.ratings.ui.buildRatingModels

class DailyAnalystsRatingsViewModel @Inject constructor(
    filtersCache: DailyAnalystsFilterPrefs,
    val api: WelmeBexApi,
) : ViewModel(), NetworkCallback {

    private val errorHandler = ApiErrorHandler()

    val tag = DailyAnalystsRatingsViewModel::class.simpleName ?: "Unspecified"

    init {
        AppLogger.log("init $this")
    }

    /**
     * Single-select, and its options must be CountryFilterEnum values because the request casts
     * them.
     */
    val regionFilter= FilterModel2(
        filtersCache.regionFilter,
        viewModelScope,
        position = R.string.filter_market,
        selectedIndex = null
    )

    /**
     * The multi-select filters only re-trigger filteredRatings and are not sent with the request.
     */
    val rankingFilter = MultiSelectFilter(
        filtersCache.rankingFilter,
        viewModelScope,
        position = R.string.analyst_ranking_chip
    )

    val expertActionFilter = MultiSelectFilter(
        filtersCache.expertActionFilter,
        viewModelScope,
        position = R.string.expert_action_title
    )

    val marketCapFilter = MultiSelectFilter(
        filtersCache.marketCapFilter,
        viewModelScope,
        position = R.string.market_cap
    )

    val sectorFilter = MultiSelectFilter(
        filtersCache.sectorFilter,
        viewModelScope,
        position = R.string.sector
    )

    val filterList = listOf<SortableColumns>(
        regionFilter,
        rankingFilter,
        expertActionFilter,
        marketCapFilter,
        sectorFilter
    )

    private val selectedIndex = MutableStateFlow(0)

    /** The open tab (buy, hold, sell), as the screen's tab row shows it. */
    val selectedTab: StateFlow<Int> = selectedIndex

    /**
     * For example, 1 maps to HOLD, 2 to SELL and any other index to BUY in ratings.
     */
    fun setSelectedTab(index: Int) {
        selectedIndex.value = index
    }

    /** Bumped by a pull to refresh: the ratings are requested again for the same filters. */
    private val reloadCount = MutableStateFlow(0)

    /**
     * REFRESHING is set first so a failed retry can fall back to CONTENT below, and bumping the
     * counter makes combine request again with unchanged filters.
     */
    fun reload() {
        loadingState.value = LoadingState.REFRESHING
        reloadCount.value += 1
    }

    var activeFilter: SortableColumns = regionFilter

    /**
     * Holds the latest rating models from a successful response and is null before one arrives. As
     * a StateFlow, it ignores a value equal to the current one.
     */
    private val refreshTrigger = MutableStateFlow<Any?>(null)

    /**
     * The open tab's rating type, in the tab row's buy, hold, sell order; the initial value is BUY,
     * so the type passed to the request is never null.
     */
    private val ratings = selectedIndex.map {
        when (it) {
            1 -> RatingType.HOLD
            2 -> RatingType.SELL
            else -> RatingType.BUY
        }
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), RatingType.BUY)

    val loadingState = mutableStateOf(LoadingState.LOADING)

    init {
        // combine waits until all three flows have emitted, then runs the block again on each
        // change.
        viewModelScope.launch {
            combine(
                regionFilter.selectedOption,
                ratings,
                reloadCount
            ) { country, type, _ ->
                if (type == null || country == null) null
                else {
                    // The rating type is sent in lowercase, so HOLD becomes "hold".
                    api.requestRecommendations(
                        (country as CountryFilterEnum).networkEnum.name,
                        type.name.lowercase()
                    ).also {
                        // Failures leave refreshTrigger untouched, so the last list remains.
                        if (it !is NetworkResponse.Success) onResponse(tag, it, "getAnalystsRatings")
                        else refreshTrigger.value = buildRatingModels(this@DailyAnalystsRatingsViewModel, it.body.analysts.orEmpty())
                    }
                }
            }
                .flowOn(Dispatchers.IO)
                .collect {
                    // For example, a failed pull to refresh turns REFRESHING into CONTENT, a
                    // failed first load stays LOADING, and a null or empty analysts list gives
                    // NO_DATA.
                    loadingState.value = when (it) {
                        null -> LoadingState.LOADING

                        // if the last response failed then leave the value as is, could be empty with error if its the first load
                        is NetworkResponse.Error -> if (loadingState.value == LoadingState.REFRESHING) LoadingState.CONTENT else loadingState.value

                        is NetworkResponse.Success -> if (it.body.analysts.isNullOrEmpty()) {
                            LoadingState.NO_DATA
                        } else LoadingState.CONTENT
                    }
                }
        }
    }

    /**
     * Each change restarts a 300 ms wait before refreshTrigger's current value is read, and a
     * value that is not a list yields an empty one.
     */
    val filteredRatings = merge(
        refreshTrigger,
        ratings,
        rankingFilter.state.state,
        expertActionFilter.state.state,
        marketCapFilter.state.state,
        sectorFilter.state.state,
    )
        .debounce(300)
        .mapLatest {
            (refreshTrigger.value as? List<*>).orEmpty()
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), listOf())

    /**
     * Non-success responses from the request above arrive here with the call name
     * getAnalystsRatings.
     */
    override fun onResponse(tag: String, errorResponse: NetworkResponse<*, *>, callName: String) {
        errorHandler.onResponse(tag, errorResponse, callName)
    }
}
