/*
 * Shows the user's portfolio screen by binding view-model data into a data-bound layout and
 * turning taps into navigation, plan-upgrade prompts and bank re-sync launches. onViewCreated
 * picks one of two setups: when the header binding has a recycler view, it hands the list to
 * setupPortfolioList; otherwise it builds every adapter, observer and click listener for the
 * optional cards itself. The refresh indicator, empty-portfolio card and sync-listener wiring run
 * in both cases. Between onStart and onStop the fragment is registered with EventBus, so a
 * portfolio-synced event causes a full holdings refresh. onResume logs page analytics, refreshes
 * holdings when the detail provider asks for it, and may open the notification-permission dialog.
 */
package app.portfolio2

import analytics.AnalyticsEventBuilder
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.news4.InjectableFragment
import app.portfolio.StockMarker
import app.directions.ActionNavigation
import app.mainnav.AllocationsDialogDirections
import app.myperformance.NavActionLambda
import emptyportfolio.ui.bind
import app.binding2.PortfolioSyncedEvent
import logging.AppLogger
import com.welmebex.android.ui.FeatureNavigator
import stockwarning.ui.StockWarningAdapter
import com.welmebex.android.ui.stockdetails.stockoverview.rangeOf
import ui.drawing.DividerItemDecoration2
import upcomingevents.UpcomingEventsAdapter
import app.util.AppUtils
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PlanFeatureTab
import app.databinding.PortfolioFragmentBinding2
import com.welmebex.android.models.HoldingsRefresh
import com.welmebex.android.models.isPastDate
import com.welmebex.android.ui.PlanFeatureNavigator
import com.welmebex.android.ui.ClickableSpanAction
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.billing.promoribbon.ProRibbonViewModel
import com.welmebex.android.ui.fragmentPosition
import com.welmebex.android.ui.customviews.DoughnutChart
import com.welmebex.android.ui.findParentNavController
import com.welmebex.android.ui.main.MainNavViewModel
import com.welmebex.android.ui.main.indexbanner.IndexBannerViewModel
import com.welmebex.android.ui.markets.StaticIndexListAdapter
import com.welmebex.android.ui.myperformance.MyPerformanceViewModel
import com.welmebex.android.ui.doIfCurrentDestination
import newslist.NewsListAdapter
import com.welmebex.android.ui.portfolio.emptyportfolio.EmptyPortfolioComponentViewModel
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel
import java.time.Instant
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * PlanFeatureNavigator calls are delegated to a new FeatureNavigator created with each fragment
 * instance, so that navigator holds no state shared with other fragments.
 */
