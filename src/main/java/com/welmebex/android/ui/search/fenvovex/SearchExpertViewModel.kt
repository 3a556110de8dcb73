/*
 * Holds the expert search state: the typed query, recent searches and recommended experts, both
 * marked against the followed experts from ExpertsProvider, and autocomplete results.
 * searchResults merges these, showing recent plus recommended while the query is empty and the
 * autocomplete list otherwise. Recommendations are requested once on creation through
 * getRecommendations, and addRecommendedSection appends headed sections to them. Query changes and
 * expert clicks launch work in viewModelScope, and network error responses go to an
 * ApiErrorHandler.
 */
package com.welmebex.android.ui.search.fenvovex

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.R
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.models.SearchItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.api.ApiErrorHandler
import app.api.WelmeBexApi
import app.api.NetworkCallback
import resources.AppSettings
import app.portfolio.ExpertsProvider
import app.filters.ExpertSearchRepository
import app.binding2.ResultRace
import fenvovex.initiateSearch
import fenvovex.loadPopularAnalysts
import fenvovex.loadTopHedgeFunds
import fenvovex.updateExpertData

@HiltViewModel
class SearchExpertViewModel @Inject constructor(
    val api: WelmeBexApi,
    settings: AppSettings,
    expertsProvider: ExpertsProvider,
    val recentSearchesRepository: ExpertSearchRepository
) : ViewModel(), NetworkCallback {

    private val errorHandler: ApiErrorHandler = ApiErrorHandler()
    /**
     * Falls back to "Unspecified" when simpleName is null.
     */
    val tag: String = SearchExpertViewModel::class.simpleName ?: "Unspecified"

    val isPro = settings.isPro

    val searchText: MutableState<String> = mutableStateOf("")
    /**
     * True for any non-empty text, including only spaces, and recomputed only when searchText
     * changes.
     */
    val hasResults: State<Boolean> = derivedStateOf { searchText.value.isNotEmpty() }

    /**
     * Raw list grown section by section through addRecommendedSection; recommendedExperts is the
     * follow-marked view of it.
     */
    val recommendations: MutableStateFlow<List<SearchItem>> = MutableStateFlow(emptyList())
    /**
     * The list is re-published whenever the followed experts change, marking the followed ones.
     */
    val recommendedExperts: StateFlow<List<SearchItem>> =
        combine(recommendations, expertsProvider.obviTia) { items, followed ->
            fenvovex.RecommendationsCombiner(this)(items, followed)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * Only expert entries are kept, in reversed order, and an empty history yields no header; for
     * example recent [A, B] becomes [Header(recent_searches), B, A] before follow marking.
     */
    val recentSearchItems: StateFlow<List<SearchItem>> =
        combine(recentSearchesRepository.recentSearches, expertsProvider.obviTia) { recent, followed ->
            fenvovex.ExpertFollowMarker()(
                buildListWithHeader(ArrayList(recent.filterIsInstance<SearchItem.Expert>().asReversed()), R.string.recent_searches),
                followed
            )
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    val autocompleteResults: MutableStateFlow<List<SearchItem>> = MutableStateFlow(emptyList())

    /**
     * With an empty query: the recent searches, then the recommended experts; else the results.
     */
    val searchResults: StateFlow<List<SearchItem>> =
        combine(snapshotFlow { searchText.value }, recentSearchItems, recommendedExperts, autocompleteResults) { query, recent, recommended, results ->
            if (query.isEmpty()) recent + recommended else results
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    val searchRunner = ResultRace()

    init {
        // Runs once per view model instance, so a configuration change does not load
        // recommendations again.
        viewModelScope.launch { getRecommendations() }
    }

    /**
     * Empty or null input gives an empty list so no header stands alone; otherwise [X, Y] becomes
     * [Header(title), X, Y].
     */
    private fun buildListWithHeader(list: ArrayList<SearchItem>?, title: Int): List<SearchItem> {
        return if (list.isNullOrEmpty())
            listOf()
        else
            buildList {
                add(SearchItem.Header(title))
                addAll(list)
            }
    }

    internal suspend fun getRecommendations() {
        Log.d(tag, "getRecommendations: start")
        // Analysts come before hedge funds.
        loadPopularAnalysts()
        loadTopHedgeFunds()
    }

    /**
     * Appends a titled section to the recommendations; a null or empty list adds nothing.
     */
    fun addRecommendedSection(list: List<SearchItem>?, title: Int) {
        // Assigning a new concatenated list makes the StateFlow emit; calling twice with the same
        // title adds two separate sections.
        recommendations.value = recommendations.value + buildListWithHeader(list?.let { ArrayList(it) }, title)
    }

    /**
     * A typed query is kept and searched for.
     */
    fun onQueryChanged(query: String) {
        searchText.value = query
        // Every call launches its own coroutine, and nothing in this method cancels a search
        // started earlier.
        viewModelScope.launch { initiateSearch(query) }
    }

    /**
     * An opened expert is kept among the recent searches.
     */
    fun onExpertClicked(expert: SearchItem.Expert) {
        viewModelScope.launch { updateExpertData(expert) }
    }

    /**
     * Inserts a header just before the first expert of the given type and leaves the list
     * unchanged if there is none; for [e1 of type A, e2 of type B] and type B the header lands at
     * index 1, pushing e2 to index 2.
     */
    internal fun insertHeaderBefore(list: MutableList<SearchItem>, type: ExpertType, title: Int) {
        list.indexOfFirst { it is SearchItem.Expert && it.type == type }
            .let {
                if (it >= 0) {
                    list.add(it, SearchItem.Header(title))
                }
            }
    }

    /**
     * Responses are passed unchanged to errorHandler.
     */
    override fun onResponse(tag: String, errorResponse: NetworkResponse<*, *>, callName: String) {
        errorHandler.onResponse(tag, errorResponse, callName)
    }

}
