/*
 * Shows one stock's detail page: a header bound to StockDetailViewModel, a toolbar, and a pager of
 * tabs, where some tabs open as separate destinations or bottom dialogs instead. onViewCreated
 * wires the page once the view exists. It binds the header, hooks up the toolbar and back
 * handling, observes stockInfo, requests a quote, and collects the view model's tab, navigation
 * and watchlist streams. Tab requests from tabFlow and from goToTab both go through
 * goToTabOrDialog, which either moves the pager or navigates. onResume starts the promo popup job
 * and onPause cancels it, while onDestroyView clears the pager and the destination listener.
 */
package com.welmebex.android.ui.stockdetails

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welmebex.android.R
import com.welmebex.android.analytics.GaLocationEnum
import app.databinding.StockDetailBinding3
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.models.getCountryFromTicker
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.PlanFeatureNavigator
import com.welmebex.android.ui.billing.promoribbon.ProRibbonViewModel
import com.welmebex.android.ui.main.PromoteGoProViewModel
import com.welmebex.android.ui.notifications.NotificationsViewModel
import com.welmebex.android.ui.doIfCurrentDestination
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import com.welmebex.android.models.WatchlistToggleResult
import app.stockdetails.WatchlistToggleSuspendLambda
import kotlinx.coroutines.launch
import logging.AppLogger
import com.welmebex.android.ui.FeatureNavigator
import app.entities.bindPromoViews
import app.stockdetails.BackPressNavigateUpCallback
import app.stockdetails.HiltStockDetailFragment
import app.stockdetails.StockDetailFragmentArgs
import stockdetail.StockDetailFragmentDirections
import app.stockdetails.StockDetailNavListener
import app.stockdetails.ObservePromoPopupJob
import app.stockdetails.WatchlistToggleCoroutine
import app.stockdetails.StockTabsPagerAdapter
import app.stockdetails.StockInfoObserver
import app.dashboard.DispatchingCallback

/**
 * PlanFeatureNavigator's members are delegated to a FeatureNavigator created for each fragment
 * instance.
 */
class StockDetailFragemnt : HiltStockDetailFragment(), PlanFeatureNavigator by FeatureNavigator() {

