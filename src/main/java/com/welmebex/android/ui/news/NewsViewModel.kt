/*
 * Supplies the news screen with paged news for the selected tab, a refresh tick every fifteen
 * minutes, and the user's plan and promotion state. Each change to selectedTab passes through
 * _selectedTabFlow into flatMapLatest, which records the tab in isLoadingChannel and builds a
 * Pager over NewsPagingSource with that tab's topic and category. The paged stream is cached in
 * viewModelScope and then combined with userPlan, so a plan change re-inserts promotion rows into
 * the latest page data without reloading it.
 */
package com.welmebex.android.ui.news

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import com.welmebex.android.di.WelmebexApi
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.models.NewsTab
import com.welmebex.android.entities.PlanType
import app.api.WelmeBexApi
import app.portfolio.NewsPagingSource
import com.welmebex.android.repositories.SettingsRepository
import com.welmebex.android.ui.main.PromoteGoProViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.receiveAsFlow

@FlowPreview
@ExperimentalCoroutinesApi
class NewsViewModel @Inject constructor
    (@WelmebexApi val api: WelmeBexApi, val settings: SettingsRepository)
    : ViewModel() {

    val TAG = this::class.simpleName ?: "Unspecified"

    /**
     * Interval of the refresh ticker: 15 minutes
     */
    private val UPDATE_INTERVAL = TimeUnit.MINUTES.toMillis(15)

    // The delay and the period are both the interval, so the first tick comes fifteen minutes
    // after creation, not at once, and ticks continue until onCleared cancels the channel.
    private val refreshTickerChannel = ticker(UPDATE_INTERVAL, UPDATE_INTERVAL)

    // Each tick reaches observers as a Unit value; because receiveAsFlow consumes the channel, two
    // collectors would split the ticks rather than each get every one.
    val refreshTicker: LiveData<Unit> =
        refreshTickerChannel
            .receiveAsFlow()
            .asLiveData()

    val userPlan: Flow<PlanType> = settings.userDetailsState.mapNotNull { it!!.planType }

    val currentPromoType: MutableStateFlow<PromoteGoProViewModel.PopupType> = settings.currentPopupType

    val selectedTab = MutableLiveData(NewsTab.HOME)
    private val _selectedTabFlow = selectedTab.asFlow()
    // Read-only for outside code; it starts as null and takes each newly selected tab through the
    // cast at the top of the flatMapLatest block.
    val isLoadingChannel: StateFlow<NewsTab?> = MutableStateFlow(null)

    init {
        selectedTab.observeForever {
            Log.d(TAG, "selected tab: $it")
        }
    }

    // flatMapLatest cancels the previous tab's pager as soon as a new tab arrives, so only the
    // current tab keeps loading; combine emits nothing until userPlan has produced a first plan.
    val newsLiveData: Flow<PagingData<BaseNewsListModel>> = _selectedTabFlow.flatMapLatest { tab ->

        (isLoadingChannel as MutableStateFlow<NewsTab?>).emit(tab)

        // topic / category filters passed to the news source for each tab
        val (topic, category) = when(tab) {
            NewsTab.HOME -> null to null
            NewsTab.MARKET_NEWS -> null to "news"
            NewsTab.TR_LABS -> null to "labs"
            NewsTab.IDEAS_N_INSIGTS -> null to "article"
            NewsTab.PENNY_STOCKS -> "penny-stocks" to null
            NewsTab.FAANG_STOCKS -> "faang" to null
            NewsTab.DIVIDEND_STOCKS -> "dividend-stocks" to null
            NewsTab.CRYPTO_STOCKS -> "crypto-stocks" to null
            NewsTab.CORONAVIRUS -> null to "corona"
        }

        // Pager calls this for the first load and after each invalidation, and each call gives a
        // new source with the same filters, since a paging source cannot be reused once
        // invalidated.
        val pagingSourceFactory =  {
            NewsPagingSource(api, topic, category)
        }

        Pager(
            PagingConfig(pageSize = 20), initialKey = 1, pagingSourceFactory = pagingSourceFactory
        ).flow as Flow<PagingData<BaseNewsListModel>>
    }.cachedIn(viewModelScope).combine(userPlan) { pager, plan ->
        pager.insertSeparators { before: BaseNewsListModel?, _: BaseNewsListModel? ->

            if (plan == PlanType.FREE && before != null) {
                // The cast expects each item from the news source to be a NewsListItemModel.
                val item = before as BaseNewsListModel.NewsListItemModel
                // Free plan only: a GO_PRO promotion follows items with sequence 11, 21, 31
                // and so on, one roughly every ten items once past the first ten.
                if (item.sequence % 10 == 1 && item.sequence > 10) {
                    return@insertSeparators BaseNewsListModel.PromotionListItemModel(
                        BaseNewsListModel.PromotionListItemModel.PromotionType.GO_PRO
                    )
                }
            }
            // Applies to every plan: SMART_INVESTOR follows the item with sequence 2. Index 2
            // never meets the GO_PRO rule, so the two never compete.
            if (before is BaseNewsListModel.NewsListItemModel) {
                // For example, items with sequences 1, 2, 3 become 1, 2, SMART_INVESTOR, 3 on any
                // plan.
                if (before.sequence == 2) {
                    return@insertSeparators BaseNewsListModel.PromotionListItemModel(
                        BaseNewsListModel.PromotionListItemModel.PromotionType.SMART_INVESTOR
                    )
                }
            }
            null
        }
    }

    // Read once when the view model is built, so later changes to currentPopupType do not update
    // it.
    val promotionUrlRes = settings.currentPopupType.value.urlRes

    override fun onCleared() {
        // Cancelling ends the ticker's coroutine, which would otherwise keep running after the
        // view model is gone.
        refreshTickerChannel.cancel()
        super.onCleared()
    }

}
