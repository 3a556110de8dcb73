/*
 * Pages news for one ticker and exposes it as the trend source, re-emitting the pages together
 * with the premium flag. The ticker is read from the saved-state key "tickerName" and upper-cased.
 */
package com.welmebex.android.ui.crypto.news

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import androidx.paging.PagingData
import app.portfolio.NewsPagingSource
import com.welmebex.android.models.BaseNewsListModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import app.api.WelmeBexApi
import resources.AppSettings
import app.portfolio.NewsRepository
import app.stockdetails.StockDetailDataSource

class RenvoVelViewModel(
    savedStateHandle: SavedStateHandle,
    internal val api: WelmeBexApi,
    settings: AppSettings,
    override val readingListProvider: NewsRepository
) : ViewModel(), StockDetailDataSource {

    val tickerName = savedStateHandle.get<String>("tickerName")?.uppercase()

    override val trendSource: Flow<PagingData<BaseNewsListModel>> = combine(
        (if (tickerName != null) {
            // Requests pages of 20 starting at key 1. With no ticker, nothing is paged and the
            // source stays empty.
            Pager(PagingConfig(pageSize = 20), 1) { NewsPagingSource(api, tickerName, null) }.flow
        } else {
            emptyFlow()
        }).cachedIn(viewModelScope),
        settings.isPremium
    ) { pagingData, isPremium ->
        // Locked articles show by the item's own lock type; a plan change re-emits the pages.
        pagingData.map<BaseNewsListModel.NewsListItemModel, BaseNewsListModel> { newsItem -> newsItem }
    }
}