    companion object {
        // destination ids that correspond to stock detail tabs
        val destinationTabs = mapOf<Int, StockTabsAdapter.FragTypes>(
            R.id.newsSentimentFragment to StockTabsAdapter.FragTypes.NEWS_SENTIMENT,
            R.id.ixnoZaFragment to StockTabsAdapter.FragTypes.INVESTOR_SENTIMENT,
            R.id.cyraToActivityFragment to StockTabsAdapter.FragTypes.HEDGE_FUND_ACTIVITY,
            R.id.lorviLorFragment to StockTabsAdapter.FragTypes.INSIDER_ACTIVITY,
            R.id.technicalsFragment to StockTabsAdapter.FragTypes.TECHNICALS,
            R.id.bloggerSentimentFragment to StockTabsAdapter.FragTypes.BLOGGER_SENTIMENT
        )

        /**
         * Declared as an extension inside the companion, so it reads the fragment's viewModel,
         * tabsAdapter and binder directly. Nothing happens while the view model has no ticker. A
         * tab that yields a direction navigates, while a tab that yields null is selected in the
         * pager. For example, HEDGE_FUND_ACTIVITY before stockInfo arrives yields null, so it
         * falls back to selecting its pager page, if the adapter holds one.
         */
        private fun StockDetailFragemnt.goToTabOrDialog(tab: StockTabsAdapter.FragTypes) {
            AppLogger.log("goToTabOrDialog tab = $tab")
            viewModel.tickerName?.let { ticker ->
                val navDirection: NavDirections? = when (tab) {
                    StockTabsAdapter.FragTypes.FINANCIALS -> {
                        // The currency code is null when no real-time quote has arrived yet, and
                        // it is passed on as it is.
                        val cur = viewModel.realTimeQuote.value?.currency?.code
                        StockDetailFragmentDirections.actionStockDetailToFinancials(ticker, cur)
                    }

                    StockTabsAdapter.FragTypes.TECHNICALS -> {

                        val name = viewModel.stockInfo.value?.companyName
                        // True only when the ticker's country resolves to UK or US; any other
                        // country gives false.
                        val isUsticker = getCountryFromTicker(viewModel.tickerName) in listOf(
                            Country.UK, Country.US
                        )
                        StockDetailFragmentDirections.stockDetailToTechnicalsDirections(
                            ticker,
                            name,
                            isUsticker
                        )
                    }

                    StockTabsAdapter.FragTypes.INVESTOR_SENTIMENT -> {
                        StockDetailFragmentDirections.stockDetailToIxnoZaDirections(ticker)
                    }

                    StockTabsAdapter.FragTypes.BLOGGER_SENTIMENT -> {
                        StockDetailFragmentDirections.actionStockDetailToBloggerSentiment(ticker)
                    }

                    StockTabsAdapter.FragTypes.INSIDER_ACTIVITY -> {
                        StockDetailFragmentDirections.stockDetailToLorviLorDirections(ticker)
                    }

                    StockTabsAdapter.FragTypes.NEWS_SENTIMENT -> {
                        StockDetailFragmentDirections.stockDetailToNewsSentimentDirections(ticker)
                    }

                    StockTabsAdapter.FragTypes.HEDGE_FUND_ACTIVITY -> {
                         // Without loaded stock info this branch yields null, so the request is
                         // handled below as a plain pager tab; a missing quote falls back to
                         // CurrencyType.OTHER.
                         viewModel.stockInfo.value?.let {
                             StockDetailFragmentDirections.stockDetailToCyraToActivityDirections(
                                 it,
                                 viewModel.realTimeQuote.value?.currency ?: CurrencyType.OTHER
                             )
                         }
                    }

                    else -> null
                }

                if (navDirection != null) {
                    // A bottom-dialog tab opens only when it is among the adapter's secondary
                    // tabs. Otherwise the request is dropped, and so it is when tabsAdapter is
                    // null.
                    if (tab.isBottomDialog) {

                        // navigate to tab then show dialog
                        val alreadyInTab = tabsAdapter?.secondaryTabs?.contains(tab) == true
                        if (alreadyInTab) {
                            tabsAdapter?.let { pagerAdapter ->
                                // first jump to stock analysis, then open appropriate dialog
                                val stockAnalysisIndex =
                                    pagerAdapter.tabs.indexOf(StockTabsAdapter.FragTypes.STOCK_ANALYSIS)
                                // indexOf gives -1 when the pager has no stock analysis page; the
                                // pager then stays where it is, but the navigation below still
                                // runs.
                                if (stockAnalysisIndex != -1) {
                                    AppLogger.log("goToTabOrDialog stockAnalysis open tab")

                                    binder?.viewPager?.setCurrentItem(stockAnalysisIndex, true)
                                }

                                findNavController().doIfCurrentDestination(R.id.stockDetailFragment) { it.navigate(navDirection) }
                            }
                        }
                    } else {
                        // A page of its own (financials) opens over the stock page.
                        findNavController().doIfCurrentDestination(R.id.stockDetailFragment) { it.navigate(navDirection) }
                    }

                } else {
                    // navigate to tab

                    tabsAdapter?.let { pagerAdapter ->
                        val tabIndex = pagerAdapter.tabs.indexOf(tab)
                        // A tab the pager does not hold gives index -1 and is ignored.
                        if (tabIndex == -1) return@let

                        binder?.viewPager?.setCurrentItem(tabIndex, true)
                    }
                }
            }
        }
    }

    /**
     * Scoped to this fragment. The three view models below are scoped to the activity, so they are
     * shared with anything else that requests them from the activity.
     */
    val viewModel: StockDetailViewModel by viewModels()

    private val tickerArg: String by lazy { navArgs.tickerName }

    internal val promoteGoProViewModel: PromoteGoProViewModel by viewModels(ownerProducer = { requireActivity() })

    private val proRibbonViewModel: ProRibbonViewModel by viewModels(ownerProducer = { requireActivity() })

    private val notificationsViewModel: NotificationsViewModel by viewModels(ownerProducer = { requireActivity() })

    /**
     * simpleName is null for anonymous classes, hence the fallback.
     */
    val logTag = this::class.simpleName ?: "Unspecified"

    internal val navArgs: StockDetailFragmentArgs by navArgs()

    /**
     * tabsAdapter is null until the pager is built and again after onDestroyView, so every reader
     * goes through ?. here.
     */
    internal var tabsAdapter: StockTabsPagerAdapter? = null
    /**
     * Holds the promo popup job between onResume and onPause.
     */
    internal var loadJob: Job? = null
    internal var isViewDestroyed: Boolean = false

    /**
     * Read with ?. in callbacks and with !! in onViewCreated and onDestroyView, where the view
     * exists.
     */
    internal val binder by FragmentViewBindingProperty(StockDetailBinding3::bind)

    /**
     * One instance is kept so that the same object added in onViewCreated can be removed in
     * onDestroyView.
     */
    val destinationChangedListener = StockDetailNavListener(this)

    /** Opens the tab, or the dialog a tab opens as (a child page's "see details" link). */
    fun goToTab(tab: StockTabsAdapter.FragTypes) = goToTabOrDialog(tab)