class PortfolioFragment : InjectableFragment(R.layout.portfolio_fragment, 1),
    PlanFeatureTracker, PlanFeatureNavigator by FeatureNavigator() {

    /**
     * This is a lateinit property, so it must be injected before onViewCreated. Both the basic
     * adapter and the empty-portfolio bind call read it, and reading it earlier throws.
     */
    @Inject
    override lateinit var logoProvider: StockMarker

    /**
     * This view model is scoped to the activity, so other fragments in the same activity share
     * this instance, its holdings and its refresh flag.
     */
    val portfolioViewModel: PortfolioViewModel by activityViewModels()
    val emptyPortfolioViewModel: EmptyPortfolioComponentViewModel by viewModels()
    /**
     * The owner is the activity, so this resolves the same instance that activityViewModels would
     * return for this type.
     */
    private val myPerformanceViewModel: MyPerformanceViewModel by viewModels({ requireActivity() })

    /**
     * The binding is nullable. Setup code in onViewCreated and onStart uses !! while the view
     * exists, and callbacks that can fire later use ?. instead.
     */
    val viewBinder: PortfolioFragmentBinding2? by FragmentViewBindingProperty(PortfolioFragmentBinding2::bind)

    private val proRibbonViewModel: ProRibbonViewModel by activityViewModels()
    /**
     * This view model is scoped to the parent fragment, so siblings under the same parent share
     * it. The hasStartedBrokerageFlow flag and the pro-user check are read and written on this
     * shared instance. requireParentFragment throws if the fragment has no parent.
     */
    private val mainNavViewModel: MainNavViewModel by viewModels({ requireParentFragment() })
    private val indexBannerViewModel: IndexBannerViewModel by viewModels({ requireParentFragment() })

    /**
     * Returns the map instance itself, not a copy, so callers see entries added later and the
     * clearing done in onDestroyView.
     */
    override fun getFilterMap() = cachedViews

    /**
     * Keeps insertion order. The map lives as long as the fragment but is emptied each time the
     * view is destroyed.
     */
    val cachedViews = LinkedHashMap<Any, Any?>()

    private val portfolioCallback = ShowToastLogger(this)
    /**
     * Swipe-to-refresh always asks for a FULL refresh. The spinner is turned off by the
     * refreshFinished collector and by the isSyncing observer.
     */
    private val onRefresh: () -> Unit = { portfolioViewModel.refreshHoldings(HoldingsRefresh.FULL) }

    /**
     * This one instance is set on the binding and on all eight gainers/losers rows.
     */
    private val clickHandler: PortfolioHolder = PortfolioHolder(this)

    /**
     * This navigator is shared by the basic, upcoming-events and stock-warning adapters, and it is
     * also returned from getSelectionListener.
     */
    val actionHandler = StockPageNavigator(this)

    override fun getSelectionListener() = actionHandler

    /**
     * The cache is cleared after super so that cached entries never outlive the view they were
     * taken from.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cachedViews.clear()
    }

    /**
     * The quote header's root uses this lambda. It navigates through the parent NavController,
     * guarded by doIfCurrentDestination on mainNavFragment.
     */
    private val onNavigateClick: (View) -> Unit = {
        findParentNavController().doIfCurrentDestination(
            R.id.mainNavFragment,
            ActionNavigation::toIndexSearch
        )
    }

    /**
     * EventBus calls this only while the fragment is registered, between onStart and onStop. With
     * the default thread mode it runs on the thread that posted the event.
     */
    @Subscribe
    fun onPortfolioSynced(event: PortfolioSyncedEvent) {
        AppLogger.log("onPortfolioSynced: update after portfolio synced")
        portfolioViewModel.refreshHoldings(HoldingsRefresh.FULL)
    }

    /**
     * Each call logs two events: a MY_PORTFOLIO button click carrying the given element, and a
     * plain "screen-portfolio"/"pro-label" event. It then opens the plan feature on the given tab.
     * The allocations card, the allocations button and the expand button for non-pro users all
     * come here.
     */
    override fun trackPlanFeatureClick(element: GaElementEnum, targetTab: PlanFeatureTab) {
        analytics.logEvent(AnalyticsEventBuilder().apply {
            setEvent(GaEventEnum.BUTTON)
            setLocation(GaLocationEnum.MY_PORTFOLIO)
            setElement(element)
            eventAction = "click"
        }.build())
        analytics.logEvent("screen-portfolio", "pro-label")
        navigateToPlanFeature(
            R.id.mainNavFragment,
            true,
            targetTab,
        )
    }

    override fun onResume() {
        super.onResume()
        // Orientation is read on every resume, so turning the device produces a new page event
        // with the new element.
        val orientationElement = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
            GaElementEnum.LANDSCAPE else GaElementEnum.PORTRAIT
        analytics.logEvent(AnalyticsEventBuilder().apply {
            setEvent(GaEventEnum.PAGE)
            setLocation(GaLocationEnum.MY_PORTFOLIO)
            setElement(orientationElement)
            eventAction = "view"
        }.build())
        // The branch depends on the layout. A layout with a ribbon asks the ribbon view model to
        // decide about the ribbon. A layout without one logs a second MY_PORTFOLIO page event with
        // DETAILED, so each resume there records two page views, for example PORTRAIT and then
        // DETAILED.
        if (viewBinder?.ribbon != null) {
            proRibbonViewModel.checkAndShowRibbon(GaLocationEnum.ALL_PAGES)
        } else {
            analytics.logEvent(AnalyticsEventBuilder().apply {
                setEvent(GaEventEnum.PAGE)
                setLocation(GaLocationEnum.MY_PORTFOLIO)
                setElement(GaElementEnum.DETAILED)
                eventAction = "view"
            }.build())
        }

        val model = portfolioViewModel
        // This flag is checked on every resume, so a change made on another screen is picked up as
        // soon as the user returns here.
        if (model.portfolioDetailProvider.refreshRequired.get()) {
            AppLogger.log("update is required from different screen")
            model.refreshHoldings(HoldingsRefresh.FULL)
        }
        // This runs in the fragment's lifecycleScope, not the view's, so it is tied to the
        // fragment rather than to the current view.
        lifecycleScope.launch {
            mainNavViewModel.displayGlobalUserMessage()
        }

        // The notification permission dialog is considered once per view model instance
        var showNotificationsDialog = false
        // The dialog is shown only if all of these hold: the check has not yet run, the API level
        // is 33 or higher, notifications are off, the forever-hide flag is not true (null counts
        // as not hidden), no next-view popup is pending, and the next allowed daily date is past.
        // The check runs at most once per view model. For example, on API 32 the flag is set on
        // the first resume, and later resumes skip the whole block.
        val notifications = notificationsViewModel
        if (!notifications.permissionDialogChecked) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !notifications.notificationsProvider.areNotificationsEnabled()) {
                val dialogPrefs = notifications.notificationAlertStateHolder
                val dismissed = dialogPrefs.hideNotificationsPopupForever.get()
                if (dismissed != true && !dialogPrefs.showPermissionPopupOnNextView) {
                    val zoneId = ZoneId.systemDefault()
                    // The offset is taken for the current instant, so daylight-saving changes are
                    // applied when comparing against the stored date.
                    val offset = zoneId.rules.getOffset(Instant.now())
                    if (isPastDate(dialogPrefs.nextAllowDailyDate.get(), offset)) {
                        showNotificationsDialog = true
                    }
                }
            }
            // The flag is set whether or not the dialog will show. The inner conditions are
            // therefore never re-evaluated for this view model.
            notifications.permissionDialogChecked = true
        }
        if (showNotificationsDialog) {
            // The dialog is opened through doIfCurrentDestination on mainNavFragment, using an
            // action-only direction with no arguments.
            val controller = findParentNavController()
            controller.doIfCurrentDestination(R.id.mainNavFragment) { it.navigate(ActionOnlyNavDirections(R.id.openAllowNotificationsDialog)) }
        }
    }

    /**
     * The notifications menu is set up on every start, and only when the layout has a toolbar.
     */
    override fun onStart() {
        super.onStart()
        viewBinder!!.toolbar?.let { setupNotificationsMenu(it) }
        // Each register here is paired with the unregister in onStop. EventBus throws if the same
        // subscriber is registered twice, which would happen if the fragment were left registered
        // across stop and start.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregistering happens before super.onStop, so no event is delivered once the fragment
        // begins stopping.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three view models are set on the binding before any branch, so binding expressions
        // in both layouts can read them.
        viewBinder!!.setPortfolioViewModel(portfolioViewModel)

        viewBinder!!.setMyPerformanceViewModel(myPerformanceViewModel)

        viewBinder!!.setEmptyPortfolioViewModel(emptyPortfolioViewModel)

        // The layout decides the branch. If the header has a recycler view, only
        // setupPortfolioList runs, and the card wiring in the else branch is skipped.
        if (viewBinder!!.header?.recyclerView != null) {
            viewBinder?.header?.let {
                it.setupPortfolioList(
                    this,
                    portfolioViewModel,
                    R.id.mainNavFragment,
                    true
                )
            }
        } else {
            // Every view in this branch is optional, so each piece is wired only when the current
            // layout contains it.
            viewBinder!!.setPortfolioHolder(clickHandler)

            val adapter = PortfolioBasicAdapter(
                PortfolioMenuHandler(this, 0),
                logoProvider,
                lifecycleScope,
                portfolioViewModel,
                viewLifecycleOwner,
                PortfolioFragmentLambda(3, this),
                actionHandler
            )
            // The observer uses viewLifecycleOwner, so a recreated view gets a fresh observer and
            // the old one stops with the old view.
            portfolioViewModel.holdingsLiveData.observe(viewLifecycleOwner) {
                adapter.submitList(it)
            }

            // The basic adapter, a vertical layout manager and a divider are attached only if the
            // layout has this recycler.
            viewBinder!!.recyclerView?.let {
                it.adapter = adapter
                it.layoutManager = LinearLayoutManager(requireContext())
                it.addItemDecoration(DividerItemDecoration2(-12303292, 1.0, 1, 48))
            }

            // The card and its button open the same PORTFOLIO tab and differ only in the analytics
            // element they log.
            viewBinder!!.allocations?.card?.setOnClickListener {
                trackPlanFeatureClick(
                    GaElementEnum.ALLOCATIONS,
                    PlanFeatureTab.PORTFOLIO,
                )
            }

            viewBinder!!.allocations?.button?.setOnClickListener {
                trackPlanFeatureClick(
                    GaElementEnum.ALLOCATIONS_BUTTON,
                    PlanFeatureTab.PORTFOLIO,
                )
            }

            // Each emission of upcoming events replaces the adapter's whole list and redraws every
            // row. The adapter receives the same count argument as the warnings adapter.
            viewBinder!!.insights?.upcomingEventsPage?.rvUserGeography?.let {
                it.layoutManager = LinearLayoutManager(requireContext())
                val eventsAdapter = UpcomingEventsAdapter(actionHandler, 3)
                it.adapter = eventsAdapter
                portfolioViewModel.upcomingEvents.asLiveData().observe(viewLifecycleOwner) { events ->
                    eventsAdapter.events = events
                    eventsAdapter.notifyDataSetChanged()
                }
            }

            viewBinder!!.allocationsPreview?.let { preview ->
                val owner = viewLifecycleOwner
                val portfolioName = portfolioViewModel.portfolioName
                val allocationsPreview = portfolioViewModel.allocationsPreview
                // The layout must supply a DoughnutChart here, or this cast throws. The pie is
                // filled before any allocations arrive.
                val chart = preview.allocationsChart as DoughnutChart
                chart.fillPie = true
                portfolioName.observe(owner) { preview.setPortfolioName(it) }
                allocationsPreview.observe(owner) { preview.setAllocations(it) }
            }

            (viewBinder!!.insights?.stockWarningsPage?.firstChild as RecyclerView?)?.let {
                // This follows the upcoming-events pattern: the whole list is replaced and fully
                // redrawn on each warnings emission.
                it.layoutManager = LinearLayoutManager(requireContext())
                val warningsAdapter = StockWarningAdapter(actionHandler, 3)
                it.adapter = warningsAdapter
                portfolioViewModel.warnings.asLiveData().observe(viewLifecycleOwner) { warnings ->
                    warningsAdapter.items = warnings
                    warningsAdapter.notifyDataSetChanged()
                }
            }

            viewBinder!!.quoteHeader?.root?.setOnClickListener(onNavigateClick)
            // The balance card's title edits the cash value (the binding enables it for an editable portfolio).
            viewBinder!!.quoteHeader?.titleTextView?.setOnClickListener { lifecycleScope.launch { PortfolioCashEditor(this@PortfolioFragment).run() } }

            // The expand button is looked up by id inside the page root, so a page without that
            // view gets no listener.
            viewBinder!!.insights?.upcomingEventsPage?.root?.findViewById<View>(R.id.btnExpandUpcomingEvents)?.setOnClickListener {
                findParentNavController().doIfCurrentDestination(
                    R.id.mainNavFragment,
                    ActionNavigation::toUpcomingEvents
                )
            }

            viewBinder!!.allocationsPreview?.btnExpandAllocations?.setOnClickListener {
                // A plan with the portfolio features opens the allocations (the check MainNavFragment.navigateIfAllowed makes).
                if (mainNavViewModel.isProUser()) findParentNavController().doIfCurrentDestination(R.id.mainNavFragment) { it.navigate(AllocationsDialogDirections(portfolioViewModel.portfolioName.value ?: "N/A")) }
                else trackPlanFeatureClick(
                    GaElementEnum.ALLOCATIONS,
                    PlanFeatureTab.PORTFOLIO,
                )
            }

            // The my-performance card's "see more" opens my performance.
            viewBinder!!.performanceBinding?.seeMoreText?.setOnClickListener {
                // This tap is guarded on mainNavFragment like the other navigation here, and it
                // passes the controller to NavActionLambda.OpenPortfolioModelItem.
                findParentNavController().doIfCurrentDestination(R.id.mainNavFragment) { NavActionLambda.OpenPortfolioModelItem(it) }
            }

            viewBinder!!.insights?.stockWarningsPage?.firstText?.setOnClickListener {
                findParentNavController().doIfCurrentDestination(
                    R.id.mainNavFragment,
                    ActionNavigation::toStockWarnings
                )
            }

            viewBinder!!.detailsButton?.setOnClickListener {
                findParentNavController().doIfCurrentDestination(
                    R.id.mainNavFragment,
                    ActionNavigation::toPortfolioDetails
                )
            }

            // All eight rows share the one click handler. Gainers and losers are pushed to the
            // page separately as each list changes.
            viewBinder!!.insights?.galroRoPage?.let { page ->
                val owner = viewLifecycleOwner
                val model = portfolioViewModel
                page.row1.setPortfolioItem(clickHandler)
                page.row2.setPortfolioItem(clickHandler)
                page.row3.setPortfolioItem(clickHandler)
                page.row4.setPortfolioItem(clickHandler)
                page.row5.setPortfolioItem(clickHandler)
                page.row6.setPortfolioItem(clickHandler)
                page.row7.setPortfolioItem(clickHandler)
                page.row8.setPortfolioItem(clickHandler)
                model.gainers.observe(owner) { page.setGainers(it) }
                model.losers.observe(owner) { page.setLosers(it) }
            }

            // Any change to the rows makes the binding re-evaluate all of its expressions, not
            // just the ones that depend on the rows.
            portfolioViewModel.rowsLiveData.observe(viewLifecycleOwner) {
                viewBinder?.invalidateAll()
            }

            viewBinder!!.toolbar?.setOnMenuItemClickListener(PortfolioToolbarListener(this))

            // The news adapter reads the fragment position for mainNavFragment and the
            // reading-list provider from the portfolio view model.
            val newsAdapter = NewsListAdapter(
                NewsListAdapter.Type.SEARCH,
                NewsItemClickHandler(this),
                fragmentPosition(R.id.mainNavFragment, true),
                portfolioViewModel.readingListProvider
            )
            viewBinder!!.newsRecycler?.let {
                it.adapter = newsAdapter
                val color = ContextCompat.getColor(requireContext(), R.color.text_grey)
                it.addItemDecoration(DividerItemDecoration2(color, 0.0, 0, 62))
            }
            // Trend pages are collected in the view's lifecycle scope, so collection is cancelled
            // when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                portfolioViewModel.trendSource.collect { newsAdapter.submitData(it) }
            }
            // Visibility is recomputed on every load-state change. For example, a load that ends
            // with 0 items hides the list, and a later load that brings items shows it again.
            viewLifecycleOwner.lifecycleScope.launch {
                newsAdapter.loadStateFlow.collect {
                    viewBinder?.newsRecycler?.isVisible = newsAdapter.itemCount > 0
                }
            }

            val indicesLayoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // Tapping any index in the horizontal banner opens the markets screen under the same
            // mainNavFragment guard.
            val indexAdapter = StaticIndexListAdapter(indexBannerViewModel, viewLifecycleOwner) {
                findParentNavController().doIfCurrentDestination(
                    R.id.mainNavFragment,
                    ActionNavigation::toMarkets
                )
            }
            viewBinder!!.indicesRecycler?.let {
                it.layoutManager = indicesLayoutManager
                it.adapter = indexAdapter
            }

            val reAuthText = requireContext().getString(R.string.plaid_re_authenticate_text)
            val reAuthLink = requireContext().getString(R.string.plaid_re_authentication)
            val plansLink = requireContext().getString(R.string.plaid_plans)
            val reAuthSpannable = SpannableString(reAuthText)
            // The link word's position in the full sentence is found with rangeOf, and the click
            // span covers that range. Tapping it starts a Plaid sync through the child fragment
            // manager with false.
            val reAuthRange = reAuthText.rangeOf(reAuthLink)
            reAuthSpannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    portfolioViewModel.launchPlaidSync(childFragmentManager, false)
                }
            }, reAuthRange.first, reAuthRange.last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            val plansRange = reAuthText.rangeOf(plansLink)
            // A second span over the plans wording hands its tap to ClickableSpanAction.
            reAuthSpannable.setSpan(ClickableSpanAction(this, 1), plansRange.first, plansRange.last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // Asking the parent not to intercept keeps link taps from being taken by scrolling or
            // refresh parents. Returning false lets the TextView still handle the event itself.
            viewBinder?.reAuthText?.setOnTouchListener { v, _ ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                false
            }
            // LinkMovementMethod is what routes taps to the ClickableSpans. Without it, the spans
            // would be drawn but not clickable.
            viewBinder?.reAuthText?.movementMethod = LinkMovementMethod.getInstance()
            viewBinder?.reAuthText?.text = reAuthSpannable
            portfolioViewModel.reAuthNeeded.observe(viewLifecycleOwner) {
                viewBinder?.reAuthText?.isVisible = it
            }

            // The failure message follows the same pattern as the re-authentication text, with one
            // link that starts the same Plaid sync, and is shown only while reAuthFailed is true.
            val failureText = requireContext().getString(R.string.plaid_re_authenticate_on_failure)
            val failureLink = requireContext().getString(R.string.plaid_re_authentication)
            val failureSpannable = SpannableString(failureText)
            val failureRange = failureText.rangeOf(failureLink)
            failureSpannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    portfolioViewModel.launchPlaidSync(childFragmentManager, false)
                }
            }, failureRange.first, failureRange.last, 17)
            viewBinder?.reAuthFailureText?.movementMethod = LinkMovementMethod.getInstance()
            viewBinder?.reAuthFailureText?.text = failureSpannable
            viewBinder!!.reAuthFailureText?.setOnTouchListener { v, _ ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                false
            }
            portfolioViewModel.reAuthFailed.observe(viewLifecycleOwner) {
                viewBinder?.reAuthFailureText?.isVisible = it
            }

            // The reconnect button starts the same sync and is visible only while syncStatus is
            // true.
            viewBinder?.reconnectButton?.setOnClickListener {
                portfolioViewModel.launchPlaidSync(childFragmentManager, false)
            }
            portfolioViewModel.syncStatus.observe(viewLifecycleOwner) {
                viewBinder?.reconnectButton?.isVisible = it
            }

            // The name button and the arrow share this lambda, so both open portfolio selection.
            val onPortfolioNameClick: (View) -> Unit = {
                findParentNavController().doIfCurrentDestination(
                    R.id.mainNavFragment,
                    ActionNavigation::toPortfolioSelection
                )
            }
            viewBinder!!.portfolioNameButton?.setOnClickListener(onPortfolioNameClick)
            viewBinder!!.portfolioArrow?.setOnClickListener(onPortfolioNameClick)
            // A plan change invalidates the options menu so that it is built again for the new
            // plan.
            portfolioViewModel.userPlan.observe(viewLifecycleOwner) {
                activity?.invalidateOptionsMenu()
            }
        }

        // This runs for both layouts, so the refresh indicator follows isSyncing no matter which
        // branch ran.
        portfolioViewModel.isSyncing.observe(viewLifecycleOwner) {
            viewBinder?.refreshLayout?.isRefreshing = it
        }

        val emptyPortfolioComponent = viewBinder!!.emptyPortfolio
        // The trailing callback records on the parent-scoped view model that the brokerage flow
        // has started.
        emptyPortfolioComponent.bind(
            emptyPortfolioViewModel, this, analytics, logoProvider, false
        ) { mainNavViewModel.hasStartedBrokerageFlow = true }
        // Focusing the search input routes through clearSelection. For example, a logged-out user
        // who focuses it is sent to sign in.
        viewBinder!!.emptyPortfolio.searchInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) clearSelection()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Every navigation event from the empty-portfolio view model takes the same route as
            // the FAB.
            emptyPortfolioViewModel.navigationEvents.collect { clearSelection() }
        }
        // Stocks saved from the empty-portfolio card reload the holdings.
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector is invoked with this coroutine scope, so it stops when the view is
            // destroyed.
            EmptyPortfolioFlowCollector(this@PortfolioFragment)(this)
        }
        viewBinder!!.refreshLayout.setOnRefreshListener { onRefresh() }

        viewBinder!!.fab?.setOnClickListener { clearSelection() }

        // The listener is bound again each time a view is created, always with the same callback
        // instance held by the fragment.
        portfolioViewModel.portfolioDetailProvider.bindListener(portfolioCallback)
        viewLifecycleOwner.lifecycleScope.launch {
            // Each refresh-finished signal turns the spinner off, even if isSyncing is still true.
            portfolioViewModel.refreshFinished.collect {
                viewBinder?.refreshLayout?.isRefreshing = false
            }
        }
    }

    /**
     * A logged-in user goes to index search to add a stock. Everyone else has the add-stock tap
     * logged and is sent to sign in. The FAB and the empty-portfolio card's search focus route
     * through here.
     */
    override fun clearSelection() {
        // The login state is read when the tap happens, so signing in elsewhere takes effect on
        // the next tap.
        if (portfolioViewModel.settings.loginState.value) {
            findParentNavController().doIfCurrentDestination(
                R.id.mainNavFragment,
                ActionNavigation::toIndexSearch
            )
            return
        }
        // The click event is logged only on the logged-out path, before the user is sent to sign
        // in.
        analytics.logEvent(AnalyticsEventBuilder().apply {
            setEvent(GaEventEnum.BUTTON)
            setLocation(GaLocationEnum.MY_PORTFOLIO)
            setElement(GaElementEnum.FAB_ADD_STOCK)
            eventAction = "click"
        }.build())
        findParentNavController().doIfCurrentDestination(
            R.id.mainNavFragment,
            ActionNavigation::toSignIn
        )
    }

    companion object
}
