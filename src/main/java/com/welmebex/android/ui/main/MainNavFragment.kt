/*
 * Hosts the main screen: a ViewPager2 of tabs that the user cannot swipe, tied to a TabLayout,
 * plus a side menu whose entries each pass a numeric index to one shared click listener type. The
 * selected tab lives in the activity-scoped MainNavViewModel. Deep links, start arguments and
 * saved back-stack state all act by calling selectTab, and the pager follows through the
 * mainTabLiveData observer. onStart reads deep-link data from the arguments and routes it by the
 * first path segment. It then removes the keys it consumed, so a later onStart does not route them
 * again. Navigation from here goes through navigateTo, which wraps it in doIfCurrentDestination
 * with this screen's id.
 */
package com.welmebex.android.ui.main

import app.mainnav.MainPagerAdapter
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.welmebex.android.BuildConfig
import com.welmebex.android.R
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.models.NewsTab
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.PlanFeatureNavigator
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.notifications.NotificationsViewModel
import app.databinding.MainNavBinding
import kotlinx.coroutines.Job
import com.welmebex.android.plaid.HeadlessPlaidFragment
import com.welmebex.android.ui.main.debug.DebugActionsFragment
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import logging.AppLogger
import app.mainnav.MainNavFragmentBase
import app.mainnav.MainNavCallback
import app.mainnav.MainNavMenuClickListener
import androidx.navigation.ActionOnlyNavDirections
import app.mainnav.MainTabSelectionListener
import app.billing.plan.RemoteBanner
import com.welmebex.android.ui.FeatureNavigator
import analytics.AnalyticsTracker

class MainNavFragment : MainNavFragmentBase(), PlanFeatureNavigator by FeatureNavigator() {

    /**
     * Cancelled in onPause; the ?. call makes that a no-op while it is null.
     */
    var deeplinkJob: Job? = null

    var showGoProPopupJob: Job? = null

    lateinit var analytics: AnalyticsTracker

    /**
     * Nullable view binding. The binding getter below unwraps it with !!, so binding throws when
     * binder is null and may only be used while the view exists. onStart's post uses binder?.
     * instead, so a missing view is skipped.
     */
    val binder: MainNavBinding? by FragmentViewBindingProperty(MainNavBinding::bind)
    private val binding get() = binder!!

    /**
     * Falls back to "Unspecified" only when simpleName returns null.
     */
    val logTag = MainNavFragment::class.simpleName ?: "Unspecified"

    internal val promoteGoProViewModel by viewModels<PromoteGoProViewModel>()

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and it
     * outlives a recreation of this fragment.
     */
    val mainNavViewModel by viewModels<MainNavViewModel>({ requireActivity() })
    private val notificationsViewModel by viewModels<NotificationsViewModel>()

    fun navigateTo(directions: NavDirections) {
        findNavController().doIfCurrentDestination(R.id.mainNavFragment) { it.navigate(directions) }
    }

    fun navigateIfAllowed(tab: PlanFeatureTab, action: () -> Any?) {
        // Ultimate-only tabs need the ultimate flag; every other tab needs pro. When the user
        // lacks it, the action is replaced by the plans screen on that tab.
        val enabled = if (tab.isUltimate) {
            mainNavViewModel.settings.isUltimateUser.value
        } else {
            mainNavViewModel.isProUser()
        }

        if (enabled) {
            action()
        } else {
            // The plans screen is opened through the delegated FeatureNavigator. For example, a
            // tab that is not ultimate-only, with isProUser() false, skips the action and opens
            // the plans screen for that tab.
            navigateToPlanFeature(R.id.mainNavFragment, false, tab)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.main_fragment, container, false)


    override fun onPause() {
        super.onPause()

        // Stops any deep-link work once the screen leaves the foreground.
        deeplinkJob?.cancel(null)
    }

    override fun onResume() {
        super.onResume()

        // The callback with mode 0 runs only while some promo popup is still unshown, and only
        // through the current-destination check on this screen.
        if (!promoteGoProViewModel.allPopupsShown) {
            findNavController().doIfCurrentDestination(R.id.mainNavFragment) { MainNavCallback(0, this).invoke(it) }
        }
    }

    @Suppress("DEPRECATION")
    override fun onStart() {
        super.onStart()

        // API 33 and up use the typed getParcelable. Older versions read the value untyped, and
        // the cast gives null when it is not an Intent.
        val intentData = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(NavController.KEY_DEEP_LINK_INTENT, Intent::class.java)
            } else {
                it.getParcelable<Parcelable>(NavController.KEY_DEEP_LINK_INTENT) as? Intent
            }
        }


        AppLogger.log("onStart: intent data = ${intentData?.dataString ?: "null"}")

        // With no deep-link URL, portfolio_action is checked before news_tab. When both keys are
        // present, only the portfolio is handled. Either way, url stays null and the routing below
        // is skipped.
        val url = intentData?.dataString ?: run {
            if (arguments?.containsKey("portfolio_action") == true) {
                handlePortfolioDeeplink()
            } else if (arguments?.containsKey("news_tab") == true) {
                handleNewsDeeplink(null)
            }

            null
        }