    override fun onDestroyView() {
        // The adapter is detached from the pager before tabsAdapter is dropped, so the pager no
        // longer refers to it once the view is gone.
        binder!!.viewPager.adapter = null

        isViewDestroyed = true
        tabsAdapter = null

        findNavController().removeOnDestinationChangedListener(destinationChangedListener)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Paired with the launch in onResume, so the promo popup job runs only while the fragment
        // is resumed.
        loadJob?.cancel()
    }

    override fun onResume() {
        super.onResume()

        // The job runs in the launched coroutine's scope (this), so cancelling loadJob also stops
        // the work it starts.
        loadJob = lifecycleScope.launch { ObservePromoPopupJob(this@StockDetailFragemnt).execute(this) }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // requireArguments throws when the fragment has no arguments, and navArgs needs them as
        // well.
        val argsStr = "onViewCreated: raw args= [${requireArguments()}]"
        Log.d(logTag, argsStr)
        // The ticker is set as a Crashlytics custom key, so crash reports from this page carry it.
        FirebaseCrashlytics.getInstance().setCustomKey("stock_ticker", navArgs.tickerName)

        // Logs each argument key with its value.
        arguments?.keySet()?.let {
            for (key in it) {
                Log.d(
                    logTag,
                    "onViewCreated arg: $key = ${requireArguments().get(key)}"
                )
            }
        }

        // The header (title, logo, price and its change) binds to the page's view model.
        binder!!.setViewModel(viewModel)
        // With a lifecycle owner set, the binding's LiveData expressions update, and stop
        // updating, with the view's lifecycle.
        binder!!.lifecycleOwner = viewLifecycleOwner
        binder!!.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // The price alert tap is consumed; the add and share items go to the page's menu handler
        // (DispatchingCallback's stock page branch).
        binder!!.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_set_price_alert -> {
                    true
                }

                R.id.menu_toggle_watchlist -> {
                    // Nothing is launched when the view model has no ticker, yet true is returned
                    // either way, so the click counts as handled.
                    viewModel.tickerName?.let { lifecycleScope.launch { WatchlistToggleCoroutine(viewModel, it)(this) } }
                    true
                }

                else -> DispatchingCallback(this, 0).onMenuItemClick(it)
            }
        }

        // Both items are looked up once, and the observers below change them in place.
        val shareItem = binder!!.toolbar.menu.findItem(R.id.menu_share)
        val toggleWatchlistItem = binder!!.toolbar.menu.findItem(R.id.menu_toggle_watchlist)


        // A null value counts as not in the watchlist.
        viewModel.isInPortfolio.observe(viewLifecycleOwner) { inWatchlist ->
            toggleWatchlistItem.isChecked = inWatchlist == true
        }


        // The first stock info builds the pager's pages and attaches the tab strip to them; the
        // share item is turned off on the holding details tab.
        viewModel.stockInfo.observe(viewLifecycleOwner, StockInfoObserver(this, savedInstanceState, shareItem))



        // A second observer on the same LiveData: share is visible only for non-null stock info,
        // and a null value clears the title.
        viewModel.stockInfo.observe(viewLifecycleOwner) { stockInfo ->
            shareItem.isVisible = stockInfo != null
            binder?.toolbar?.title = stockInfo?.companyName
        }

        // Registered with viewLifecycleOwner, so the dispatcher removes the callback when the view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            BackPressNavigateUpCallback(this))

        findNavController().addOnDestinationChangedListener(destinationChangedListener)


        // The trailing lambda navigates with stockDetailPaywallClosed and is run through
        // doIfCurrentDestination for the stock page.
        binder!!.includedHeader.bindPromoViews(
            proRibbonViewModel,
            GaLocationEnum.STOCK_DETAILS,
            true
        ) {
            findNavController().doIfCurrentDestination(R.id.stockDetailFragment) {
                it.navigate(StockDetailFragmentDirections.stockDetailPaywallClosed())
            }
        }



        lifecycleScope.launch {
            // The quote request is started from the fragment's scope each time the view is
            // created.
            viewModel.sendQuoteRequest()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the handling of an earlier tab when a newer one arrives. The
            // collector lives in the view's scope, so it ends together with the binder and
            // tabsAdapter that goToTabOrDialog reads.
            viewModel.tabFlow.collectLatest { tab ->
                goToTabOrDialog(tab)
            }
        }

        lifecycleScope.launch {
            // The view model's navigation requests (add-stock dialog, sign-in, broker import).
            for (directions in viewModel.errorChannel) {
                findNavController().navigate(directions)
            }
        }

        lifecycleScope.launch {
            // The watchlist toggle's result: a toast, or the watchlist limit popup.
            @Suppress("UNCHECKED_CAST")
            viewModel.watchlistChannel.receiveAsFlow().collectLatest(WatchlistToggleSuspendLambda(this@StockDetailFragemnt, null) as suspend (WatchlistToggleResult) -> Unit)
        }
    }
}
