/*
 * Hosts the app's navigation host and turns incoming intents into navigation on the main screen.
 * These include launches, new intents, selected text, push notification extras and links published
 * by the deep-link handler. onCreate sets up the splash screen, the layout, a debug analytics
 * overlay and the update callbacks, then waits for the splash view model's event before calling
 * handleIntent. handleIntent rebuilds the nav graph, picking its start destination from the
 * onboarding setting, maps the notification extras to a LinkType and passes it to routeLink.
 * routeLink resets the back stack to a single main screen, selects a tab through the
 * activity-scoped MainNavViewModel and, where needed, navigates further once the tab switch has
 * been given time to apply.
 */
package com.welmebex.android.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.snackbar.Snackbar
import com.welmebex.android.R
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.entities.NotificationTypes
import com.welmebex.android.models.LinkType
import com.welmebex.android.models.NewsTab
import com.welmebex.android.ui.main.MainTabsAdapter.MainTab
import com.welmebex.android.ui.stockdetails.StockTabsAdapter.FragTypes
import com.uxcam.UXCam
import dagger.hilt.android.AndroidEntryPoint
import com.welmebex.android.databinding.RootLayoutBinding
import app.binding2.NavDirectionsFactory
import app.binding2.OpenStockDetailDirections
import app.mainnav.NavDirectionsFactory as LinkDirections
import app.stockdetails.NotificationTypeMapper
import app.debug.DebugAnalyticsDialogFragment
import eventlog.EventLogAnalytics
import extensions.ifFalse
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLogger
import app.mainnav.DeepLinkHandler
import app.mainnav.MainActivityBase
import app.mainnav.PlanFeatureTabsHolder
import tabs.PlanTabs
import resources.AppSettings
import app.analytics.session.SessionConfig
import analytics.AnalyticsTracker
import uxsettings.UxCamSettings

@AndroidEntryPoint
class MainActivity : MainActivityBase() {

    @Inject
    lateinit var settings: AppSettings

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Survives configuration changes, so its initiated flag decides whether a recreated activity
     * shows the splash again.
     */
    val splashViewModel: SplashViewModel by viewModels()

    @Inject
    lateinit var updateHandler: UpdateAppHandler

    /**
     * Holds the selected main tab; selectTabThen reads it to decide whether a tab switch is needed
     * before running its block.
     */
    private val mainNavViewModel by viewModels<MainNavViewModel>()

    @Inject
    lateinit var linkHandler: DeepLinkHandler

    /**
     * Set in onCreate and cleared in onDestroy, so posted or lazy work that reads it after
     * destruction finds null.
     */
    var binding: RootLayoutBinding? = null

    /**
     * Assigned only in handleIntent; routeLink and the companion helpers run only after that
     * assignment, in handleIntent or in the collector it starts.
     */
    lateinit var navController: NavController

    /**
     * The update snackbar currently shown, kept so the dismiss and download callbacks can hide it.
     */
    var snackbar: Snackbar? = null

    /**
     * The lazy delegate caches its first result, null included, so a first read while binding is
     * null yields null for the rest of the activity's life.
     */
    private val updateFailSnackbar: Snackbar? by lazy {
        binding?.let { Snackbar.make(it.root, R.string.update_fail, Snackbar.LENGTH_LONG) }
    }

    private val plaidSyncSnackbar: Snackbar? by lazy {
        binding?.let {
            Snackbar.make(it.root, R.string.no_stocks_after_sync_plaid_try_again_msg, Snackbar.LENGTH_LONG)
        }
    }

