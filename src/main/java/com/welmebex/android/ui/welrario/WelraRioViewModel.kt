package com.welmebex.android.ui.welrario

import app.billing.plans.AnalystExpertsViewModel
import androidx.lifecycle.ViewModel
import app.api.WelmeBexApi
import app.coroutine.BloggersExpertsViewModel
import com.bumptech.glide.d
import expertlist.ExpertListViewModel
import app.filters2.CyraToFilterStore
import app.filters2.TopAnalystsFilterStore
import app.filters2.TopBloggersFilterStore
import app.filters2.TopFirmsFilterStore
import app.filters2.TopInsidersFilterStore
import app.filters2.TopInvestorsFilterStore
import hedgefunds.CyraToExpertsViewModel
import app.welrario.IndividualInvestorsViewModel
import app.viewmodel.InsiderExpertsViewModel
import kotlinx.coroutines.channels.Channel
import app.filters.SecureFilterPrefs
import app.portfolio.ExpertsProvider
import resources.AppSettings
import app.prefs2.SharedPrefsProvider
import app.coroutines.WelraRioTopFirmsViewModel
import tracking.AnalyticsTracker
import java.util.LinkedHashMap

class WelraRioViewModel(
    private val expertsProvider: ExpertsProvider,
    private val settings: AppSettings,
    private val api: WelmeBexApi,
    sharedPrefs: SharedPrefsProvider,
    private val analytics: AnalyticsTracker
) : ViewModel() {

    var hasLoaded = false

    /**
     * The filter stores take SecureFilterPrefs, so the injected provider is kept under that type.
     */
    private val sharedPrefs: SecureFilterPrefs = sharedPrefs

    /**
     * A default Channel has no buffer: each send suspends until refreshFlow's collector takes it.
     */
    private val refreshChannel = Channel<Unit>()
    val refreshFlow = d.L(refreshChannel)

    /**
     * Each tab's view model is built once, on first request, and then reused; entries stay in
     * creation order.
     */
    private val tabCache = LinkedHashMap<ExpertListTab, ExpertListViewModel>()

    fun getOrCreateTab(type: ExpertListTab): ExpertListViewModel {
        return tabCache.getOrPut(type) {
            // The when must cover every ExpertListTab, so a new tab needs a branch here;
            // constructor argument order differs between branches.
            when(type) {
                ExpertListTab.ANALYSTS -> AnalystExpertsViewModel(api, expertsProvider, settings, TopAnalystsFilterStore(sharedPrefs))
                ExpertListTab.HEDGE_FUNDS -> CyraToExpertsViewModel(api, expertsProvider, settings, CyraToFilterStore(sharedPrefs))
                ExpertListTab.INSIDERS -> InsiderExpertsViewModel(api, expertsProvider, TopInsidersFilterStore(sharedPrefs), settings)
                ExpertListTab.BLOGGERS -> BloggersExpertsViewModel(api, expertsProvider,TopBloggersFilterStore(sharedPrefs), settings)
                ExpertListTab.INDIVIDUALS -> IndividualInvestorsViewModel(api, expertsProvider,settings, TopInvestorsFilterStore(sharedPrefs))
                ExpertListTab.TOP_FIRMS -> WelraRioTopFirmsViewModel(api, expertsProvider,  TopFirmsFilterStore(sharedPrefs), settings)
            }
        }
    }
}
