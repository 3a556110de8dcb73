/*
 * Connects the empty portfolio view binding to its view model. Every observer is registered on the
 * fragment's view lifecycle owner, so bind must run after the view exists, and the observers stop
 * when the view is destroyed. Data moves through LiveData: searchQuery drives the autocomplete
 * search, combinedTickers fills the result list, and selectedTickers is read by two observers and
 * reset by the clear button.
 */
package emptyportfolio.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import com.welmebex.android.R
import addsymbol.BooleanViewUpdater
import analytics.AnalyticsTracker
import app.dispatch.DispatchFunction
import app.portfolio.StockMarker
import app.search.adapter.NoResultsAdapter
import app.search.adapter.StockSearchAdapter
import app.ui.clicks.ClickDispatchListener
import app.databinding.EmptyPortfolioComponentBinding
import com.welmebex.android.ui.closeSoftKeyboard
import com.welmebex.android.ui.observeAsObservableField
import com.welmebex.android.ui.portfolio.emptyportfolio.EmptyPortfolioComponentViewModel
import com.welmebex.android.ui.search.SearchItemViewHolder.StockViewHolder.HolderType

/**
 * Binds the empty portfolio component to its view model and wires up its observers and listeners.
 */
fun EmptyPortfolioComponentBinding.bind(
    vm: EmptyPortfolioComponentViewModel,
    fragment: Fragment,
    analytics: AnalyticsTracker,
    logoProvider: StockMarker,
    isMyPerformance: Boolean,
    goToAuth: () -> Unit,
) {
    this.vm = vm

    // A true value picks the watchlist title, and false picks the my-performance or plain
    // portfolio title; a null value throws at the !!.
    vm.mappedPortfolios.observe(fragment.viewLifecycleOwner) { isWatchlist ->
        titleText.setText(
            if (isWatchlist!!) R.string.add_stocks_on_empty_watchlist_title
            else if (isMyPerformance) R.string.add_stocks_on_empty_portfolio_title_my_performance
            else R.string.add_stocks_on_empty_portfolio_title
        )
    }

    // With type 0, EmptyPortfolioObserver sets each popular stock's isAdded flag from the current
    // selection.
    vm.selectedTickers.observe(
        fragment.viewLifecycleOwner,
        EmptyPortfolioObserver(vm, 0)
    )

    // Tapping a result adds its ticker and hides the keyboard, and the typed text follows
    // searchQuery.
    val stockAdapter = StockSearchAdapter(
        null,
        typedText = vm.searchQuery.observeAsObservableField(fragment.viewLifecycleOwner),
        holderType = HolderType.ADD_STOCK,
        lifecycleOwner = fragment.viewLifecycleOwner,
        logoProvider = logoProvider,
        onStockClick = { item, _ -> vm.addTicker(item.ticker); fragment.closeSoftKeyboard() }
    )
    val noResults = NoResultsAdapter()
    // The adapter starts with only the stock results. The no-results adapter is appended while
    // isSaving is true and removed when it turns false, which SearchQueryChangedAction ties to a
    // non-empty query.
    val adapter = ConcatAdapter(stockAdapter)
    stockSearchRecyclerView.adapter = adapter
    vm.combinedTickers.observe(fragment.viewLifecycleOwner, StockTabClickObserver(stockAdapter, 0))
    vm.isSaving.observe(fragment.viewLifecycleOwner) { saving ->
        if (saving!!) adapter.addAdapter(noResults) else adapter.removeAdapter(noResults)
    }
    stockSearchRecyclerView.addItemDecoration(DividerItemDecoration(root.context, DividerItemDecoration.VERTICAL))

    stockSearchContainer.setOnTouchListener(BindingTouchListener(this, fragment))

    // With type 1, each query change runs SearchQueryChangedAction and then the autocomplete
    // search.
    vm.searchQuery.observe(fragment.viewLifecycleOwner, EmptyPortfolioObserver(vm, 1))

    importWelmeBexPortfolioBtn.setOnClickListener(
        ImportPortfolioClickListener(isMyPerformance, analytics, vm, goToAuth, fragment)
    )

    // One chip is built for each popular stock, and that stock's isAdded LiveData is observed with
    // a BooleanViewUpdater bound to the chip.
    vm.popularStocks.forEach { item ->
        val chip = TextView(root.context, null, 0, R.style.PopularTickerChip).apply {
            // Gives every chip made in this loop its own view id.
            id = View.generateViewId()
            text = item.ticker
            setOnClickListener(ClickDispatchListener(12, vm, item))
        }

        popularTickerChipGroup.addView(chip)

        item.isAdded.observe(
            fragment.viewLifecycleOwner,
            Observer(BooleanViewUpdater(chip, 0))
        )
    }

    vm.selectedTickers.observe(
        fragment.viewLifecycleOwner,
        Observer(DispatchFunction(29, this, vm) as (Any?) -> Unit)
    )

    // Setting an empty list makes the type 0 observer set every chip's isAdded to false.
    clearTickers.setOnClickListener { vm.selectedTickers.value = listOf() }

    addToPortfolioBtn.setOnClickListener(
        CreatePortfolioClickListener(isMyPerformance, vm, analytics, goToAuth)
    )
}
