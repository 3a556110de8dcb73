package app.portfolio2

import app.databinding.MyPerformanceFragBindingBase
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.R
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import com.plaid.link.Plaid
import com.plaid.link.result.LinkInstitution
import com.plaid.link.result.LinkSuccess
import com.plaid.link.result.LinkSuccessMetadata
import com.welmebex.android.ui.main.MainActivity
import org.robolectric.Shadows.shadowOf
import android.view.MotionEvent
import com.welmebex.android.entities.PrivacyLevel
import com.welmebex.android.ui.myperformance.publicportfolio.PublicPortfolioSuccessDialogFrag
import com.welmebex.android.ui.myperformance.publicportfolio.SetPortfolioPublicDialogFrag
import com.welmebex.android.ui.myperformance.MyPerformanceFrag
import com.welmebex.android.entities.StockTypeId
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.portfolio2.StockRowViewHolder
import app.reorder.PortfolioReorderTouchCallback
import app.reorder.ReorderStockAdapter
import com.welmebex.android.ui.portfolio.reorder.PortfolioReorderFragment
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.EditDetailedPortfolioBinding
import app.databinding.PortfolioBinding
import com.welmebex.android.models.BetaModel
import com.welmebex.android.models.DynamicColumnEnum
import com.welmebex.android.models.GlobalFilter
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.ui.portfolio.detailed.DetailedPortfolioFragment
import com.welmebex.android.ui.portfolio.editdetailed.EditDetailedPortfolioFragment
import com.welmebex.android.ui.portfolio.obnero.ObneRoBottomFragment
import com.welmebex.android.ui.portfolio.allocations.AllocationsDialogFragment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.widget.TextView
import com.welmebex.android.network.requests.SignUpRequest
import com.google.android.material.textfield.TextInputLayout
import com.welmebex.android.ui.stockdetails.StockDetailFragemnt
import com.welmebex.android.ui.stockdetails.StockTabsAdapter.FragTypes
import dornero.DorneRoFragment
import dornero.DorneRoViewHolder
import com.welmebex.android.ui.selriro.investor.InvestorPerformanceFrag
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.welmebex.android.plaid.HeadlessPlaidFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.stockdetail.overview.StockOverviewFragment
import start.resetAppSingletons
import stubs.server.StubServer
import app.binding2.NavDirectionsFactory
import com.welmebex.android.models.HoldingsRefresh

