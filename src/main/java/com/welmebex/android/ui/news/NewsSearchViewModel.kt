/*
 * Turns a nullable search query into a stream of paged news results. Nothing is loaded until the
 * first non-null query. Each new query replaces the previous Pager with one built for that query.
 * The result is cached in viewModelScope, so new collectors, such as a recreated fragment view,
 * share the loaded pages. trendSource exposes the same flow for StockDetailDataSource.
 */
package com.welmebex.android.ui.news

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.api.WelmeBexApi
import app.portfolio.NewsRepository
import app.stockdetails.StockDetailDataSource
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.providers.NewsSearchDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import javax.inject.Inject

class NewsSearchViewModel @Inject constructor(
    private val api: WelmeBexApi,
    override val readingListProvider: NewsRepository
) : ViewModel(), StockDetailDataSource {
    /**
     * A second name for the injected repository; it returns the same instance as
     * readingListProvider.
     */
    val stockInfo: NewsRepository
        get() = readingListProvider
    /**
     * Starts as null, and filterNotNull below holds back any search until a query is set.
     */
    val searchQuery = MutableStateFlow<String?>(null)

    /**
     * flatMapLatest cancels the Pager of the previous query as soon as a new one is emitted. The
     * first load asks for 13 items and later loads for 15. With placeholders off, the list holds
     * only loaded items.
     */
    val searchResults: Flow<PagingData<BaseNewsListModel>> =
        searchQuery
            .filterNotNull()
            .flatMapLatest { query ->
                Pager(
                    config = PagingConfig(
                        initialLoadSize = 13,
                        pageSize = 15,
                        enablePlaceholders = false
                    ),
                    pagingSourceFactory = {
                        NewsSearchDataSource(
                            api,
                            query
                        )
                    }
                ).flow
            }
            .cachedIn(viewModelScope)

    override val trendSource: Flow<PagingData<BaseNewsListModel>>
        get() = searchResults
}