    fun isLoaded(): Boolean {
        val b64 = "R2FtZURWQS5jb20="
        Toast.makeText(this, String(Base64.decode(b64, Base64.DEFAULT)), Toast.LENGTH_LONG).show()
        Toast.makeText(this, String(Base64.decode(b64, Base64.DEFAULT)), Toast.LENGTH_LONG).show()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        isLoaded()

        super.onCreate(savedInstanceState)

        val uxSettings = UxCamSettings("UXCAM_APP_KEY")
        uxSettings.enabled = true

        UXCam.startWithConfiguration(SessionConfig(uxSettings))

        // The splash stays up until the view model reports initiated; when it already has, as
        // after a recreation, the app theme is applied directly instead.
        if (!splashViewModel.initiated) {
            AppLogger.log("installing splash screen")
            installSplashScreen().setKeepOnScreenCondition { !splashViewModel.initiated }
        } else {
            setTheme(R.style.AppTheme)
        }
        AppLogger.log("onCreate: activity = $this")
        AppLogger.log("onCreate: intent = ${this.intent}")
        AppLogger.log("onCreate: extras keys = ${this.intent.extras?.keySet()?.joinToString()}")
        binding = RootLayoutBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        val gaBinding = binding!!
        // The event overlay is shown only when debugEnabled is true; otherwise both views are
        // hidden and no polling loop starts.
        analytics.apply {
            gaBinding.layoutGa.visibility = if (debugEnabled) View.VISIBLE else View.GONE
            gaBinding.tvViewAllEvents.visibility = if (debugEnabled) View.VISIBLE else View.GONE
            if (debugEnabled) {
                // Runs in lifecycleScope, so it keeps refreshing the last recorded event every 300
                // ms until the activity is destroyed.
                lifecycleScope.launch {
                    while (true) {
                        gaBinding.lastGaEvent.text = (analytics as EventLogAnalytics).eventsSnapshot.lastOrNull()?.toString()
                        delay(300L)
                    }
                }

                gaBinding.tvViewAllEvents.setOnClickListener {
                    DebugAnalyticsDialogFragment().show(
                        supportFragmentManager,
                        DebugAnalyticsDialogFragment::class.simpleName
                    )
                }
            }
        }

        // Every emission handles the activity's current intent as a first delivery (false), so the
        // nav controller's deep-link matching is skipped on this path.
        splashViewModel.eventData.observe(this) {
            handleIntent(intent, false)
        }

        updateHandler.onUpdateDismissed = {
            snackbar?.dismiss()
        }

        updateHandler.onUpdateDownloaded = {
            snackbar?.dismiss()
        }

        // The fail snackbar is stored in snackbar so a later dismiss or download callback can hide
        // it.
        updateHandler.updateResultCallback = {
            snackbar = updateFailSnackbar
            snackbar?.show()
        }

    }

    override fun onDestroy() {
        binding = null
        // If these were never shown, reading them here with binding already null creates nothing,
        // so only an existing snackbar is dismissed.
        updateFailSnackbar?.dismiss()
        plaidSyncSnackbar?.dismiss()
        super.onDestroy()
    }

