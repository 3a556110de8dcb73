package com.welmebex.android.ui.crypto.news

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import com.welmebex.android.models.NewsListItemModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import app.api.WelmeBexApi
import resources.AppSettings
import app.portfolio.NewsRepository
import app.stockdetails.StockDetailDataSource

class RenvoVelViewModel(
    savedStateHandle: SavedStateHandle,
    private val api: WelmeBexApi,
    settings: AppSettings,
    override val readingListProvider: NewsRepository
) : ViewModel(), StockDetailDataSource {

    /**
     * Read once and uppercased. It is null when the argument is absent.
     */
    private val tickerName = savedStateHandle.get<String>("tickerName")?.uppercase()

    /**
     * cachedIn runs before combine, so a premium change re-maps the cached pages instead of
     * loading them again from the API.
     */
    override val trendSource = combine(
        (if (tickerName != null) {
            // Page keys start at 1, and each load asks for 20 items.
            Pager(PagingConfig(pageSize = 20), 1) { RenvoVelPagingSource(api, tickerName) }.flow
        } else {
            // Without a ticker no pages are ever emitted.
            emptyFlow()
        }).cachedIn(viewModelScope),
        settings.userProfileFlow.map { profile -> profile.isPremium }
    ) { pagingData, isPremium ->
        pagingData.map { newsItem -> NewsListItemModel(newsItem, isPremium) }
    }
}
