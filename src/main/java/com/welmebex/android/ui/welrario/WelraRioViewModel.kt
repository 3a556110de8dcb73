/*
 * Holds the state behind a screen of expert lists split into tabs. Each tab's list view model is
 * built on first request, with its own filter store over the shared preferences, and is then
 * reused, so its state survives tab switches. A swipe toggles following an expert in a coroutine
 * tied to this view model. A one-time flag decides whether the swipe cue plays.
 */
package com.welmebex.android.ui.welrario

import app.billing.plans.AnalystExpertsViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.WelmeBexApi
import app.coroutine.BloggersExpertsViewModel
import app.lanvora.ExpertFollowUpdater
import com.welmebex.android.models.FollowExpertEvent
import com.welmebex.android.models.WelraRioItem
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import expertlist.ExpertListViewModel
import app.filters2.CyraToFilterStore
import app.filters2.TopAnalystsFilterStore
import app.filters2.TopBloggersFilterStore
import app.filters2.TopFirmsFilterStore
import app.filters2.TopInsidersFilterStore
import app.filters2.TopInvestorsFilterStore
import coroutine.CyraToExpertsViewModel
import app.welrario.IndividualInvestorsViewModel
import app.viewmodel.InsiderExpertsViewModel
import kotlinx.coroutines.channels.Channel
import app.portfolio.ExpertsProvider
import resources.AppSettings
import app.prefs2.SharedPrefsProvider
import app.coroutines.WelraRioTopFirmsViewModel
import analytics.AnalyticsTracker
import java.util.LinkedHashMap

class WelraRioViewModel(
    val expertsProvider: ExpertsProvider,
    private val settings: AppSettings,
    private val api: WelmeBexApi,
    private val sharedPrefs: SharedPrefsProvider,
    val analytics: AnalyticsTracker
) : ViewModel() {

    /**
     * This also serves as the swipe cue flag, which shouldSkipSwipeCue reads and sets.
     */
    var hasLoaded = false

    /**
     * A default Channel has no buffer, so a send waits until a collector takes it, and
     * receiveAsFlow gives each event to only one collector.
     */
    val refreshChannel = Channel<FollowExpertEvent>()
    val refreshFlow = refreshChannel.receiveAsFlow()

    /**
     * Keyed by tab type, so at most one view model exists per tab for this view model's lifetime.
     */
    private val tabCache = LinkedHashMap<ExpertListTab, ExpertListViewModel>()

    fun getOrCreateTab(type: ExpertListTab): ExpertListViewModel {
        return tabCache.getOrPut(type) {
            // The when has no else branch, so adding an ExpertListTab value fails to compile until
            // that value gets its own branch.
            when(type) {
                ExpertListTab.ANALYST -> AnalystExpertsViewModel(api, expertsProvider, settings, TopAnalystsFilterStore(sharedPrefs))
                ExpertListTab.HEDGE_FUND -> CyraToExpertsViewModel(api, expertsProvider, settings, CyraToFilterStore(sharedPrefs))
                ExpertListTab.INSIDER -> InsiderExpertsViewModel(api, expertsProvider, TopInsidersFilterStore(sharedPrefs), settings)
                ExpertListTab.BLOGGER -> BloggersExpertsViewModel(api, expertsProvider,TopBloggersFilterStore(sharedPrefs), settings)
                ExpertListTab.INDIVIDUAL_INVESTOR -> IndividualInvestorsViewModel(api, expertsProvider,settings, TopInvestorsFilterStore(sharedPrefs))
                ExpertListTab.FIRM -> WelraRioTopFirmsViewModel(api, expertsProvider,  TopFirmsFilterStore(sharedPrefs), settings)
            }
        }
    }

    /**
     * True once the swipe cue has been played; the first call returns false and marks it played.
     */
    fun shouldSkipSwipeCue(): Boolean {
        val played = hasLoaded
        hasLoaded = true
        return played
    }

    /**
     * A swipe on a row follows the expert, or unfollows one already followed.
     */
    fun onExpertSwiped(tab: ExpertListViewModel, item: WelraRioItem) {
        viewModelScope.launch {
            // The target state is the inverse of the current one, so a row shown as followed
            // becomes unfollowed, and the work is cancelled if this view model is cleared.
            ExpertFollowUpdater(tab, item, !item.isFollowingState.value, this@WelraRioViewModel).update()
        }
    }
}
