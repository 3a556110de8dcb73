/*
 * Drives the tabbed news feed: the selected tab, held in LiveData, becomes a flow that switches to
 * a fresh Pager for that tab, and each settings profile emission re-emits the current paging data.
 * A 15-minute ticker channel feeds the ticks LiveData and is cancelled in onCleared. Each tab
 * change also sets the popup campaign context.
 */
package com.welmebex.android.ui.news.tabs

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.welmebex.android.models.BaseNewsListModel
import app.api.WelmeBexApi
import com.welmebex.android.models.NewsTab
import dagger.hilt.android.lifecycle.HiltViewModel
import app.portfolio.NewsPagingSource
import app.portfolio.NewsRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import app.filters.PopupCampaignManager
import promotions.PromotionHelper
import resources.AppSettings
import app.stockdetails.StockDetailDataSource
import flowutils.mapLatestNotNull

@HiltViewModel
class NewsTabsViewModel @Inject constructor(
    val api: WelmeBexApi,
    settings: AppSettings,
    val popupRepository: PopupCampaignManager,
    override val readingListProvider: NewsRepository
) : ViewModel(), StockDetailDataSource {

    /**
     * simpleName is null for anonymous classes, hence the fallback log tag.
     */
    val tag = NewsTabsViewModel::class.simpleName ?: "Unspecified"

    private val duration = TimeUnit.MINUTES.toMillis(15L)
    /**
     * First tick after 15 minutes (900,000 ms), then one every 15 minutes; the producer runs until
     * cancelled.
     */
    private val tickerChannel = ticker(duration, duration)
    /**
     * Each tick is received once, by a single collector; asLiveData collects only while the
     * LiveData has active observers.
     */
    val ticks = tickerChannel.receiveAsFlow().asLiveData()

    override fun onCleared() {
        // Stops the ticker's producer coroutine, which is not tied to viewModelScope and would
        // otherwise keep ticking.
        tickerChannel.cancel()
        super.onCleared()
    }

    private val settingsFlow = settings.userProfile.mapLatestNotNull { it }

    val selectedTab = MutableLiveData(NewsTab.HOME)

    private val selectedFlow = selectedTab.asFlow()

    val selectionState = MutableStateFlow(null)

    init {
        Log.d(tag, "init: main tab view model")
        val chipVisibility: (NewsTab) -> Unit = {
            popupRepository.setNewsContext(NewsArticleTabs.getContext(it))
        }
        // MutableLiveData created with HOME already holds a value, so the observer runs at once
        // with HOME and then on every later selection.
        selectedTab.observeForever(chipVisibility)
    }

    val isPromotionEnabled = PromotionHelper.isTrPlusEnabled

    // Paged news of the selected tab, cached in the view model scope and combined with the settings.
    override val trendSource = combine(
        selectedFlow.flatMapLatest { tab ->
            newsPagingFlow(tab)
        }.cachedIn(viewModelScope),
        settingsFlow
    ) { pagingData, _ ->
        @Suppress("UNCHECKED_CAST")
        pagingData as PagingData<BaseNewsListModel>
    }

    /**
     * The tab's news, 20 a page from page 1: a category tab asks by category, a topic tab by topic,
     * HOME by neither.
     */
    private fun newsPagingFlow(tab: NewsTab) = when (tab) {
        // Pairs are (topic, category), destructured below: MARKET_NEWS gives NewsPagingSource(api,
        // null, "news"), DIVIDEND_STOCKS gives (api, "dividend-stocks", null). With no else
        // branch, a new NewsTab value needs a pair here to compile.
        NewsTab.HOME -> null to null
        NewsTab.MARKET_NEWS -> null to "news"
        NewsTab.IDEAS_N_INSIGTS -> null to "article"
        NewsTab.TR_LABS -> null to "labs"
        NewsTab.DIVIDEND_STOCKS -> "dividend-stocks" to null
        NewsTab.PENNY_STOCKS -> "penny-stocks" to null
        NewsTab.FAANG_STOCKS -> "faang" to null
        NewsTab.CRYPTO_STOCKS -> "crypto-stocks" to null
        NewsTab.CORONAVIRUS -> null to "corona"
    }.let { (topic, category) ->
        Pager(PagingConfig(20), 1) { NewsPagingSource(api, topic, category) }.flow
    }
}
