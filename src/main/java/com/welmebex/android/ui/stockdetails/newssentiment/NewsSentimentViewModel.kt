package com.welmebex.android.ui.stockdetails.newssentiment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.WelmeBexApi
import app.portfolio.StockDataRepository
import com.welmebex.android.entities.SentimentRating
import com.welmebex.android.models.NewsItemEntity
import com.welmebex.android.models.NewsSentimentModel
import newssentiment.NewsSentimentCallback
import resources.AppSettings

/**
 * The news sentiment tab: the stock's sentiment figures and its recent articles, filtered by the
 * selected tab (all, bullish, bearish). NewsSentimentLoad fills newsData and newsItems.
 */
class NewsSentimentViewModel(
    val repository: StockDataRepository,
    val newsRepository: WelmeBexApi,
    val settings: AppSettings,
) : ViewModel(), NetworkCallback by ApiErrorHandler() {

    val className = NewsSentimentViewModel::class.simpleName ?: "Unspecified"

    /** The ticker last loaded; the fragment loads again only for another one. */
    var lastTicker: String? = null

    val ticker: String?
        get() = lastTicker

    val newsData: LiveData<NewsSentimentModel> = MutableLiveData()

    val newsItems = MutableLiveData<List<NewsItemEntity>>()

    /** The selected tab: 0 all, 1 bullish, 2 bearish. */
    val selectedTabIndex = MutableLiveData(0)

    private val selectedSentiment = selectedTabIndex.map {
        when (it) {
            1 -> SentimentRating.BULLISH
            2 -> SentimentRating.BEARISH
            else -> SentimentRating.NONE
        }
    }

    val stockNewsFilteredData = MediatorLiveData<List<NewsItemEntity>>().apply {
        addSource(newsItems, NewsSentimentCallback(this@NewsSentimentViewModel, this, 0))
        addSource(selectedSentiment, NewsSentimentCallback(this@NewsSentimentViewModel, this, 1))
    }

    val openHeader = MutableLiveData<Boolean>()

    /** The news score is locked for users without the plan. */
    val isLocked = settings.isPro.asLiveData().map { !it }

    companion object {
        /** The loaded articles of the selected sentiment (all of them when none is selected). */
        fun refreshMediator(viewModel: NewsSentimentViewModel, mediator: MediatorLiveData<*>) {
            val sentiment = viewModel.selectedSentiment.value ?: SentimentRating.NONE
            val items = viewModel.newsItems.value ?: emptyList()
            @Suppress("UNCHECKED_CAST")
            (mediator as MediatorLiveData<List<NewsItemEntity>>).value =
                if (sentiment == SentimentRating.NONE) items else items.filter { it.newsType == sentiment }
        }
    }
}
