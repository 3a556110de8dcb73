/*
 * Shows a portfolio screen that is hosted inside a parent fragment. The screen has holdings in a
 * basic list and a detailed sortable list, insight pages, allocations, featured indexes and
 * related news. All state comes from a PortfolioViewModel scoped to the parent fragment.
 * onViewCreated connects each of its LiveData streams to an adapter or view for the lifetime of
 * the fragment's view. Most user actions navigate through the parent NavController, and only when
 * its current destination is mainNavFragment. Editing actions are refused with a toast for
 * imported portfolios. Refreshes go to the view model, or to a headless sync fragment when the
 * portfolio is imported. An EventBus subscription, held between onStart and onStop, reloads stocks
 * after a sync event.
 */
package com.welmebex.android.ui.portfolio

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.OnPageSelectedListener
import com.welmebex.android.UpdatePortfolioAfterSync
import com.welmebex.android.R
import com.welmebex.android.databinding.PortfolioFragmentBinding
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.models.DorneRoModel
import com.welmebex.android.models.PayloadState
import com.welmebex.android.models.SimpleStockRow
import com.welmebex.android.models.StockModel
import com.welmebex.android.entities.StockTypeCondensed
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.plaid.HeadlessPlaidFragment
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.findParentNavController
import com.welmebex.android.ui.reObserve
import com.welmebex.android.ui.main.MainNavFragmentDirections
import com.welmebex.android.ui.markets.FeaturedIndexAdapter
import com.welmebex.android.ui.news.NewsListAdapter
import com.welmebex.android.ui.search.searchstocks.SearchStockFragment
import ui.drawing.DividerItemDecoration2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class PortfolioFrag: DaggerFragment(R.layout.portfolio_fragment) {

    /**
     * Factory with no arguments; the fragment takes no construction parameters.
     */
    companion object {
        fun newInstance() = PortfolioFrag()
    }

    lateinit var showContentJob: Job

    lateinit var showLoaderJob: Job

    /**
     * Built from the runtime class name, with a fallback for classes that have no simple name,
     * such as anonymous ones.
     */
    val TAG = this::class.simpleName ?: "Unspecified"

    // The view model is shared with the parent fragment
    val portfolioViewModel by viewModels<PortfolioViewModel>({
        // requireParentFragment throws unless this fragment is nested in another fragment, so it
        // must always be added as a child. The view model is resolved lazily on first access.
        requireParentFragment()
    })

    /**
     * Created anew in each onViewCreated and attached only when the portfolio is not imported;
     * nullable so onDestroy can detach and drop it.
     */
    private var swipeTouchHelper: ItemTouchHelper? = null

    /**
     * Swipe-to-delete removes the row's stock by ticker in the fragment's lifecycleScope, not the
     * view's, so the removal is not cancelled just because the view is torn down.
     */
    private val actionSwipeController = ActionSwipeController(
        ActionSwipeController.SwipeButton.DeleteStock { stock: SimpleStockRow ->
            lifecycleScope.launch { portfolioViewModel.removeStock(stock.ticker) }
        })


    /**
     * Accessed with !! inside onViewCreated, where the view exists, and with ?. in callbacks that
     * may run later.
     */
    val viewBinder: PortfolioFragmentBinding? by FragmentViewBindingProperty(PortfolioFragmentBinding::bind)

    /**
     * Lazy because requireContext only works once the fragment is attached; the light separator is
     * used by the basic list and the news list gets its own instance.
     */
    private val simpleDecorator: DividerItemDecoration2 by lazy {
        DividerItemDecoration2(
            ContextCompat.getColor(
                requireContext(),
                R.color.separator
            )
        )
    }

    /**
     * The darker separator is used only by the detailed list; both decorators live as long as the
     * fragment, so they are reused when the view is recreated.
     */
    private val detailedDecorator: DividerItemDecoration2 by lazy {
        DividerItemDecoration2(
            ContextCompat.getColor(
                requireContext(),
                R.color.separator_dark
            )
        )
    }

    /**
     * The empty-portfolio button opens stock search for a watchlist. Otherwise it logs analytics
     * and starts an initial import through the headless Plaid fragment. A null isWatchlist counts
     * as not a watchlist.
     */
    private val emptyPortfolioActionOnClick: (View) -> Unit = {
        if (portfolioViewModel.isWatchlist.value == true) {
            addStock(it)
        } else {
            analytics.logEvent(R.string.import_portfolio_button_my_portfolio_page)
            HeadlessPlaidFragment.showHeadlessFragment(childFragmentManager,
                HeadlessPlaidFragment.ActionType.INITIAL_IMPORT)
        }
    }

    /**
     * Handed to the view model at the end of onViewCreated and only logs. For example, code 404
     * yields "client error 404 at <endpoint>: <response type name>".
     */
    private val errorCallback: (String, Int?, Class<out NetworkResponse<*, *>>) -> Unit =
        { endpoint, code, responseType ->
            Log.w(TAG, "client error $code at $endpoint: ${responseType.simpleName}")
        }

    /**
     * Flips the view model's dollar state, which the basic list's difference cell toggles.
     */
    private val onDiffClicked = {
        portfolioViewModel.toggleIsDollarState()
        Log.d("portfolio", "onClicked. new state= ${portfolioViewModel.isDollarState.value}")
    }

    /**
     * Runs only for non-imported portfolios and only from mainNavFragment; shares may be null and
     * is passed through unchanged to OnAddSharesClicked.
     */
    private val onAddSharesClicked = { ticker: String, shares: Int? ->
        doIfNotImportedPortfolio {
            findParentNavController().doIfCurrentDestination(R.id.mainNavFragment) { navController ->
                OnAddSharesClicked(this)(ticker, shares)
            }
        }
    }

    /**
     * Shared click handler for the lists and insight pages. The ticker gives a per-stock
     * transition name such as "AAPL_shared_element" for the shared-element animation. The stock is
     * looked up only in a successful portfolioStocks payload. A missing stock or one of condensed
     * type FUND causes no navigation, while a null stockType passes the check.
     */
    private val onStockClicked = { ticker: String, sharedView: View ->
        val transitionName = "${ticker}_shared_element"
        sharedView.transitionName = transitionName
        val extras = FragmentNavigatorExtras(sharedView to transitionName)

        val source = portfolioViewModel.portfolioStocks.value
                as? PayloadState.SuccessPayload<List<StockModel>>
        val stock = source?.items?.find { it.tickerName == ticker }
        if (stock != null && stock.stockType?.condensed != StockTypeCondensed.FUND) {
            // The stock is wrapped in a DorneRoModel to be passed as a navigation argument.
            val dorneRoStock = DorneRoModel(stock)
            // Falls back to portfolio id 0 when the id has not been loaded.
            val pid = portfolioViewModel.portfolioId.value ?: 0
            // A null stock type is sent as StockTypeId.NONE, since the direction requires a
            // non-null type.
            val type = stock.stockType ?: StockTypeId.NONE
            val direction = MainNavFragmentDirections.actionPortfolioFragToStockDetailFragemnt(
                ticker, pid, dorneRoStock, type)
            findParentNavController().doIfCurrentDestination(R.id.mainNavFragment) { navController ->
                navController.navigate(direction, extras)
            }
        }
    }

    /**
     * Opens stock search in ADD_STOCK mode; blocked for imported portfolios like the other editing
     * actions.
     */
    private val addStock: (View) -> Unit = {
        doIfNotImportedPortfolio {
            findParentNavController().doIfCurrentDestination(R.id.mainNavFragment) { navController ->
                navController.navigate(MainNavFragmentDirections.actionPortfolioFragToSearchStockFragment(SearchStockFragment.SearchType.ADD_STOCK))
            }
        }
    }

    /**
     * Passes the clicked view on to ChangeCashValueListener, under the same imported-portfolio and
     * destination checks.
     */
    private val changeCashValue: (View) -> Unit = {
        doIfNotImportedPortfolio {
            findParentNavController().doIfCurrentDestination(R.id.mainNavFragment) { navController ->
                ChangeCashValueListener(this)(it)
            }
        }
    }

    /**
     * Builds every adapter for this view instance and binds them to the layout. It then registers
     * the LiveData observers with viewLifecycleOwner, so all of them stop when the view is
     * destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated: ")

        Log.d(TAG, "onViewCreated: viewModelOwner = ${portfolioViewModel.owner}")

        // A fresh helper per view, so it never stays attached to a RecyclerView from an earlier
        // view.
        swipeTouchHelper = ItemTouchHelper(actionSwipeController)
        val portfolioAdapter = PortfolioBasicAdapter()
        val portfolioDetailedAdapter = PortfolioDetailedAdapter(
            portfolioViewModel, viewLifecycleOwner)
        val upAdapter = UpcomingEventAdapter(3)
        val swAdapter = WarningsAdapter(3)
        val glAdapter = GalroRoAdapter()
        val allocationsAdapter = AllocationsAdapter()
        val newsItemAdapter = NewsListAdapter(NewsListAdapter.Type.SEARCH)

        // Only NewsListItemModel items open an article; clicks on any other news list model are
        // ignored.
        newsItemAdapter.onNewsItemClicked = { model ->
            (model as? BaseNewsListModel.NewsListItemModel)?.let {
                val direction = MainNavFragmentDirections.actionMainNavFragmentToNewsArticleFragment(it)
                findParentNavController().doIfCurrentDestination(R.id.mainNavFragment) { navController ->
                    navController.navigate(direction)
                }
            }
        }

        // The GalroRo adapter drives the daily page of the insight pager and uses the shared
        // stock-click handler.
        glAdapter.initialize(viewBinder!!.insightPagerCard.dailyGalroRoPage, onStockClicked)

        allocationsAdapter.initialize(viewBinder!!.cardAllocations, viewLifecycleOwner)

        upAdapter.goToStockDetails = onStockClicked

        swAdapter.onItemClick = onStockClicked

        // The scrollable header cells observe the view lifecycle, so they end with the view.
        viewLifecycleOwner.lifecycle.addObserver(viewBinder!!.detailedPortfolioList.columnHeaders.scrollableCells)
        // Page titles by position: 0 gives "Holdings", and any other position gives "Details".
        viewBinder!!.viewPagerPortfolioList.run {
            fetchPageTitle = { position: Int ->
                if (position == 0) "Holdings" else "Details"
            }
            viewBinder!!.tlPortfolioTabs.setupWithViewPager(this)
        }

        // Pull-to-refresh routes through updatePortfolio, which picks the refresh path by
        // portfolio type.
        viewBinder!!.swipeToRefresh.setOnRefreshListener {
            updatePortfolio()
        }

        viewBinder!!.toolbarPortfolio.setNavigationOnClickListener {
            findParentNavController().doIfCurrentDestination(R.id.mainNavFragment) { navController ->
                navController.navigate(MainNavFragmentDirections.actionMainNavFragmentToNavigationDrawerFragment())
            }
        }

        // The basic adapter gets the view lifecycle and view model; its difference and row clicks
        // are forwarded to the handlers above.
        portfolioAdapter.lifecycleOwner = viewLifecycleOwner
        portfolioAdapter.portfolioViewModel = portfolioViewModel
        portfolioAdapter.onDiffClick = { onDiffClicked.invoke() }
        portfolioAdapter.onItemClick = { ticker, view ->
            onStockClicked.invoke(ticker, view)
        }

        viewBinder!!.rvBasicPortfolio.run {
            adapter = portfolioAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(simpleDecorator)
        }

        // Attaches swipe-to-delete to the basic list for regular portfolios and detaches it for
        // imported ones. A true value also starts a silent sync. LiveData redelivers its latest
        // value to a new observer, so every view recreation on an imported portfolio triggers
        // another silent sync.
        portfolioViewModel.isImportedPortfolio.observe(viewLifecycleOwner) {
            if (!it) { // Not an imported portfolio; use regular swiper
                swipeTouchHelper?.attachToRecyclerView(viewBinder!!.rvBasicPortfolio)
            } else { // is an imported portfolio
                swipeTouchHelper?.attachToRecyclerView(null)
                updateImportedPortfolio(silentUpdate = true)
            }
        }

        // Item animations are switched off for the detailed list, so rows are rebound without
        // animation.
        viewBinder!!.detailedPortfolioList.rvDetailedStocks.run {
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
            portfolioDetailedAdapter.goToStockDetails = onStockClicked
            portfolioDetailedAdapter.onEditShares = onAddSharesClicked
            adapter = portfolioDetailedAdapter
            addItemDecoration(detailedDecorator)
        }

        /*
        Upcoming Events
         */
        viewBinder!!.insightPagerCard.upcomingEventsPage.rvEventsContainer.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = upAdapter
        }

        /*
        Stock Warnings
         */
        viewBinder!!.insightPagerCard.stockWarningPage.rvStockWarnings.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = swAdapter
        }

        // Gives the layout's data-binding expressions direct access to the view model.
        viewBinder?.viewModel = portfolioViewModel

        portfolioViewModel.portfolioName.observe(viewLifecycleOwner) {
            viewBinder?.collapsingToolbarLayout?.title = it
        }

        // Only successful payloads reach the GalroRo adapter; other states are just logged.
        portfolioViewModel.portfolioStocks.reObserve(
            viewLifecycleOwner, Observer { state ->
                Log.d(TAG, "portfolio stocks state: $state")
                (state as? PayloadState.SuccessPayload<List<StockModel>>)?.items?.let {
                    glAdapter.setStocks(it)
                }
            }
        )

        portfolioViewModel.simplePortfolioStocks.observe(viewLifecycleOwner) {
            Log.d(TAG, "stock list submitted. size = ${it.size}")
            portfolioAdapter.submitList(it)
        }

        val cHeader = viewBinder!!.detailedPortfolioList.columnHeaders

        // The symbol header selects sort column 0. postValue updates the value asynchronously on
        // the main thread.
        cHeader.headerSymbol.setOnClickListener {
            portfolioViewModel.selectedSortColumn.postValue(0)
        }

        // Column 0 is the symbol header; the cells are numbered from 1
        for (i in 1 ..cHeader.cellsHolder.childCount) {
            // Example: with 3 cells, i runs 1..3, mapping child indices 0..2 to sort columns 1..3;
            // with no cells the range is empty.
            val child = cHeader.cellsHolder.getChildAt(i-1)
            child.setOnClickListener {
                portfolioViewModel.selectedSortColumn.postValue(i)
            }
        }

        // The list may be null and is submitted as is; the log only samples the first element.
        portfolioViewModel.sortedDetailedPortfolio.observe(viewLifecycleOwner) {

            it?.let {
                it.firstOrNull()?.let { stock -> Log.d(TAG, "onViewCreated: newDetailed list submitted. 1st as example: $stock") }
            }
            portfolioDetailedAdapter.submitList(it)
        }

        viewBinder!!.btnEmptyPortfolioAddSymbol.setOnClickListener { emptyPortfolioActionOnClick(it) }

        viewBinder!!.btnAddStock.setOnClickListener { addStock.invoke(it) }

        viewBinder!!.btnSyncPortfolio.setOnClickListener {
            updateImportedPortfolio()
        }

        viewBinder!!.btnLogin.setOnClickListener {
            val direction = MainNavFragmentDirections.actionPortfolioFragToLoginFragment()
            findParentNavController().doIfCurrentDestination(R.id.mainNavFragment) { navController ->
                navController.navigate(direction)
            }
        }

        // Marks the selected header cell using the same numbering as the click listeners: column 0
        // is the symbol and column i is child i-1. A null column counts as 0.
        val updateSortHeaders = {
            val column = portfolioViewModel.selectedSortColumn.value ?: 0
            viewBinder?.detailedPortfolioList?.columnHeaders?.let { headers ->
                headers.headerSymbol.isSelected = column == 0
                for (i in 1..headers.cellsHolder.childCount) {
                    headers.cellsHolder.getChildAt(i - 1).isSelected = column == i
                }
            }
        }
        // Observed alongside selectedSortColumn so headers are re-marked when either changes; the
        // sort direction itself is not read here.
        portfolioViewModel.isDescending.observe(viewLifecycleOwner) {
            updateSortHeaders()
        }
        portfolioViewModel.selectedSortColumn.observe(viewLifecycleOwner) {
            updateSortHeaders()
        }

        portfolioViewModel.upcomingEventsEntity.observe(viewLifecycleOwner) {

            upAdapter.eventEntityList = it
            // The "no events" placeholder is hidden whenever at least one event exists.
            viewBinder?.insightPagerCard?.upcomingEventsPage?.tvNoEventsPlaceholder?.isGone = it.isNotEmpty()
        }

        portfolioViewModel.warnings.observe(viewLifecycleOwner) {
            // A null warnings list is shown as empty, and the placeholder stays visible for both
            // null and empty lists.
            swAdapter.warningList = it.orEmpty()
            viewBinder?.insightPagerCard?.stockWarningPage?.tvNoWarningsPlaceholder?.isGone = !it.isNullOrEmpty()
        }

        // Horizontal, non-reversed layout for the featured index banner.
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        val featuredIndexAdapter = FeaturedIndexAdapter(layoutManager)
        // The adapter observes the view lifecycle, and the same layout manager instance is
        // handed to both it and the list.
        viewLifecycleOwner.lifecycle.addObserver(featuredIndexAdapter)
        viewBinder!!.rvFeaturedIndexBanner.run {
            this.layoutManager = layoutManager
            adapter = featuredIndexAdapter
        }
        portfolioViewModel.featuredIndexes.observe(viewLifecycleOwner) {
            featuredIndexAdapter.indexes = it
        }

        // The allocations adapter receives the LiveData itself and observes it with the lifecycle
        // owner given to initialize.
        allocationsAdapter.liveDataAllocations = portfolioViewModel.portfolioAllocations
        allocationsAdapter.portfolioName = portfolioViewModel.portfolioName

        viewBinder!!.rvRelatedNews.run {
            adapter = newsItemAdapter
            addItemDecoration(DividerItemDecoration2(
                    ContextCompat.getColor(requireContext(), R.color.separator)))
        }

        // Each emission replaces the adapter's paging data.
        portfolioViewModel.news.observe(viewLifecycleOwner) {
            viewLifecycleOwner.lifecycle.run {
                // The paging data is tied to the view lifecycle, not the fragment lifecycle.
                newsItemAdapter.submitData(this, it)
            }
        }

        // Collection is suspended while the view is below STARTED. collectLatest drops work
        // for a load state that a newer one replaces.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Only the refresh load state is read, and only for logging.
            newsItemAdapter.loadStateFlow.collectLatest { loadStates ->
                Log.d(TAG, "news load state: ${loadStates.refresh}")
            }
        }

        // The listener returns true for every item, so every click is consumed, including
        // unsupported items.
        viewBinder!!.toolbarPortfolio.setOnMenuItemClickListener { mi ->

            when (mi.itemId) {

                /*
                Open the Notifications
                 */
                R.id.menu_notifications -> {
                    // The analytics event is logged before the destination check, so it is
                    // recorded even when navigation is skipped.
                    analytics.logEvent(R.string.clicked_notification_page)
                    findParentNavController().doIfCurrentDestination(R.id.mainNavFragment) { navController ->
                        navController.navigate(MainNavFragmentDirections.actionMainNavFragmentToNotificationsFragment())
                    }
                }
                /*
                Search
                 */
                R.id.menu_search -> {
                    findParentNavController().doIfCurrentDestination(R.id.mainNavFragment) { navController ->
                        navController.navigate(MainNavFragmentDirections.actionMainNavFragmentToSearchStockAndAnalystFragment())
                    }
                }

                // Opens the portfolio switcher as an ObneRo bottom destination.
                R.id.menu_switch_portfolio -> {
                    findParentNavController().doIfCurrentDestination(R.id.mainNavFragment) { navController ->
                        navController.navigate(MainNavFragmentDirections.actionPortfolioFragToObneRoBottomFragment())
                    }
                }
                /*
                All other menu items are not supported
                 */
                else -> {
                    // Unsupported items are reported by their resource entry name, both in the log
                    // and in a short toast.
                    val name = requireContext().resources
                            .getResourceEntryName(mi.itemId)
                    Log.w(TAG, "onMenuItemClocked: no support for menu item $name")
                    Toast.makeText(requireContext(), "TBD: $name action",
                        Toast.LENGTH_SHORT).show()
                }
            }
            true
        }
        // Adds the notification badge to the toolbar item with the menu_notifications id.
        setupNotificationBadge(viewBinder!!.toolbarPortfolio, R.id.menu_notifications)

        viewBinder!!.overallBalanceCard.btnEditCashValue.setOnClickListener {
            changeCashValue.invoke(it)
        }

        viewBinder!!.insightPagerCard.run {

            upcomingEventsPage.btnExpandUpcomingEvents.setOnClickListener {
                val direction = MainNavFragmentDirections.actionPortfolioFragToUpcomingEventsDialogFragment()
                findParentNavController().doIfCurrentDestination(R.id.mainNavFragment) { navController ->
                    navController.navigate(direction)
                }
            }

            stockWarningPage.btnExpandStockWarnings.setOnClickListener {
                val direction = MainNavFragmentDirections.actionPortfolioFragToWarningsDialogFragment()
                findParentNavController().doIfCurrentDestination(R.id.mainNavFragment) { navController ->
                    navController.navigate(direction)
                }
            }
        }

        // Registered after all observers, so client errors from the view model are logged from
        // here on.
        portfolioViewModel.setClientErrorCallback(errorCallback)

        viewBinder!!.insightPagerCard.svpInsightsPager.addOnPageChangeListener(
            object : OnPageSelectedListener {
                // Page 1 logs the upcoming-events view and page 2 the warnings view; page 0 and
                // any other page log nothing.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        1 -> analytics.logEvent(R.string.viewed_upcoming_events)
                        2 -> analytics.logEvent(R.string.viewed_stock_warnings)
                    }
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from any destination reloads stocks.
        analytics.logScreen(requireActivity(), R.string.my_portfolio_page)
        portfolioViewModel.updateStocks()
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop. EventBus throws if the same subscriber registers
        // twice, and the pairing keeps that from happening.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregistered before super.onStop, so no sync event is delivered once the fragment is
        // stopping.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onDestroy() {
        // The helper is detached from whichever list it is still attached to, then released.
        swipeTouchHelper?.let{
            it.attachToRecyclerView(null)
        }
        swipeTouchHelper = null
        super.onDestroy()
    }

    /**
     * Imported portfolios resync through the headless fragment, while others reload stocks through
     * the view model. The spinner is hidden after a fixed 2000 ms, whether or not the refresh has
     * finished. The delayed block re-reads the binding, so nothing happens if the view is gone by
     * then.
     */
    private fun updatePortfolio() {
        Log.d(TAG, "onViewCreated: onSwipeToRefresh")
        if (portfolioViewModel.isImportedPortfolio.value == true) {
            updateImportedPortfolio()
        } else {
            portfolioViewModel.updateStocks()
        }
        viewBinder?.swipeToRefresh?.let {
            it.postDelayed( {
                viewBinder?.swipeToRefresh?.isRefreshing = false
            }, 2000)
        }
    }

    /**
     * silentUpdate is false for user-triggered syncs and true for the automatic sync when the
     * portfolio turns out to be imported. A null portfolio id is passed through as is.
     */
    private fun updateImportedPortfolio(silentUpdate: Boolean = false) {
        HeadlessPlaidFragment.showHeadlessFragment(childFragmentManager,
            HeadlessPlaidFragment.ActionType.SYNC_PORTFOLIO,
            portfolioViewModel.portfolioId.value,
            silentUpdate)

    }

    /**
     * EventBus requires a public method with this annotation; it fires only while registered
     * between onStart and onStop.
     */
    @Subscribe
    fun onPortfolioSynced(event: UpdatePortfolioAfterSync) {
        Log.d(TAG, "onPortfolioSynced: update after portfolio synced")
        portfolioViewModel.updateStocks()
    }

    /**
     * Only a value of true blocks the action. A null isImportedPortfolio, before it loads, lets
     * the block run, while an imported portfolio gets a long toast instead.
     */
    fun doIfNotImportedPortfolio(doBlock: () -> Unit) {
        if (portfolioViewModel.isImportedPortfolio.value != true) {
            doBlock()
        } else {
            Toast.makeText(requireContext(),
                getString(R.string.cant_edit_imported_toast),
                Toast.LENGTH_LONG).show()
        }
    }

}
