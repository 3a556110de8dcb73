/*
 * View model behind a news list filtered by topic or by category. It exposes a paged stream of
 * news models that is cached in viewModelScope. That stream is re-emitted whenever the user
 * profile emits. It also exposes a LiveData that ticks on a fixed interval so relative times can
 * be refreshed. The query fills exactly one of the two query fields, chosen by the list type.
 */
package newslist

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.api.WelmeBexApi
import app.filters.PopupCampaignManager
import app.portfolio.NewsRepository
import app.stockdetails.StockDetailDataSource
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.models.NewsListType
import com.welmebex.android.models.NewsTab
import app.portfolio.NewsPagingSource
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import settings.AppSettingsImpl
import resources.AppSettings
import java.util.concurrent.TimeUnit

class NewsListViewModel(query: String, type: NewsListType, val api: WelmeBexApi, settings: AppSettings, val popupRepository: PopupCampaignManager, readingListProvider: NewsRepository) : ViewModel(), StockDetailDataSource {
    public override val readingListProvider: NewsRepository = readingListProvider
    /**
     * Emits Unit on every tick and stops when viewModelScope is cancelled.
     */
    val timeLiveData: LiveData<*>
    val topicQuery: String?
    val categoryQuery: String?
    public override val trendSource: Flow<PagingData<BaseNewsListModel>>

    init {
        val tag: String = NewsListViewModel::class.simpleName ?: "Unspecified"
        // Ticks every 15 minutes to refresh the relative times shown in the list
        val timeUpdateInterval = TimeUnit.MINUTES.toMillis(0xfL)
        // Initial delay and period are both the interval, so the first tick comes one full
        // interval after creation, not at once.
        this.timeLiveData = ticker(timeUpdateInterval, timeUpdateInterval, viewModelScope.coroutineContext).receiveAsFlow().asLiveData()
        // Throws ClassCastException if the injected settings are not AppSettingsImpl.
        val settingsFlow = (settings as AppSettingsImpl).userProfile.map { it }
        MutableLiveData(NewsTab.HOME).asFlow()
        MutableStateFlow(null)
        Log.d(tag, "init: main tab view model")
        // For a TOPIC type only topicQuery is set; for CATEGORY only categoryQuery is set; any
        // other type leaves both null.
        this.topicQuery = if (type == NewsListType.TOPIC) query else null
        this.categoryQuery = if (type == NewsListType.CATEGORY) query else null
        // combine emits nothing until both the pager and the profile flow have emitted. After
        // that, each profile emission re-sends the latest cached paging data. The pager uses a
        // page size of 20 and an initial key of 1.
        @Suppress("UNCHECKED_CAST")
        this.trendSource = combine(
            Pager(PagingConfig(20), 1) { NewsPagingSource(api, topicQuery, categoryQuery) }.flow.cachedIn(viewModelScope),
            settingsFlow
        ) { pagingData, _ -> pagingData as PagingData<BaseNewsListModel> }
    }

    companion object
}
