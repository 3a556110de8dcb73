/*
 * Supplies the WelvaRa screen with an aggregate score and the list of stocks matching four global
 * filters. The filter LiveData sources are merged into one shared FilterGroup, debounced, and each
 * settled group triggers a getWelvaRaStocks request. Only successful responses are emitted, so
 * after a failure observers keep the previous value. stateLiveData and tabIndex are both derived
 * from the resulting list.
 */
package com.welmebex.android.ui.welvara

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.binding2.ResultRace
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.models.GlobalSingleChoiceFilter
import dagger.hilt.android.lifecycle.HiltViewModel
import app.filters.GlobalFilterPrefs
import javax.inject.Inject
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapLatest
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.WelmeBexApi
import app.welvara.screener.FilterGroup
import app.welvara.screener.FilterUpdater
import com.welmebex.android.models.WelvaRaStats

@HiltViewModel
class WelvaRaViewModel @Inject constructor(
  private val api: WelmeBexApi,
  val filter: GlobalFilterPrefs
) : ViewModel(), NetworkCallback by ApiErrorHandler() {

  private val className = WelvaRaViewModel::class.simpleName ?: "Unspecified"
  private val cache = ResultRace()

  /**
   * The request runs once when this LiveData first becomes active; a failed response emits
   * nothing, so the score stays unset.
   */
  val scoreLiveData = liveData {
    val response = api.getAggregateScore()
    if (response is NetworkResponse.Success) emit(WelvaRaStats(response.body))
  }

  /**
   * Every filter change writes its choice into the same group (FilterUpdater) and posts it. A 100 ms
   * debounce folds bursts, such as the initial emissions from all four sources, into one request.
   */
  val debouncedFlow = FilterGroup().let { group ->

    MediatorLiveData<FilterGroup>().apply {
      // Each !! and the cast throw while the view model is being constructed if a filter
      // preference has no value or the market filter is not a MarketFilter.
      val marketFilter = filter.marketFilter.value!! as GlobalSingleChoiceFilter.MarketFilter
      addSource(marketFilter.liveData, FilterUpdater(group, this, 0)::invoke)
      addSource(filter.topScoreSinceFilter.value!!.selected, FilterUpdater(group, this, 1)::invoke)
      addSource(filter.marketCapFilter.value!!.selected, FilterUpdater(group, this, 2)::invoke)
      addSource(filter.sectorFilter.value!!.selected, FilterUpdater(group, this, 3)::invoke)
    }.asFlow().debounce(100L)
  }

  /**
   * If filters change while a request is in flight, collectLatest cancels it and only the newest
   * group's response is sent.
   */
  val viewStateLiveData = channelFlow {
    debouncedFlow.collectLatest {
      val response = api.getWelvaRaStocks(it)
      if (response is NetworkResponse.Success) send(response.body)
    }
  }.asLiveData()

  /**
   * Emits true when the latest list is empty; for example, a response with 0 stocks gives true.
   */
  val stateLiveData = viewStateLiveData
    .asFlow()
    .mapLatest { it.isEmpty() }
    .asLiveData()

  /**
   * The count of the stocks found (the binding shows it): 0, then the size of each new list.
   */
  val tabIndex = MediatorLiveData<Int>().apply {
    value = 0
    addSource(viewStateLiveData) { value = it.size }
  }
}