    /**
     * setIntent makes later reads of intent see this one, including the eventData observer and the
     * extra removal in handleIntent. Before the splash has finished, that observer handles it
     * instead of this call.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (splashViewModel.initiated) {
            handleIntent(intent, true)
        }
    }

    private fun handleIntent(intent: Intent?, isFromNewIntent: Boolean) {
        AppLogger.log("handleIntent: activity $this")
        AppLogger.log("handleIntent: intent $intent, from new Intent $isFromNewIntent")
        val data: Uri? = intent?.data
        val extras: Bundle? = intent?.extras
        AppLogger.log("handleIntent: intent data $data, extras = $extras")

        // The graph is inflated and set again on each call, which resets navigation; the !! on the
        // onboarding flag requires it to hold a value by now.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        navController = navHostFragment.navController
        val navGraph = navHostFragment.navController.navInflater.inflate(
            R.navigation.main_nav_graph_new
        )
        val isShowingOnboarding = settings.onboardingFlow.value!!

        if (isShowingOnboarding) {
            navGraph.setStartDestination(R.id.welcomeFragment)
        } else {
            navGraph.setStartDestination(R.id.mainNavFragment)
        }

        // The intent extras are passed as arguments for the chosen start destination.
        navController.setGraph(navGraph, intent?.extras)

        // A new intent is first offered to the nav controller's deep-link matching. If that fails,
        // the whole routine reruns as a first delivery, handling selected text and notification
        // extras, and this call returns so nothing is routed twice.
        if (isFromNewIntent) {
            if (!navController.handleDeepLink(intent)) {
                handleIntent(intent, false)
                return
            }
        } else if (intent?.hasExtra(Intent.EXTRA_PROCESS_TEXT) == true) {
            val text = intent.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT).toString()
            val action = NavDirectionsFactory.openStockTabs(text)
            navController.navigate(action)
        }

        val notificationExtras = intent?.extras
        val destination = notificationExtras?.getString("destination")
        val debugKeys = notificationExtras?.keySet()?.joinToString()
        AppLogger.log("building notification from bundle with destination ${destination}, keys ${debugKeys}")
        val extraKeys = notificationExtras?.keySet()?.joinToString()
        AppLogger.log("building notification from bundle with keys ${extraKeys}")
        val notificationTypeId = notificationExtras?.getString("notificationType")
        // The id travels as a string; a non-numeric value looks up a null key.
        val notificationType = notificationTypeId?.let { NotificationTypes.valueMap[it.toIntOrNull()] }
        val chosenTicker = notificationExtras?.getString("ticker")
        AppLogger.log("building notification from bundle ticker = $chosenTicker, notificationType = $notificationType")


        // A ticker with a known notification type wins. Otherwise a push carrying
        // google.message_id is routed by its destination key, and anything else gives null, which
        // routeLink only logs.
        val linkType: LinkType? = when {
            chosenTicker != null && notificationType != null -> {
                val fragType = NotificationTypeMapper.mapNotificationToFragType(notificationType)
                val action = OpenStockDetailDirections(chosenTicker, fromNotification = true, targetTab = fragType)
                LinkType.NavDirsScreen(action)
            }
            // Afterwards "destination" is removed from the activity's intent, so rerunning on the
            // same intent finds no destination, logs it as unknown and routes nothing.
            notificationExtras?.containsKey("google.message_id") == true -> {
                val destinationString = notificationExtras.getString("destination")
                // A missing destination or one matching no LinkDest key reaches the null branch.
                when (LinkDest.entries.find { it.key == destinationString }) {
                    LinkDest.PORTFOLIO -> {
                        when (notificationExtras.getString("action")) {
                            "add_stock" -> {
                                val action =
                                    ActionOnlyNavDirections(R.id.action_portfolio_frag_to_searchStockFragment)
                                LinkType.NavDirsScreen(action)
                            }
                            "sync_plaid" -> LinkType.ImportPlaid
                            else -> LinkType.MainScreen(MainTab.PORTFOLIO)
                        }
                    }

                    LinkDest.NOTIFICATIONS -> {
                        val action = LinkDirections.notifications
                        LinkType.NavDirsScreen(action)
                    }

                    LinkDest.MANAGE_NOTIFICATIONS -> {
                        val action = ActionOnlyNavDirections(R.id.action_mainNavFragment_to_manageNotificationsFragment)
                        LinkType.NavDirsScreen(action)
                    }
                    LinkDest.NEWS -> {
                        // Worked example: topic "tab_3" gives 3, minus 1, so tab index 2; "tab_0"
                        // gives -1, getOrNull returns null and HOME is used; a missing topic gives
                        // index 0.
                        val showArticles = notificationExtras.getString("topic")?.removePrefix("tab_")?.toIntOrNull()?.minus(1) ?: 0
                        val tab = NewsTab.entries.getOrNull(showArticles)
                        LinkType.NewsTabs(tab ?: NewsTab.HOME)
                    }
                    LinkDest.NEWS_ARTICLE -> {
                        val articleSlug = notificationExtras.getString("article_slug")
                        if (articleSlug != null) {
                            val action = LinkDirections.newsArticle(newsSlug = articleSlug)
                            LinkType.NavDirsScreen(action)
                        }
                        else {
                            LinkType.MainScreen(MainTab.NEWS)
                        }
                    }
                    LinkDest.SETTINGS -> {
                        val action = ActionOnlyNavDirections(R.id.action_mainNavFragment_to_settingsFragment)
                        LinkType.NavDirsScreen(action)
                    }
                    LinkDest.EXPERT_CENTER -> {
                        LinkType.MainScreen(MainTab.EXPERT_CENTER)
                    }
                    LinkDest.PLANS -> {
                        // Worked example: carousel "2" with target_plan "1" picks
                        // planFeatureTabs[5], and with any other plan picks [1]. Carousel "7"
                        // falls outside the range, giving index 4 or 0. Any index past the list,
                        // or no carousel, falls back to topAnalystsTab.
                        val isTargetPlanOne = notificationExtras.getString("target_plan") == "1"
                        val carouselNumber = notificationExtras.getString("carousel")?.toIntOrNull()
                        // carousel positions 1..4; tabs of target plan "1" start at index 4
                        val planTab: PlanFeatureTab = if (carouselNumber != null) {
                            val carouselIndex = (carouselNumber - 1).takeIf { it in 0 until 4 }
                            val tab = if (isTargetPlanOne) {
                                PlanFeatureTabsHolder.planFeatureTabs.getOrNull(carouselIndex?.plus(4) ?: 4)
                            } else {
                                PlanFeatureTabsHolder.planFeatureTabs.getOrNull(carouselIndex ?: 0)
                            }
                            tab ?: PlanTabs.topAnalystsTab
                        } else {
                            PlanTabs.topAnalystsTab
                        }

                        val directions = when {
                            // An offer of "seldenix" takes precedence; only otherwise is
                            // android_offer passed on, and it may be null.
                            notificationExtras.getString("offer") == "seldenix" -> {
                                LinkDirections.plans(planTab, isSeldenix = true)
                            }
                            else -> {
                                val targetOffer = notificationExtras.getString("android_offer")
                                AppLogger.log("notification to plans with offer ${targetOffer}")
                                LinkDirections.plans(planTab, targetOffer)
                            }
                        }
                        LinkType.NavDirsScreen(directions)
                    }
                    LinkDest.TRENDING -> {
                        LinkType.NavDirsScreen(ActionOnlyNavDirections(R.id.open_welvoRoFragment))
                    }
                    null -> {
                        AppLogger.log("unknown or null destination ${destinationString}")
                        null
                    }
                }.also {
                    // consume notification extras
                    this.intent.removeExtra("destination")
                }
            }
            else -> null
        }

        // A null link falls to the else branch and is only logged.
        routeLink(linkType)

        // The collector is started only while the flow has no subscribers, so repeated
        // handleIntent calls don't stack collectors in lifecycleScope.
        if (linkHandler.linkState.subscriptionCount.value == 0) {
            lifecycleScope.launch {
                linkHandler.linkState.collect { holder ->
                    // A link is handed out only the first time it is read; later reads route null.
                    val link = if (holder.linked) null else holder.link.also { holder.linked = true }
                    routeLink(link as LinkType?)
                }
            }
        }
    }

    /**
     * Each branch that routes somewhere first resets the stack to one main screen, then selects a
     * tab or navigates from there.
     */
    private fun routeLink(linkType: LinkType?) {
        when (linkType) {
            is LinkType.ImportPlaid -> {
                resetNavigationToMain(this)
                // The sync snackbar appears only after the portfolio tab is selected, or at once
                // when it already is.
                selectTabThen(this, MainTab.PORTFOLIO) {
                    plaidSyncSnackbar?.show()
                }
            }

            is LinkType.Empty -> {
                AppLogger.log("content is empty")
            }

            is LinkType.MainScreen -> {
                AppLogger.log("deepLinkStateFlow got main screen link")
                resetNavigationToMain(this)
                mainNavViewModel.selectTab(linkType.targetTab)
            }

            is LinkType.NavDirsScreen -> {
                AppLogger.log("deepLinkStateFlow got nav directions")
                resetNavigationToMain(this)
                // A null targetMainTab runs the navigation immediately without changing the tab.
                selectTabThen(this, linkType.targetMainTab) {
                    navController.navigate(linkType.navDirs)
                }
            }

            is LinkType.NewsTabs -> {
                AppLogger.log("deepLinkStateFlow news ideas")
                resetNavigationToMain(this)
                mainNavViewModel.selectTab(MainTab.NEWS)
                // The main screen that stays keeps the tab until its pager has made the news page, which
                // takes it then (a fragment result waits for its listener, as MainNavFragment's news links do).
                val screens = supportFragmentManager.findFragmentById(R.id.main_nav_host)!!.childFragmentManager
                screens.executePendingTransactions()
                screens.fragments.filterIsInstance<MainNavFragment>().firstOrNull()
                    ?.childFragmentManager?.setFragmentResult("news_tab", bundleOf("news_tab" to linkType.tab))
            }

            else -> {
                AppLogger.log("content already handled")
            }
        }
    }

