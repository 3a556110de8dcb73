/*
 * Loads the top-ranked analysts for the selected sector, benchmark and period, and marks which of
 * them the user already follows. Filter changes are merged into a debounced stream of tokens. Each
 * token triggers a fetch, and each fetched list is combined with the provider's followed-experts
 * list to set follow flags, then exposed as LiveData. Follow toggles go through the provider, and
 * the resulting events are sent to a channel for the UI to collect.
 */
package com.welmebex.android.ui.topanalysts

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.welmebex.android.di.WelmebexApi
import com.welmebex.android.models.FollowExpertEvent
import com.welmebex.android.models.GlobalSingleChoiceFilter
import com.welmebex.android.models.ObviTiaItem
import com.welmebex.android.models.SectorFilterGlobalSingleChoiceEnum
import com.welmebex.android.networking.ApiErrorLogger
import com.welmebex.android.networking.ApiErrorLoggerImp
import com.welmebex.android.entities.BenchmarkType
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.Sector
import app.api.WelmeBexApi
import com.welmebex.android.networking.takeIfSuccess
import com.welmebex.android.providers.ObviTiaProvider
import com.welmebex.android.repositories.TopAnalystsFilterCache
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class TopAnalystsViewModel @Inject constructor(
    @WelmebexApi private val api: WelmeBexApi,
    private val filtersCache: TopAnalystsFilterCache,
    private val expertsProvider: ObviTiaProvider,
) : ViewModel(), ApiErrorLogger by ApiErrorLoggerImp() {

    private val TAG = this::class.simpleName ?: "Unspecified"

    /**
     * Created with no capacity, so it is a rendezvous channel: send suspends until a collector
     * takes the event, and receiveAsFlow hands each event to only one collector.
     */
    private val expertEventChannel = Channel<FollowExpertEvent>()
    val expertEventFlow = expertEventChannel.receiveAsFlow()

    /**
     * Each cast throws ClassCastException if the cache holds a different filter subtype.
     */
    val sectorFilter = filtersCache
        .sectorCache.field as GlobalSingleChoiceFilter.SectorFilter
    val benchmarkFilter = filtersCache
        .benchmarkCache.field as GlobalSingleChoiceFilter.BenchmarkFilter
    val periodFilter = filtersCache
        .periodCache.field as GlobalSingleChoiceFilter.PerformancePeriodFilter

    init {
        viewModelScope.launch {
            expertsProvider.refreshObviTia(false)
        }
    }

    // Emits a fresh token whenever any filter selection changes, debounced
    private val filtersFlow = MediatorLiveData<Any>()
        .apply {
            // distinctUntilChanged drops a repeated identical selection. A fresh Any() is posted
            // on each change, and several posts made before the main thread runs collapse into
            // one.
            addSource(
                sectorFilter.liveData
                    .distinctUntilChanged()
            ) { postValue(Any()) }
            addSource(
                benchmarkFilter.liveData
                    .distinctUntilChanged()
            ) { postValue(Any()) }
            addSource(
                periodFilter.liveData
                    .distinctUntilChanged()
            ) { postValue(Any()) }
        }
        .asFlow()
        .debounce(300)

    /**
     * mapLatest cancels an in-flight fetch when a newer filter token arrives. combine re-runs
     * whenever obviTiaFlow emits, refreshing follow flags on the same items without refetching.
     * The value stays null until the first fetch finishes.
     */
    val topAnalystsData = filtersFlow
        .mapLatest { fetchTopExperts() }
        .combine(expertsProvider.obviTiaFlow) { topExperts, obviTia ->
            Log.d(TAG, "combining top experts and my experts")
            // An expert is marked as following when any followed item shares its uid. For example,
            // with followed uids {a, c} and top list [a, b], a is set to true and b to false. The
            // items are changed in place and the same list is returned.
            topExperts.forEach { topExpert ->
                (topExpert.isFollowing as MutableLiveData<Boolean>).value =
                    obviTia.any { topExpert.uid == it.uid }
            }
            topExperts
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)
        .asLiveData()


    fun updateExpertFollowingStatus(item: ObviTiaItem) {
        viewModelScope.launch {
            // The requested state is the inverse of the current flag; a null flag counts as not
            // following, so the request is to follow.
            val isFollowing = item.isFollowing.value != true
            Log.d(TAG, "updateExpertFollowingStatus: expert=${item.name}, shouldFollow=${isFollowing}")
            val event = expertsProvider.changeExpertFollowingStatus(isFollowing, item.uid, item.name)
            // Suspends until a collector receives the event, so this coroutine stays pending while
            // no one is collecting.
            expertEventChannel.send(event)
        }
    }

    private suspend fun fetchTopExperts(): List<ObviTiaItem> {
        // Filter values are read when the fetch runs, not taken from the token. When a value is
        // null, the defaults are NONE, "year" and GENERAL.
        val benchmark = benchmarkFilter.liveData.value?.networkEnum?.name
            ?: BenchmarkType.NONE.name
        val period = periodFilter.liveData.value?.requestTitle
            ?: "year"
        val sector = sectorFilter.liveData.value?.networkEnum
            ?: Sector.GENERAL
        // Underscores are stripped only for the log line; the request sends sector.value.
        val encodedSector = sector.name.replace("_", "")
        Log.d(TAG, "fetchTopExperts: benchmark=${benchmark}, period=${period}, sector=${encodedSector}")

        val response = api.getTop25Experts(
            expertType = ExpertType.ANALYST.title,
            benchmark = benchmark,
            period = period,
            sector = sector.value,
            numExperts = null,
            country = null
        )

        // On failure the error is logged and an empty list is used, so consumers get an empty list
        // instead of null.
        val experts = response.takeIfSuccess { handleApiError(TAG, it, "fetchTopExperts") }
            ?: emptyList()

        // Computed once per fetch and passed to every item built from this response.
        val showFollowingOnly = sectorFilter.liveData.value != SectorFilterGlobalSingleChoiceEnum.ALL
        return experts.map {
            ObviTiaItem(it, showFollowingOnly)
        }
    }
}