/** The portfolio jobs from the app's start, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PortfolioJobsTest {

    private lateinit var server: StubServer

    @Before
    fun start() {
        server = startServer()
        // A paid user for this class's tests: no user in the data has one, so the test gives it in-process.
        server.setPlan("pro@example.com", "premium")
    }

    @After
    fun stop() {
        server.stop()
        resetAppSingletons()
    }

    @Test
    fun showsTheWatchlistThenTheChosenPortfolio() {
        trackComposeRoots()
        val tab = startSignedIn().portfolioTab()
        val watchlist = waitFor("the watchlist") { tab.shownTexts().takeIf { "SPY" in it } }
        assertTrue(watchlist.toString(), watchlist.containsAll(listOf("AAPL", "TSLA", "SPY")))

        tab.viewBinder!!.portfolioNameButton!!.performClick()
        clickNode("My Portfolio")
        val holdings = waitFor("My Portfolio's holdings") { tab.shownTexts().takeIf { "KO" in it } }
        assertTrue(holdings.toString(), holdings.containsAll(listOf("AAPL", "KO", "NVDA")))
        // Holdings show no empty card, and their news has its heading.
        assertFalse(tab.viewBinder!!.emptyPortfolio.root.isShown)
        assertEquals("News", tab.requireView().findViewById<TextView>(R.id.tvRelatedNews)!!.text.toString())
        // Loaded and not syncing: the loading shimmer and the loading row are gone.
        waitFor("the load over") { tab.portfolioViewModel.takeIf { it.shouldShowLoading.value == false && it.loadingMessageRes.value == null } }
        tab.viewBinder!!.executePendingBindings()
        assertEquals(View.GONE, tab.viewBinder!!.shimmerBinding.root.visibility)
        assertEquals(View.GONE, tab.viewBinder!!.loadingView.visibility)
    }

    /** On a tablet (the sw600dp and w600dp layouts): signed in, the tab's picker opens a portfolio. */
    @Test
    @Config(qualifiers = "w1600dp-h1600dp")
    fun showsThePortfolioOnATablet() {
        trackComposeRoots()
        val tab = startSignedIn().portfolioTab()
        tab.viewBinder!!.portfolioNameButton!!.performClick()
        clickNode("My Portfolio")
        waitFor("My Portfolio's holdings") { tab.shownTexts().takeIf { "KO" in it } }
    }

    /** In landscape: the watchlist shows in the detailed list, and a stock page opens on its overview. */
    @Test
    @Config(qualifiers = "w800dp-h400dp")
    fun showsTheListAndAStockPageInLandscape() {
        val activity = startSignedIn()
        val list = activity.portfolioTab().viewBinder!!.header!!
        waitFor("the watchlist's list") { list.root.takeIf { it.visibility == View.VISIBLE && list.recyclerView.adapter!!.itemCount > 0 } }
        activity.navHost().navController.navigate(NavDirectionsFactory.openStockTabs("AAPL"))
        waitFor("AAPL's overview") { activity.shown<StockDetailFragemnt>()?.childFragmentManager?.fragments?.firstOrNull { it is StockOverviewFragment && it.isResumed } }
    }

    /** A portfolio's shares, notes and header total are the server's. */
    @Test
    fun showsTheServersSharesAndTotal() {
        val activity = startSignedIn()
        appComponent().appSettingsProvider.get().selectedPortfolioId.set(101)
        activity.waitForServerTotal(101)
        val stored = storedPositions(101).associateBy { it.ticker }
        assertEquals(listOf(15.0, 30.0, 15.0), listOf("AAPL", "KO", "NVDA").map { stored[it]?.numOfShares })
        assertEquals("long term", stored["AAPL"]?.note)
    }

    /** The portfolio toolbar's search icon opens the stock search. */
    @Test
    fun toolbarSearchOpensTheStockSearch() {
        val activity = startSignedIn()
        activity.portfolioTab().viewBinder!!.toolbar!!.menu.performIdentifierAction(R.id.menu_search, 0)
        waitFor("the stock search") { activity.navHost().navController.currentDestination?.takeIf { it.id == R.id.searchStockAndAnalystFragment } }
    }

    /**
     * A free plan has alerts on five watchlist stocks: adding a sixth from its page opens the watchlist-limit popup,
     * whose upgrade opens the plans and whose "without alerts" adds the stock muted.
     */
    @Test
    fun freePlanMeetsTheWatchlistLimit() {
        trackComposeRoots()
        val activity = startSignedIn()
        activity.portfolioTab()
        // AAPL, TSLA and SPY send alerts (stubs/data): two more reach the limit.
        listOf("MSFT", "XOM").forEach { callApi { appComponent().provider18.get().addStock(0, it, StockTypeId.STOCK, "", true) } }
        activity.navHost().navController.navigate(NavDirectionsFactory.openStockTabs("GOOGL"))
        val page = waitFor("GOOGL's page") { activity.shown<StockDetailFragemnt>()?.takeIf { it.viewModel.stockInfo.value != null } }
        page.binder!!.toolbar.menu.performIdentifierAction(R.id.menu_toggle_watchlist, 0)
        waitFor("the watchlist-limit popup") { activity.navHost().navController.currentDestination?.takeIf { it.id == R.id.watchlistLimitPopup } }
        assertTrue("GOOGL" !in callApi { (getUserWatchlistTickers() as NetworkResponse.Success).body })
        clickNode("Upgrade to Premium")
        waitFor("the plans") { activity.navHost().navController.currentDestination?.takeIf { it.id == R.id.plansFragment } }
        activity.navHost().navController.popBackStack()
        page.binder!!.toolbar.menu.performIdentifierAction(R.id.menu_toggle_watchlist, 0)
        clickNode("without alerts")
        waitFor("GOOGL muted in the server's watchlist") { callApi { (getUserStocksWatchlist() as NetworkResponse.Success).body.extraData.orEmpty() }
            .firstOrNull { it.ticker == "GOOGL" }?.takeIf { it.userSetting?.sendAlerts == false } }
        waitFor("the popup closed") { activity.navHost().navController.currentDestination?.takeIf { it.id == R.id.stockDetailFragment } }
    }

    /** Past the free plan's limit, a stock added from the search opens the watchlist-limit popup too. */
    @Test
    fun freePlanMeetsTheWatchlistLimitFromTheSearch() {
        trackComposeRoots()
        val activity = startSignedIn()
        val tab = activity.portfolioTab()
        listOf("MSFT", "XOM").forEach { callApi { appComponent().provider18.get().addStock(0, it, StockTypeId.STOCK, "", true) } }
        tab.viewBinder!!.fab!!.performClick()
        setComposeText("GOOGL")
        clickNode("Alphabet")
        waitFor("the watchlist-limit popup") { activity.navHost().navController.currentDestination?.takeIf { it.id == R.id.watchlistLimitPopup } }
        assertTrue("GOOGL" !in callApi { (getUserWatchlistTickers() as NetworkResponse.Success).body })
    }

    /**
     * The picker adds a portfolio and renames it (a name under 4 characters is refused); the portfolio in view
     * can't be deleted, another is deleted after its prompt, on the server too.
     */
    @Test
    fun pickerCreatesRenamesAndDeletesAPortfolio() {
        trackComposeRoots()
        val activity = startSignedIn("pro@example.com", "pro12345")
        appComponent().appSettingsProvider.get().selectedPortfolioId.set(103)
        activity.portfolioTab().viewBinder!!.portfolioNameButton!!.performClick()
        clickNode("Add portfolio")
        answerInputDialog("Energy")
        waitFor("Energy on the server") { activity.serverPortfolioNames().takeIf { "Energy" in it } }

        // The rows' menu items as the sheet hands them the row's portfolio (Compose popups don't run here).
        val sheet = activity.navHost().childFragmentManager.fragments.filterIsInstance<ObneRoBottomFragment>().single()
        val energy = waitFor("Energy in the picker") { sheet.viewModel.portfolios.value.firstOrNull { it.portfolioName == "Energy" } }
        sheet.renamePortfolio(energy)
        answerInputDialog("IRA")
        val nameDialog = ShadowDialog.getLatestDialog() as AlertDialog
        val field = generateSequence(nameDialog.findViewById<View>(R.id.etPortfolioName)) { it.parent as? View }.filterIsInstance<TextInputLayout>().first()
        assertEquals("The name must be at least 4 characters long", field.error?.toString())
        answerInputDialog("Solar")
        waitFor("the rename on the server") { activity.serverPortfolioNames().takeIf { "Solar" in it } }
        waitFor("the rename in the picker") { sheet.viewModel.portfolios.value.firstOrNull { it.portfolioName == "Solar" } }

        sheet.deletePortfolio(sheet.viewModel.portfolios.value.single { it.id == 103 })
        assertEquals("You can't delete the portfolio you are viewing", ShadowToast.getTextOfLatestToast())
        sheet.deletePortfolio(energy)
        waitFor("the delete prompt") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && it !== nameDialog } }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(listOf("Growth"), waitFor("the delete") { activity.serverPortfolioNames().takeIf { "Solar" !in it } })
    }

    /** A new user's empty watchlist card: a popular stock picked and saved shows in the list, with no search opened. */
    @Test
    fun emptyPortfolioCardSavesPickedStocks() {
        callApi { signUp(SignUpRequest("newbie@example.com", "", "newbie123")) }
        val activity = startSignedIn("newbie@example.com", "newbie123")
        val card = activity.portfolioTab().viewBinder!!.emptyPortfolio
        val tsla = waitFor("the popular stocks") { (0 until card.popularTickerChipGroup.childCount).map { card.popularTickerChipGroup.getChildAt(it) as TextView }.firstOrNull { it.text == "TSLA" } }
        tsla.performClick()
        card.addToPortfolioBtn.performClick()
        activity.portfolioTab().row("TSLA")
        assertEquals(R.id.mainNavFragment, activity.navHost().navController.currentDestination?.id)
    }

    /** A free plan keeps one portfolio of its own: adding another opens the portfolio-limit popup instead, whose button opens the plans on the portfolio feature. */
    @Test
    fun freePlanMeetsThePortfolioLimit() {
        trackComposeRoots()
        val activity = startSignedIn()
        activity.portfolioTab().viewBinder!!.portfolioNameButton!!.performClick()
        clickNode("Add portfolio")
        waitFor("the portfolio-limit popup") { activity.navHost().navController.currentDestination?.takeIf { it.id == R.id.portfolioLimitPopup } }
        assertEquals(listOf("My Portfolio", "Dividends"), activity.serverPortfolioNames())
        clickNode("Open more portfolios")
        val plans = waitFor("the plans") { activity.navHost().navController.currentBackStackEntry?.takeIf { it.destination.id == R.id.plansFragment } }
        assertEquals(PlanFeatureTab.PORTFOLIO, plans.arguments?.getSerializable("feature"))
    }

    /** A stock found by search joins the portfolio; a holding's shares change; a holding is removed; the cash changes. */
    @Test
    fun addsAStockEditsSharesAndRemovesAHolding() {
        trackComposeRoots()
        val activity = startSignedIn()
        val tab = activity.portfolioTab()
        appComponent().appSettingsProvider.get().selectedPortfolioId.set(101)
        waitFor("My Portfolio") { tab.shownTexts().takeIf { "KO" in it } }

        tab.viewBinder!!.fab!!.performClick()
        setComposeText("MSFT")
        clickNode("Microsoft")
        waitFor("MSFT on the server") { activity.serverHoldings(101).takeIf { "MSFT" in it } }
        waitFor("MSFT stored") { storedPositions(101).firstOrNull { it.ticker == "MSFT" } }

        activity.navHost().navController.popBackStack()
        // Back on the tab, a pull to refresh: the added stock's shares are the server's (none yet).
        activity.portfolioTab().portfolioViewModel.refreshHoldings(HoldingsRefresh.FULL)
        waitFor("MSFT's shares from the server") { storedPositions(101).firstOrNull { it.ticker == "MSFT" && it.numOfShares == 0.0 } }
        activity.portfolioTab().rowMenu("KO", R.id.menu_edit_shares)
        answerInputDialog("40")
        waitFor("KO's 40 shares on the server") { activity.serverHoldings(101).takeIf { it["KO"] == 40.0 } }

        activity.portfolioTab().rowMenu("MSFT", R.id.menu_remove_stock)
        waitFor("the remove prompt") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("MSFT gone from the server") { activity.serverHoldings(101).takeIf { "MSFT" !in it } }

        activity.portfolioTab().viewBinder!!.quoteHeader!!.titleTextView.performClick()
        answerInputDialog("3100.5")
        waitFor("the new cash on the server") { callApi { (getPortfolioHoldings(101) as NetworkResponse.Success).body.cashValue ?: 0.0 }.takeIf { it == 3100.5 } }
        activity.waitForServerTotal(101)
    }

    /** A pro user takes a column off the detailed portfolio and saves it; a holding moves in the order. */
    @Test
    fun editsColumnsAndReordersHoldings() {
        val activity = startSignedIn("pro@example.com", "pro12345")
        val tab = activity.portfolioTab()
        appComponent().appSettingsProvider.get().selectedPortfolioId.set(103)
        waitFor("Growth") { tab.shownTexts().takeIf { "MSFT" in it } }
        tab.viewBinder!!.detailsButton!!.performClick()
        val detailed = waitFor("the detailed portfolio") { activity.shown<DetailedPortfolioFragment>() }
        DataBindingUtil.getBinding<PortfolioBinding>(detailed.requireView())!!.sortHeader.header.accessory.let { it as View }.performClick()

        val editor = waitFor("the column editor") { activity.shown<EditDetailedPortfolioFragment>() }
        val settings = editor.viewModel.filterCache
        val beta = DataBindingUtil.getBinding<EditDetailedPortfolioBinding>(editor.requireView())!!.chipBeta
        waitFor("the column chips") { beta.takeIf { it.text.isNotEmpty() } }
        // Reset after a clear puts the default columns back, and the editor stays open.
        editor.binder!!.moveDownButton.performClick()
        editor.binder!!.removeButton.performClick()
        assertEquals(DynamicColumnEnum.defaultColumns, editor.viewModel.sortedColumns.value)
        assertTrue(editor.isResumed)
        beta.performClick()
        editor.binder!!.saveButton.performClick()
        waitFor("Beta gone from the saved columns") {
            (settings.detailedPortfolioFilter.load() as GlobalFilter.DetailedPortfolioFilter).selected.value?.takeIf { DynamicColumnEnum.Beta !in it }
        }
        waitFor("the detailed portfolio again") { activity.shown<DetailedPortfolioFragment>() }
    }

    /** A holding dragged to the top of the reorder list is stored first, and Done leaves the list. */
    @Test
    fun reordersHoldings() {
        val activity = startSignedIn()
        appComponent().appSettingsProvider.get().selectedPortfolioId.set(101)
        waitFor("My Portfolio") { activity.portfolioTab().shownTexts().takeIf { "KO" in it } }
        activity.portfolioTab().rowMenu("NVDA", R.id.menu_reorder_stocks)

        val reorder = waitFor("the reorder list") { activity.shown<PortfolioReorderFragment>() }
        val list = reorder.binder!!.list
        val rows = waitFor("its rows") {
            list.measure(0, 0); list.layout(0, 0, 1080, 5000)
            (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.takeIf { it.size == 3 }
        }
        val nvda = rows.single { "NVDA" in texts(it.itemView) }
        PortfolioReorderTouchCallback(list.adapter as ReorderStockAdapter, reorder).onMove(list, nvda, rows[0])
        reorder.binder!!.doneBtn.performClick()
        waitFor("the reorder screen left") { activity.navHost().navController.currentDestination?.takeIf { it.id == R.id.mainNavFragment } }
        waitFor("NVDA stored first") {
            callApi { appComponent().portfolioDaoProvider.get().queryPositions(101).map { it.ticker } }.takeIf { it.first() == "NVDA" }
        }
    }

    /** A holding's note is saved; from the detailed portfolio its transactions list opens and takes a new purchase. */
    @Test
    fun editsAHoldingNoteAndItsTransactions() {
        trackComposeRoots()
        val activity = startSignedIn()
        appComponent().appSettingsProvider.get().selectedPortfolioId.set(101)
        waitFor("My Portfolio's holdings") { activity.portfolioTab().portfolioViewModel.holdingsLiveData.value?.takeIf { rows -> rows.any { it.ticker == "KO" && it.assetId != null } } }
        activity.portfolioTab().rowMenu("KO", R.id.menu_edit_note)
        setComposeText("Long-term hold")
        clickNode("Save note")
        waitFor("the note on the server") {
            callApi { (getPortfolioAsset(101, 1002) as NetworkResponse.Success).body.note.orEmpty() }.takeIf { it == "Long-term hold" }
        }

        // Saved, the note screen closes itself.
        activity.portfolioTab().viewBinder!!.detailsButton!!.performClick()
        val detailed = waitFor("the detailed portfolio") { activity.shown<DetailedPortfolioFragment>() }
        val list = DataBindingUtil.getBinding<PortfolioBinding>(detailed.requireView())!!.sortHeader.recyclerView
        val row = waitFor("KO's row") {
            list.measure(0, 0); list.layout(0, 0, 1080, 5000)
            (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) as StockRowViewHolder }.firstOrNull { "KO" in texts(it.itemView) }
        }
        row.transactionsCell!!.contentView.performClick()
        waitFor("the position dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
            .getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        waitFor("KO's buy of 30 listed") { composeTexts().takeIf { texts -> texts.any { "Buy" in it && "30.0" in it } } }
        clickNode("Add transaction")
        // The form: shares (1), date, and the price ("0" until the quote comes).
        val fields = waitFor("the transaction form") {
            composeNodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }.takeIf { it.size == 2 && it[1].text() != "0" }
        }
        clickNode("Buy")
        fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("5"))
        clickNode("Save changes")
        waitFor("the bought shares on the server") { activity.serverHoldings(101).takeIf { it["KO"] == 35.0 } }
        waitFor("the transaction listed") { composeTexts().takeIf { texts -> texts.any { "Buy" in it && "5.0" in it } } }
    }

    /** A held stock's page has the holding details tab: the user's positions in the stock, per portfolio. */
    @Test
    fun showsHoldingDetails() {
        val activity = startSignedIn()
        appComponent().appSettingsProvider.get().selectedPortfolioId.set(101)
        waitFor("My Portfolio") { activity.portfolioTab().takeIf { "KO" in it.shownTexts() } }
        activity.portfolioTab().row("KO").performClick()
        val page = waitFor("KO's page") { activity.shown<StockDetailFragemnt>()?.takeIf { it.binder?.viewPager?.adapter != null } }
        page.viewModel.selectTab(FragTypes.HOLDING_DETAILS)
        val details = waitFor("the holding details") { page.childFragmentManager.fragments.filterIsInstance<DorneRoFragment>().firstOrNull { it.isResumed } }
        val list = details.binder!!.holdingsList
        // Its share of the portfolio is the server's, and no "not in any portfolio" shows above it.
        val share = callApi { (getPortfolioHoldings(101) as NetworkResponse.Success).body.holdings.orEmpty().single { it.ticker == "KO" }.percentageFromPortfolio!! }
        val row = waitFor("KO's position in My Portfolio, its shares and share from the server") {
            list.measure(0, 0); list.layout(0, 0, 1080, 5000)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "30" in texts(it) && "KO is %.1f%% of My Portfolio".format(share * 100) in texts(it) }
        }
        assertEquals(View.GONE, details.binder!!.titleText.visibility)
        // Its note opens from the row.
        (list.getChildViewHolder(row) as DorneRoViewHolder).binding.tvEditNote.performClick()
        waitFor("the note screen") { activity.navHost().navController.currentDestination?.takeIf { it.id == R.id.teldeMexFragment } }
    }

    /** A pro user's allocations preview opens the portfolio's allocations, beside the average portfolio's. */
    @Test
    fun showsAllocations() {
        val activity = startSignedIn("pro@example.com", "pro12345")
        appComponent().appSettingsProvider.get().selectedPortfolioId.set(103)
        waitFor("Growth") { activity.portfolioTab().takeIf { "MSFT" in it.shownTexts() } }
        activity.portfolioTab().viewBinder!!.allocationsPreview!!.btnExpandAllocations.performClick()
        val allocations = waitFor("the allocations") { activity.shown<AllocationsDialogFragment>() }
        val legend = waitFor("the company allocations") { texts(allocations.binder!!.llThisPortfolioLegend).takeIf { it.isNotEmpty() } }
        assertTrue(legend.toString(), legend.any { "MSFT" in it || "Microsoft" in it })
    }

    /** The portfolio's upcoming events and its warnings open from the insights pages; a free plan's allocations open the plans. */
    @Test
    fun showsUpcomingEventsAndWarnings() {
        trackComposeRoots()
        val activity = startSignedIn()
        appComponent().appSettingsProvider.get().selectedPortfolioId.set(101)
        waitFor("My Portfolio") { activity.portfolioTab().takeIf { "KO" in it.shownTexts() } }
        // Analysts lean to sell Exxon (stubs/data): a holding with a warning.
        callApi { appComponent().provider18.get().addStock(101, "XOM", StockTypeId.STOCK, "", false) }
        waitFor("XOM held") { activity.portfolioTab().takeIf { "XOM" in it.shownTexts() } }

        activity.portfolioTab().viewBinder!!.insights!!.upcomingEventsPage.root.findViewById<View>(R.id.btnExpandUpcomingEvents)!!.performClick()
        waitFor("the upcoming events") { composeTexts().takeIf { texts -> texts.any { "NVDA" in it && "Earnings release" in it } } }
        activity.navHost().navController.popBackStack()

        activity.portfolioTab().viewBinder!!.insights!!.stockWarningsPage.firstText!!.performClick()
        waitFor("Exxon's warning") { composeTexts().takeIf { texts -> texts.any { "XOM" in it } } }
        // The allocations are a plan's: a free user's preview opens the plans.
        activity.navHost().navController.popBackStack()
        activity.portfolioTab().viewBinder!!.allocationsPreview!!.btnExpandAllocations.performClick()
        waitFor("the plans") { activity.navHost().navController.currentDestination?.takeIf { it.id == R.id.plansFragment } }
    }

    /** My performance opens from the portfolio tab's performance card; making the portfolio public opens the public-portfolio form. */
    @Test
    fun showsMyPerformance() {
        trackComposeRoots()
        val activity = startSignedIn()
        appComponent().appSettingsProvider.get().selectedPortfolioId.set(101)
        val performance = activity.openMyPerformance()
        val shown = waitFor("the performance") { performance.shownTexts().takeIf { texts -> texts.any { "vs. market" in it } } }
        assertTrue(shown.toString(), "5 out of 5 transactions were profitable" in shown)
        // A beta at 0.29 of the average portfolio's reads 29%, though 0.29 * 100 falls just short of 29 in binary.
        val risk = (performance.binder as MyPerformanceFragBindingBase).risk
        risk.setBetaModel(BetaModel(0.29, 1.0, null))
        risk.executePendingBindings()
        assertEquals("29% vs. market", risk.secondText.text.toString())
        // My Portfolio has never been public.
        performance.binder!!.publicToggle.touch()
        waitFor("the public-portfolio form") { activity.shown<SetPortfolioPublicDialogFrag>() }
    }

    /** A public portfolio made private and public again, on the server; going public again shows the success dialog; its investor profile opens with its success count. */
    @Test
    fun makesAPortfolioPrivateAndPublicAgain() {
        trackComposeRoots()
        val activity = startSignedIn("pro@example.com", "pro12345")
        appComponent().appSettingsProvider.get().selectedPortfolioId.set(103)
        val toggles = activity.openMyPerformance().binder!!
        val privacy = { callApi { (getPortfolios() as NetworkResponse.Success).body.single { it.portfolioMetadata?.portfolioId == 103 }.portfolioMetadata!!.privacyLevel!! } }
        waitFor("the public toggle on") { toggles.publicToggle.takeIf { it.isChecked } }
        toggles.privateToggle.touch()
        waitFor("private on the server") { privacy().takeIf { it == PrivacyLevel.PRIVATE } }
        waitFor("the private toggle on") { toggles.privateToggle.takeIf { it.isChecked } }
        toggles.publicToggle.touch()
        waitFor("the success dialog") { activity.shown<PublicPortfolioSuccessDialogFrag>() }
        assertEquals(PrivacyLevel.PUBLIC, privacy())
        // The public portfolio's investor profile, with its holdings.
        activity.navHost().navController.popBackStack()
        toggles.secondaryActionButton.performClick()
        waitFor("the investor profile") { activity.shown<InvestorPerformanceFrag>() }
        waitFor("its holdings") { composeTexts().takeIf { texts -> texts.any { "MSFT" in it } } }
        assertTrue(composeTexts().toString(), composeTexts().any { Regex("\\d+ out of \\d+ transactions were profitable") in it })
    }

    /** The public-portfolio form: an empty name shows the required-field error and sends nothing; a name, a description and the terms make the portfolio public on the server, the success dialog takes the form's place (Close leads back to My Performance) and opens the user's investor profile, its heading named. */
    @Test
    fun makesAPortfolioPublicThroughTheForm() {
        trackComposeRoots()
        val activity = startSignedIn()
        appComponent().appSettingsProvider.get().selectedPortfolioId.set(101)
        val performance = activity.openMyPerformance()
        val privacy = { callApi { (getPortfolios() as NetworkResponse.Success).body.single { it.portfolioMetadata?.portfolioId == 101 }.portfolioMetadata!!.privacyLevel!! } }
        waitFor("the performance") { performance.shownTexts().takeIf { texts -> texts.any { "vs. market" in it } } }
        performance.binder!!.publicToggle.touch()
        val form = waitFor("the public-portfolio form") { activity.shown<SetPortfolioPublicDialogFrag>() }.binder!!
        form.checkBox.performClick()
        waitFor("the button enabled") { form.button.takeIf { it.isEnabled } }
        form.secondEditText.setText(" ")
        form.button.performClick()
        waitFor("the required-field error") { form.inputLayout.error?.takeIf { it == activity.getString(R.string.field_required_error) } }
        assertEquals(PrivacyLevel.NONE, privacy())

        form.secondEditText.setText("Dana Demo")
        form.firstEditText.setText("Long-term tech and dividends")
        form.button.performClick()
        val success = waitFor("the success dialog") { activity.shown<PublicPortfolioSuccessDialogFrag>() }
        assertEquals(PrivacyLevel.PUBLIC, privacy())
        val user = callApi { (getPublicPortfolio(101) as NetworkResponse.Success).body.portfolioUserData!! }
        assertEquals("Dana Demo" to "Long-term tech and dividends", user.userName to user.description)
        // Close leads back to My Performance, the form gone; private and public again reopen the success dialog.
        success.requireView().findViewById<View>(R.id.secondaryButton)!!.performClick()
        waitFor("my performance") { activity.navHost().navController.currentDestination?.takeIf { it.id == R.id.myPerformanceFrag } }
        assertNull(activity.shown<SetPortfolioPublicDialogFrag>())
        waitFor("the public toggle on") { performance.binder!!.publicToggle.takeIf { it.isChecked } }
        performance.binder!!.privateToggle.touch()
        waitFor("the private toggle on") { performance.binder!!.privateToggle.takeIf { it.isChecked } }
        performance.binder!!.publicToggle.touch()
        waitFor("the success dialog again") { activity.shown<PublicPortfolioSuccessDialogFrag>() }.requireView().findViewById<View>(R.id.primaryButton)!!.performClick()
        waitFor("the investor profile") { activity.shown<InvestorPerformanceFrag>() }
        waitFor("its name, heading and holdings") { composeTexts().takeIf { texts -> texts.any { "Dana Demo's performance" in it } && texts.any { "KO" in it } } }
    }

    private fun MainActivity.openMyPerformance(): MyPerformanceFrag {
        waitFor("the portfolio") { portfolioTab().takeIf { it.portfolioViewModel.portfolioName.value != null } }
        portfolioTab().viewBinder!!.performanceBinding!!.seeMoreText.performClick()
        return waitFor("my performance") { shown<MyPerformanceFrag>() }
    }

    private fun View.touch() = dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))

    /** The empty portfolio's import links a broker (the bank-link stand-in answers success) and the synced portfolio is created. */
    @Test
    fun importsABrokerPortfolio() {
        val activity = startSignedIn()
        // The bank link's screen: an activity that answers Link's intent.
        val bank = ComponentName(activity, MainActivity::class.java)
        shadowOf(activity.packageManager).addActivityIfNotPresent(bank)
        shadowOf(activity.packageManager).addIntentFilterForActivity(
            bank, IntentFilter(Plaid.ACTION_LINK).apply { addCategory(Intent.CATEGORY_DEFAULT) }
        )
        activity.portfolioTab().viewBinder!!.emptyPortfolio.importWelmeBexPortfolioBtn.performClick()
        val link = waitFor("the bank link") { shadowOf(activity).nextStartedActivityForResult }
        shadowOf(activity).receiveResult(link.intent, Activity.RESULT_OK,
            Intent().putExtra(Plaid.EXTRA_RESULT, LinkSuccess("public-sandbox-1", LinkSuccessMetadata(LinkInstitution("ins_1", "Fidelity")))))
        waitFor("the synced portfolio on the server") { activity.serverPortfolioNames().takeIf { "Fidelity" in it } }
    }

    /** When the link token can't be had (the server out of reach), the import reports it and closes. */
    @Test
    fun brokerImportWithoutALinkTokenCloses() {
        val activity = startSignedIn()
        val tab = activity.portfolioTab()
        waitFor("the profile") { appComponent().appSettingsProvider.get().userProfile.value?.expertId }
        var closed = false
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) { if (f is HeadlessPlaidFragment) closed = true }
        }, true)
        server.stop()
        tab.viewBinder!!.emptyPortfolio.importWelmeBexPortfolioBtn.performClick()
        waitFor("the import closed") { closed.takeIf { it } }
    }
}
