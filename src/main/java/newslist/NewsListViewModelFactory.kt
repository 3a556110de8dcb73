/*
 * Factory that builds NewsListViewModel from a query, a list type and dependencies taken from an
 * app component's singleton providers.
 */
package newslist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.api.WelmeBexApi
import app.binding2.ProviderHolder4
import app.filters.PopupCampaignManager
import app.portfolio.NewsRepository
import com.welmebex.android.models.NewsListType
import resources.AppSettings

class NewsListViewModelFactory(private val appComponent: ProviderHolder4, private val query: String, private val type: NewsListType) : ViewModelProvider.Factory {
    public override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val singletonComponent = appComponent.owner.singletonComponent
        // Ignores modelClass and always returns a NewsListViewModel cast to T. Each provider
        // result is cast to its expected type, and any mismatch throws ClassCastException.
        return NewsListViewModel(query, type, singletonComponent.apiProvider.get() as WelmeBexApi, singletonComponent.settingsProvider.get() as AppSettings, singletonComponent.popupRepositoryProvider.get() as PopupCampaignManager, singletonComponent.newsRepositoryProvider.get() as NewsRepository) as T
    }
}
