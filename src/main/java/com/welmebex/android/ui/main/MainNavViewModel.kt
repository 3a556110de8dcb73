package com.welmebex.android.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.ui.welrario.ExpertListTab
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import logging.AppLogger
import app.portfolio.PortfoliosProvider
import kotlinx.coroutines.flow.StateFlow
import app.portfolio.PortfolioRepositoryImpl2
import kotlinx.coroutines.flow.combine
import settings.AppSettingsImpl
import com.welmebex.android.models.MyProfileModel
import resources.AppSettings

class MainNavViewModel(
    private val portfoliosProvider: PortfoliosProvider,
    val settings: AppSettings,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val logTag = MainNavViewModel::class.simpleName

    /**
     * The PORTFOLIO ordinal is only a placeholder; init replaces it straight away with the saved
     * tab or defaultTab.
     */
    val mainTab = MutableLiveData(MainTabsAdapter.MainTab.PORTFOLIO.ordinal)
    val mainTabLiveData = mainTab.map { MainTabsAdapter.MainTab.fromInt(it) }

    init {
        val initialTab = savedStateHandle.get<Int>(SAVED_TAB)
            ?: MainTabsAdapter.MainTab.defaultTab.ordinal
        AppLogger.log("set initial tab $initialTab")
        mainTab.value = initialTab

        // Every value is mirrored into the saved state, so a recreated ViewModel restores the last
        // tab in init.
        mainTab.observeForever {
            savedStateHandle[SAVED_TAB] = it
        }

    }

    val portfolioInfo =
        (settings as AppSettingsImpl).isProUser.asLiveData()
    val premiumUser =
        (settings as AppSettingsImpl).isPremiumUser.asLiveData()
    val hasGoPro =
        (settings as AppSettingsImpl).isUltimateUser.asLiveData()
    val isLoggedIn = (settings as AppSettingsImpl).userState
        .map { it != null }
        .asLiveData()
    val hasPortfolio = (portfoliosProvider as PortfolioRepositoryImpl2).currentPortfolioFlow
        .filter { isProUser() }
        .map { it != null }
        .asLiveData()
    /**
     * Streak data is exposed only while a user is logged in; otherwise the value is null.
     */
    val streakData = combine(
        (settings as AppSettingsImpl).streaksData,
        (settings as AppSettingsImpl).userState
    ) { streaks, user -> streaks.takeIf { user != null } }
        .asLiveData()


    /**
     * These are rendezvous channels, so each send suspends until a collector receives it, and each
     * event reaches one collector only.
     */
    /** The signed-in user's profile card (name, plan, picture, e-mail) for the profile header. */
    val combinedLiveData = combine(settings.userCredentials, settings.userProfile) { credentials, profile -> MyProfileModel(credentials, profile) }.asLiveData()

    val drawerEventsChannel = Channel<Unit>()
    val drawerEvents = drawerEventsChannel.receiveAsFlow()

    val tabReselectChannel = Channel<Unit>()
    val tabReselectEvents = tabReselectChannel.receiveAsFlow()

    val scrollToTopChannel = Channel<Unit>()
    val scrollToTopEvents = scrollToTopChannel.receiveAsFlow()

    /**
     * Plan feature tabs that a tab's promo ribbon asks to open; the tab collects them and opens the
     * plans screen.
     */
    val planTabChannel = Channel<PlanFeatureTab>(Channel.CONFLATED)
    val planTabFlow = planTabChannel.receiveAsFlow()

    /**
     * Plaid actions (HeadlessPlaidFragment.ActionType) asked of the main screen, such as the initial
     * portfolio import; the latest one waits.
     */
    val plaidEvents = Channel<Enum<*>>(Channel.CONFLATED)

    fun onPlanTabClicked(tab: PlanFeatureTab) {
        planTabChannel.trySend(tab)
    }

    fun isProUser(): Boolean = (settings as AppSettingsImpl).isProUser.value

    /**
     * Whether the menu's plan promo offers the next plan up: a Pro user is shown Ultimate's
     * features, anyone else Pro's.
     */
    fun isGoProPromoEnabled(): StateFlow<Boolean> = settings.isProUser

    /** The expert center's tab asked for from elsewhere (a deep link, a notification). */
    /** Set once the user has started linking a brokerage from the empty portfolio (signing in first). */
    var hasStartedBrokerageFlow = false

    val expertEvents = Channel<ExpertListTab>(Channel.CONFLATED)
    val expertEventsFlow = expertEvents.receiveAsFlow()

    /** The expert center on one of its lists (an expert profile's link): its main tab, then the list. */
    fun openUserWelraRio(tab: ExpertListTab) {
        selectTab(MainTabsAdapter.MainTab.EXPERT_CENTER)
        expertEvents.trySend(tab)
    }

    /**
     * A message for every user from the remote settings ("globalUserMessage"), shown once per view
     * model by the main screen.
     */
    val globalUserMessageChannel = Channel<String>(Channel.CONFLATED)
    val globalUserMessages = globalUserMessageChannel.receiveAsFlow()
    private var globalUserMessageShown = false

    suspend fun displayGlobalUserMessage() {
        val message = FirebaseRemoteConfig.getInstance().getString("globalUserMessage")
        if (message.isBlank() || globalUserMessageShown) return
        globalUserMessageShown = true
        globalUserMessageChannel.send(message)
    }

    fun selectTab(tab: MainTabsAdapter.MainTab?) {
        // A null tab, such as a failed start-tab cast, leaves the current tab unchanged.
        if (tab == null) return

        mainTab.value = tab.ordinal
    }

    companion object {
        /**
         * SAVED_TAB lives in this ViewModel's handle. SAVED_TAB_KEY is read by the fragment from
         * the back stack entry's handle.
         */
        const val SAVED_TAB = "saved_main_tab"
        const val SAVED_TAB_KEY = "nav_tab_state_handle"
    }
}