        if (url != null) {
            val uri = Uri.parse(url)
            val segments = uri.pathSegments
            // Example: a URL whose path is /news/labs has pathSegments [news, labs], so it goes to
            // handleNewsDeeplink, which picks TR_LABS. An empty path makes firstOrNull null, and
            // that URL is only logged.
            when (segments.firstOrNull()) {
                "experts" -> mainNavViewModel.selectTab(MainTabsAdapter.MainTab.EXPERT_CENTER)
                "news" -> handleNewsDeeplink(segments)
                "smart-portfolio" -> handlePortfolioDeeplink()
                "markets" -> mainNavViewModel.selectTab(MainTabsAdapter.MainTab.MARKETS)
                "portfolio" -> handlePortfolioDeeplink()
                else -> {
                    AppLogger.log("unknown url $url")
                }
            }
            // The intent is removed only after a URL was routed, so a later onStart on the same
            // arguments does not route it again.
            arguments?.remove(NavController.KEY_DEEP_LINK_INTENT)
        }

        // Another screen can leave a tab in this back-stack entry's savedStateHandle. remove reads
        // it once and clears it, and the selection is posted so it runs after the current frame.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.remove<MainTabsAdapter.MainTab>(MainNavViewModel.SAVED_TAB_KEY)?.let { tab ->
                binder?.root?.post {
                    mainNavViewModel.selectTab(tab)
                }
            }
    }

    private fun handlePortfolioDeeplink() {
        mainNavViewModel.selectTab(MainTabsAdapter.MainTab.PORTFOLIO)

        // Only the sync_plaid action opens the headless Plaid screen. The navigation is posted,
        // and the key is removed only in this branch.
        if (arguments?.getString("portfolio_action") == "sync_plaid") {
            binding.root.post {
                navigateTo(MainNavFragmentDirections.actionGlobalHeadlessPlaidFragment(HeadlessPlaidFragment.ActionType.SYNC_PORTFOLIO))
            }
            arguments?.remove("portfolio_action")
        }
    }

    private fun handleNewsDeeplink(segments: List<String>?) {
        mainNavViewModel.selectTab(MainTabsAdapter.MainTab.NEWS)

        // news_tab is a 1-based index into NewsTab.entries: "2" gives entries[1]. "0", an
        // out-of-range number or a non-number gives null.
        val tabArgument: NewsTab? = arguments?.getString("news_tab")
            ?.toIntOrNull()
            ?.let { NewsTab.entries.getOrNull(it - 1) }


        AppLogger.log("deeplink news segments: ${segments?.joinToString() ?: "null"}")

        // Named values map straight to a tab. Anything else falls back to the second path segment,
        // where "labs" gives TR_LABS and every other case gives HOME.
        val mappedTab = when (arguments?.getString("news_tab_value")) {
            "dividend-stocks" -> NewsTab.DIVIDEND_STOCKS
            "article" -> NewsTab.IDEAS_N_INSIGTS
            "labs" -> NewsTab.TR_LABS
            "crypto-stocks" -> NewsTab.CRYPTO_STOCKS
            else -> {
                if (segments?.getOrNull(1) == "labs") {
                    NewsTab.TR_LABS
                } else {
                    NewsTab.HOME
                }
            }
        }

        // an explicit tab index argument wins over the mapped value
        val tab = tabArgument ?: mappedTab

        AppLogger.log("deeplink news tab $tab")

        // The chosen tab goes to child fragments as a fragment result under "news_tab". Posting
        // defers it until after the current frame.
        binding.root.post {
            childFragmentManager.setFragmentResult("news_tab", bundleOf("news_tab" to tab))
        }
        // Both news keys are cleared, so a later onStart does not reapply the tab.
        arguments?.remove("news_tab")
        arguments?.remove("news_tab_value")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(mainNavViewModel)
        // Collects in the view lifecycle's scope, so collection ends when the view is destroyed.
        // Each message shows as a long Snackbar on this view.
        viewLifecycleOwner.lifecycleScope.launch {
            mainNavViewModel.globalUserMessages.collect { Snackbar.make(view, it, Snackbar.LENGTH_LONG).show() }
        }

        // Only logged: the resource name of the current back-stack destination.
        val previousDestination = findNavController().currentBackStackEntry?.destination?.id?.let {
            resources.getResourceEntryName(it)
        }

        val notifications = notificationsViewModel
        // Runs in the view model's scope rather than the view's, so the refresh continues if this
        // view is destroyed first.
        notifications.viewModelScope.launch {
            notifications.refreshNotifications()
        }

        AppLogger.log("onViewCreated: previousDestination= $previousDestination")

        if (arguments?.containsKey("startTab") == true) {
            AppLogger.log("found start tab, processing")

            // The start tab is read as a Serializable, typed on API 33 and up. A missing or
            // mistyped value gives null, which selectTab ignores.
            val startTab = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getSerializable(
                    "startTab",
                    MainTabsAdapter.MainTab::class.java
                )
            } else {
                @Suppress("Deprecation")
                requireArguments().getSerializable("startTab") as? MainTabsAdapter.MainTab
            }

            mainNavViewModel.selectTab(startTab)

            // Removed after use, so recreating the view does not reset the user's tab to the start
            // tab.
            arguments?.remove("startTab")
        }

        val adapter = MainPagerAdapter(this)

        binding.viewPager.apply {
            // Swiping is off, so pages change only through the tab layout or selectTab.
            // offscreenPageLimit 1 keeps one neighbouring page alive on each side.
            isUserInputEnabled = false
            offscreenPageLimit = 1
            this.adapter = adapter

            // The view model stores the tab ordinal, used here directly as the pager position,
            // with 0 when unset. The jump is made without animation.
            val currentTab = mainNavViewModel.mainTab.value ?: 0
            setCurrentItem(currentTab, false)
            AppLogger.log("onViewCreated: current vp item ${mainNavViewModel.mainTab.value}")
        }

        // autoRefresh is false. Each tab's title and icon come from adapter.tabs at the same
        // position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, false) { tab, position ->
            val t = adapter.tabs[position]
            tab.text = getString(t.titleRes)
            tab.setIcon(t.iconRes)
        }.attach()


        binding.tabLayout.addOnTabSelectedListener(MainTabSelectionListener(this, adapter))
        // Every later tab change in the view model, including those from deep links, reaches the
        // pager through the callback with mode 1.
        mainNavViewModel.mainTabLiveData.observe(viewLifecycleOwner) { MainNavCallback(1, this).invoke(it) }

        // The side menu: each entry goes through the menu's one click handler.
        val menu = binding.contentInclude
        // The remote banner is handed to the menu as a nullable RemoteBanner.
        menu.setBanner(promoteGoProViewModel.remoteBanner as RemoteBanner?)
        binding.menuButton.setOnClickListener(MainNavMenuClickListener(this, 0))
        menu.proBannerBinding.root.setOnClickListener(MainNavMenuClickListener(this, 1))
        menu.drawerValteZoTrading.setOnClickListener(MainNavMenuClickListener(this, 2))
        menu.drawerDailyAnalystRatings.setOnClickListener(MainNavMenuClickListener(this, 3))
        menu.drawerInsidersHotStocks.setOnClickListener(MainNavMenuClickListener(this, 4))
        menu.drawerStockScreener.setOnClickListener(MainNavMenuClickListener(this, 5))
        menu.drawerEtfScreener.setOnClickListener(MainNavMenuClickListener(this, 6))
        menu.drawerCryptoScreener.setOnClickListener(MainNavMenuClickListener(this, 7))
        menu.drawerWelvoRo.setOnClickListener(MainNavMenuClickListener(this, 8))
        menu.drawerRalsaRen.setOnClickListener(MainNavMenuClickListener(this, 9))
        menu.drawerCalendars.setOnClickListener(MainNavMenuClickListener(this, 10))
        menu.drawerChoosePortfolio.setOnClickListener(MainNavMenuClickListener(this, 11))
        menu.bannerImage.setOnClickListener(MainNavMenuClickListener(this, 12))
        menu.drawerContactUs.setOnClickListener(MainNavMenuClickListener(this, 13))
        menu.drawerSettings.setOnClickListener(MainNavMenuClickListener(this, 14))
        // The sign-out view is looked up by id, and !! throws if the layout lacks it. The user
        // header's views use indexes 15, 17 and 18.
        menu.root.findViewById<View>(R.id.tvSignOut)!!.setOnClickListener(MainNavMenuClickListener(this, 16))
        menu.userLayoutBinding.signedInAction.setOnClickListener(MainNavMenuClickListener(this, 15))
        menu.userLayoutBinding.signedInLabel.setOnClickListener(MainNavMenuClickListener(this, 17))
        menu.userLayoutBinding.avatarImage.setOnClickListener(MainNavMenuClickListener(this, 18))
        menu.drawerAnalystsTalneVo.setOnClickListener(MainNavMenuClickListener(this, 19))
        menu.drawerObviTia.setOnClickListener(MainNavMenuClickListener(this, 20))
        menu.drawerReadingList.setOnClickListener(MainNavMenuClickListener(this, 21))
        menu.drawerSmartScoreStocks.setOnClickListener(MainNavMenuClickListener(this, 22))
        // The debug entry shows, and opens the debug actions, in a debug build only (the layout hides it).
        if (BuildConfig.DEBUG) menu.root.findViewById<View>(R.id.tvDebugActions)?.apply {
            visibility = View.VISIBLE
            setOnClickListener { DebugActionsFragment().show(childFragmentManager, null) }
        }

        // The version text is a fixed string, not read from BuildConfig.
        menu.tvAppVersion.apply {
            text = getString(
                R.string.app_version,
                "3.22.0prod",
            )

            // Appends an HTML credit line that contains a link.
            append(Html.fromHtml("<br><b>Patched by:&nbsp;</b><font color=\"#FF9300\"><a href=https://mods.example>Example Mods</a></font> \ud83d\udc7b"))
            // LinkMovementMethod makes the link in the appended HTML clickable.
            movementMethod = LinkMovementMethod.getInstance()
            gravity = Gravity.CENTER_HORIZONTAL
            textSize = 14f
        }
    }

    companion object
}
