package com.welmebex.android.ui.search.fenvovex

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.R
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.models.SearchItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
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

@HiltViewModel
class SearchExpertViewModel @Inject constructor(
    private val api: WelmeBexApi,
    settings: AppSettings,
    expertsProvider: ExpertsProvider,
    private val recentSearches: ExpertSearchRepository
) : ViewModel(), NetworkCallback {

    private val errorHandler: ApiErrorHandler = ApiErrorHandler()
    private val tag: String = SearchExpertViewModel::class.simpleName ?: "Unspecified"

    val settingsFlow = settings.stateFlow

    val searchText: MutableState<String?> = mutableStateOf("")
    val hasResults: State<Boolean> = derivedStateOf { resultRace.get().isNotEmpty() }

    private val recommendations: MutableStateFlow<List<SearchItem>> = MutableStateFlow(emptyList())
    /**
     * The list is re-published whenever expertsProvider.expertsFlow emits, though only
     * recommendations shape its content. Copying into an ArrayList lets headers be inserted
     * without touching the StateFlow's own list.
     */
    val recommendedExperts: StateFlow<List<SearchItem>> =
        combine(recommendations, expertsProvider.expertsFlow) { items, _ ->
            val list = ArrayList(items)
            // Each call looks up its index afresh, so the order of the two calls does not matter.
            // For example, [A1, A2, H1] becomes [analysts header, A1, A2, H1], and the hedge fund
            // header then goes in at index 3.
            insertHeaderBefore(list, ExpertType.ANALYST, R.string.popular_analysts_header)
            insertHeaderBefore(list, ExpertType.HEDGE_FUND, R.string.top_hedge_funds_header)
            list
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    val recentSearchItems: StateFlow<List<SearchItem>> =
        combine(recentSearches.recentSearchesFlow, expertsProvider.expertsFlow) { recent, _ ->
            buildListWithHeader(ArrayList(recent), R.string.recent_searches_header)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    val searchResults: MutableStateFlow<List<SearchItem>> = MutableStateFlow(emptyList())
    val searchResultItems: StateFlow<List<SearchItem>> =
        combine(searchResults, expertsProvider.expertsFlow) { results, _ -> results }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    private val resultRace = ResultRace()

    init {
        // This runs once per ViewModel instance, so recommendations are not refetched on
        // recomposition.
        viewModelScope.launch { getRecommendations() }
    }

    /**
     * A null or empty list gives an empty result with no header, so the section disappears
     * entirely.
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

    private suspend fun getRecommendations() {
        Log.d(tag, "getRecommendations: start")
        // Both requests run at the same time. Analysts always come before hedge funds, whichever
        // request finishes first.
        val analysts = viewModelScope.async { api.popularAnalysts() }
        val hedgeFunds = viewModelScope.async { api.topHedgeFunds() }

        recommendations.value = analysts.await() + hedgeFunds.await()
    }

    /**
     * Nothing is inserted when the list holds no expert of this type, so no header appears without
     * rows under it.
     */
    private fun insertHeaderBefore(list: ArrayList<SearchItem>, type: ExpertType, title: Int) {
        list.indexOfFirst { it is SearchItem.Expert && it.type == type }
            .let {
                if (it >= 0) {
                    list.add(it, SearchItem.Header(title))
                }
            }
    }

    override fun handleErrorResponse(tag: String, errorResponse: NetworkResponse<*, *>, callName: String) {
        errorHandler.handleErrorResponse(tag, errorResponse, callName)
    }

}
