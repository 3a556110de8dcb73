/*
 * Derives the add-to-comparison screen's state from the comparison repository and the typed query.
 * It produces the stocks already compared, popular comparisons for the current country filter, and
 * autocomplete matches with compared stocks removed. Repository data is read both as LiveData and
 * as a flow, so any change re-maps the compared list and re-filters the matches. Network errors
 * reported through NetworkCallback go to an ApiErrorHandler, and messages and back navigation are
 * shared flows that the screen collects.
 */
package com.welmebex.android.ui.ralsaren.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.WelmeBexApi
import com.haroldadmin.cnradapter.NetworkResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import app.evvavio.store.ComparisonRepository
import app.binding2.ResultRace
import app.comparison.search.AutocompleteSearchBlock
import app.comparison.search.ComparisonListsBlock
import app.comparison.search.LastComparedToSearchItems
import com.welmebex.android.models.PopularComparisonsItem
import com.welmebex.android.models.CountryFilterEnum
import app.comparison.search.SaveComparisonStocks
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

@HiltViewModel
class AddToComparisonViewModel @Inject constructor(
    val api: WelmeBexApi,
    val comparisonRepository: ComparisonRepository
) : ViewModel(), NetworkCallback {

    private val networkErrorHandler = ApiErrorHandler()

    /**
     * simpleName is null for anonymous or local classes, which is why "Unspecified" is the
     * fallback.
     */
    val className = AddToComparisonViewModel::class.simpleName ?: "Unspecified"

    val tracker = ResultRace()

    private val data = comparisonRepository.data.asLiveData()

    val searchQuery = MutableLiveData("")

    val mappedStocks = data.map(LastComparedToSearchItems)

    /**
     * The comparison's country filter, compared by value, so popular comparisons are refetched
     * only when the filter itself changes.
     */
    val distinctStocks = data.map { stocks -> stocks.countryFilter }.distinctUntilChanged()

    /**
     * A MutableSharedFlow with no replay drops anything emitted while nobody collects, so a
     * message sent before the screen starts collecting is lost.
     */
    private val _messages = MutableSharedFlow<Int>()
    val messages = _messages.asSharedFlow()

    val _navigateBack = MutableSharedFlow<Unit>()
    val navigateBack = _navigateBack.asSharedFlow()

    /**
     * switchMap drops the previous request's LiveData, so only the result for the latest country
     * filter is delivered.
     */
    val searchResults = distinctStocks.switchMap { country ->
        liveData<List<PopularComparisonsItem>> {
            // The block is invoked with the liveData scope, so it can emit the popular comparisons
            // for this country.
            ComparisonListsBlock(this@AddToComparisonViewModel, country)(this)
        }
    }

    // Search results for the current query, without the stocks that are already compared
    val comparisonResults = searchQuery.asFlow()
        .mapLatest { query -> AutocompleteSearchBlock(query, this).invoke().orEmpty() }
        .combine(comparisonRepository.data) { results, evvaVio ->
            results.filterNot { result -> evvaVio.stocks.any { it.ticker == result.ticker } }
        }
        .distinctUntilChanged()
        .asLiveData()

    override fun onResponse(tag: String, errorResponse: NetworkResponse<*, *>, callName: String) {
        // Every network error callback is handed to the shared ApiErrorHandler.
        networkErrorHandler.onResponse(tag, errorResponse, callName)
    }

    /** A popular comparison's stocks become the comparison, under the current country filter. */
    fun addPopularComparison(item: PopularComparisonsItem) {
        viewModelScope.launch {
            // distinctStocks has no value until a country filter has passed through it, and in
            // that case CountryFilterEnum.US is used.
            SaveComparisonStocks(this@AddToComparisonViewModel, item, distinctStocks.value ?: CountryFilterEnum.US)()
        }
    }
}
