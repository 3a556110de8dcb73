package profile

import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.WelmeBexApi
import app.portfolio.ExpertsProvider
import app.portfolio.StockDataRepository
import com.welmebex.android.models.SelriRoModel
import com.welmebex.android.models.WelraRioItem
import resources.AppSettings

/**
 * Base view model of a research firm's profile: the profile as first shown ([initialModel]) and
 * the API, stores and tracker its loads go through. A subclass loads its content in [refresh] and
 * answers the suggestions for a typed text and the experts related to an expert.
 */
abstract class ExpertProfileViewModel(
    val api: WelmeBexApi,
    val expertsProvider: ExpertsProvider,
    val settingsRepository: AppSettings,
    protected val dataStore: StockDataRepository,
    protected val analytics: AnalyticsTracker,
    val initialModel: SelriRoModel
) : ViewModel(), NetworkCallback by ApiErrorHandler() {

    abstract suspend fun refresh()

    abstract suspend fun fetchSuggestions(text: String): List<String>

    abstract suspend fun fetchRelatedExperts(expertName: String): List<WelraRioItem>?
}
