/*
 * Loads a crypto overview for the ticker held under the saved-state key "tickerName".
 * Correlations, stats, description and a paged news feed all derive from the same upper-cased
 * ticker flow, so setting a new ticker reloads all four. The loaders receive the view model itself
 * as their network callback, which the class delegates to an ApiErrorHandler. mapLatest and
 * flatMapLatest cancel work for an old ticker when a new one arrives, and a null ticker loads
 * nothing.
 */
package com.welmebex.android.ui.crypto.overview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.welmebex.android.models.CryptoStats
import androidx.paging.PagingData
import androidx.paging.map
import app.calnelor.CompanyDescriptionLoader
import app.calnelor.CorrelationsLoader
import app.calnelor.CryptoStatsLoader
import app.portfolio.NewsPagingSource
import com.welmebex.android.models.BaseNewsListModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.WelmeBexApi
import app.portfolio.NewsRepository
import app.stockdetails.StockDetailDataSource

class CalneLorViewModel(
    val api: WelmeBexApi,
    override val readingListProvider: NewsRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel(), StockDetailDataSource, NetworkCallback by ApiErrorHandler() {

    /**
     * Falls back to "Unspecified" only when the class has no simple name.
     */
    val tag = CalneLorViewModel::class.simpleName ?: "Unspecified"

    private val tickerFlow = savedStateHandle.getStateFlow<String?>("tickerName", null)
        .mapLatest { it?.uppercase() }

    val overviewLiveData = tickerFlow
        .filterNotNull()
        .mapLatest { ticker ->
            // The coin's most correlated stocks. Failures go to the delegated error handler,
            // labelled by endpoint, and surface as null.
            CorrelationsLoader(this, ticker).load()
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
        .asLiveData()

    /**
     * A failed load and the initial value both give CryptoStats(0f), so this state never holds
     * null.
     */
    val statsLiveData = tickerFlow
        .filterNotNull()
        .mapLatest { ticker ->
            CryptoStatsLoader(this, ticker).load() ?: CryptoStats(0f)
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), CryptoStats(0f))
        .asLiveData()

    /**
     * Without stateIn there is no initial value, so this LiveData stays empty until the first
     * description load returns.
     */
    val summaryLiveData = tickerFlow
        .filterNotNull()
        .mapLatest { ticker ->
            CompanyDescriptionLoader(this, ticker).load()
        }
        .asLiveData()

    val refreshing: MutableLiveData<Boolean> = MutableLiveData(false)

    /** Whether the coin's description shows in full; the binding's toggle flips it. */
    val descriptionExpanded: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Each new ticker replaces the pager, which requests pages of 20 from key 1. Caching after the
     * switch keeps the current ticker's pages across re-collection.
     */
    override val trendSource: Flow<PagingData<BaseNewsListModel>> = tickerFlow
        .filterNotNull()
        .flatMapLatest { ticker ->
            Pager(PagingConfig(pageSize = 20), 1) { NewsPagingSource(api, ticker, null) }.flow
                .map { page -> page.map<BaseNewsListModel.NewsListItemModel, BaseNewsListModel> { it } }
        }.cachedIn(viewModelScope)
}