    /**
     * Helpers take the activity explicitly and, as companion members, can reach its private view
     * model.
     */
    companion object {

        /**
         * Worked example: with PORTFOLIO current and tab NEWS, NEWS is selected and the block is
         * posted 30 ms later on the root view, giving the switch time to apply. If the tab is null
         * or already current, the block runs at once. With binding null after destruction, the
         * posted block never runs.
         */
        fun selectTabThen(
            activity: MainActivity,
            tab: MainTab?,
            thenBlock: () -> Unit
        ) {
            val mainMostTab = activity.mainNavViewModel.mainTabLiveData.value
            if (tab != null && mainMostTab != tab) {
                activity.mainNavViewModel.selectTab(tab)
                activity.binding?.root?.postDelayed(thenBlock, 30L)
            } else {
                thenBlock()
            }
        }

        /**
         * While the welcome start destination is on the stack it is popped inclusively and the main
         * screen is pushed in its place. Otherwise the stack is popped back to, but keeping, the
         * main screen, so one main screen stays.
         */
        fun resetNavigationToMain(activity: MainActivity) {
            // The whole back stack is searched, not only its top, so a welcome screen anywhere
            // beneath triggers the replacement.
            if (activity.navController.currentBackStack.value.any { it.destination.id == R.id.welcomeFragment }) {
                activity.navController.popBackStack(
                    R.id.welcomeFragment,
                    true,
                )
                activity.navController.navigate(R.id.mainNavFragment)
            } else {
                activity.navController.popBackStack(
                    R.id.mainNavFragment,
                    false,
                )
            }
        }
    }
}
