/*
 * Shows a paged crypto screener list under a header row whose columns change with the selected
 * list mode, and whose headers report sort clicks to the view model. onViewCreated builds the
 * adapter, which opens stock tabs for a tapped ticker, then observes paged results, load state,
 * the selected mode and the sort state. The view model holds the shared state: screenerResults
 * feeds the adapter, selectedIndexTitle drives both the adapter and column visibility, and
 * sortStateLiveData marks the sorted header. All observers are tied to viewLifecycleOwner, so they
 * stop with the view.
 */
package com.welmebex.android.ui.screeners.crypto

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.binding.HiltCryptoScreenerFragment
import app.portfolio.StockMarker
import com.welmebex.android.R
import app.databinding.CryptoScreenerBinding
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.customviews.sort.SortDirection
import com.welmebex.android.ui.doIfCurrentDestination
import app.binding2.NavDirectionsFactory
import com.welmebex.android.ui.setLoading
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CryptoScreenerFragment : HiltCryptoScreenerFragment() {

    @Inject lateinit var stockMarker: StockMarker

    val viewModel: CryptoScreenerViewModel by viewModels()

    val binder by FragmentViewBindingProperty(CryptoScreenerBinding::bind)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hands the view model to the layout's binding variable so layout expressions can read it.
        binder!!.viewModel = viewModel
        binder!!.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        val adapter = CryptoScreenerAdapter(
            stockMarker,
            viewLifecycleOwner,
            viewModel.selectedIndexTitle
        ) {
            // Navigation runs through doIfCurrentDestination with this fragment's id, and a null
            // ticker leads to no navigation.
            findNavController().doIfCurrentDestination(R.id.cryptoScreenerFragment) { nav ->
                it?.let { ticker -> nav.navigate(NavDirectionsFactory.openStockTabs(ticker)) }
            }
        }

        binder!!.recyclerView.apply {
            this.adapter = adapter
            addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL))
        }

        // flowWithLifecycle pauses collection while the view is below STARTED, and collectLatest
        // drops an unfinished update when a newer load state arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { loadState ->

                    // The empty view is shown only when nothing is loaded and nothing is loading
                    binder?.emptyView?.isGone =
                        adapter.itemCount != 0 ||
                                loadState.refresh == LoadState.Loading ||
                                loadState.append == LoadState.Loading

                    // The spinner follows only refresh loads, so appending further pages never
                    // shows it.
                    binder?.recyclerView.setLoading(
                        loadState.refresh is LoadState.Loading, null
                    )
                }
        }

        // Each emitted paging snapshot replaces the adapter's data, scoped to the view lifecycle.
        viewModel.screenerResults.observe(viewLifecycleOwner) {
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }

        // Registers the header scroll view as a lifecycle observer so it receives the view
        // lifecycle's events.
        binder!!.columnHeaders.scrollView.let { viewLifecycleOwner.lifecycle.addObserver(it) }

        // Mode to columns: DEFAULT shows 24h, 7d, circulating supply, volume, market cap and
        // dominance; PRICE_CHANGE shows 24h and 7d plus 1m through all-time; SUPPLY shows
        // circulating, total and max supply; OTHERS shows only dominance.
        viewModel.selectedIndexTitle.observe(viewLifecycleOwner) {
            binder?.columnHeaders?.apply {

                cryptoScreenerColumnChange24h.isVisible =
                    it == ListMode.PRICE_CHANGE || it == ListMode.DEFAULT
                cryptoScreenerColumnChange7d.isVisible =
                    it == ListMode.PRICE_CHANGE || it == ListMode.DEFAULT
                cryptoScreenerColumnCirculationSupply.isVisible =
                    it == ListMode.SUPPLY || it == ListMode.DEFAULT
                cryptoScreenerColumnVolume.isVisible =
                    it == ListMode.DEFAULT
                cryptoScreenerColumnMarketCap.isVisible =
                    it == ListMode.DEFAULT
                cryptoScreenerColumnDominance.isVisible =
                    it == ListMode.OTHERS || it == ListMode.DEFAULT


                cryptoScreenerColumnChange1m.isVisible = it == ListMode.PRICE_CHANGE
                cryptoScreenerColumnChange3m.isVisible = it == ListMode.PRICE_CHANGE
                cryptoScreenerColumnChange6m.isVisible = it == ListMode.PRICE_CHANGE
                cryptoScreenerColumnChange1Y.isVisible = it == ListMode.PRICE_CHANGE
                cryptoScreenerColumnChangeYTD.isVisible = it == ListMode.PRICE_CHANGE
                cryptoScreenerColumnChangeAllTime.isVisible = it == ListMode.PRICE_CHANGE

                cryptoScreenerColumnTotalSupply.isVisible = it == ListMode.SUPPLY
                cryptoScreenerColumnMaxSupply.isVisible = it == ListMode.SUPPLY
            }
        }

        // Only these headers are sortable; 24h, volume and the supply columns get no click
        // listener, so tapping them does not change the sort.
        val btns = binder!!.columnHeaders.run {
            listOf(
                price,
                cryptoScreenerColumnChange7d,
                cryptoScreenerColumnChange1m,
                cryptoScreenerColumnChange3m,
                cryptoScreenerColumnChange6m,
                cryptoScreenerColumnChangeYTD,
                cryptoScreenerColumnChange1Y,
                cryptoScreenerColumnChangeAllTime,

                cryptoScreenerColumnMarketCap,
                cryptoScreenerColumnDominance
            )
        }
        // The clicked header's view id identifies the sort column to the view model.
        val sortClickListener = View.OnClickListener { clicked -> viewModel.onSortChanged(clicked.id) }
        btns.forEach { it.setOnClickListener(sortClickListener) }

        // Sort state arrives as a view id and direction; the header with that id takes the
        // direction and every other header resets to NONE.
        viewModel.sortStateLiveData.observe(viewLifecycleOwner) { (id, dir) ->
            btns.forEach {
                if (it.id == id) it.sortDir = dir
                else it.sortDir = SortDirection.NONE
            }
        }
    }

    /**
     * Selects which group of header columns is visible, as traced in the selectedIndexTitle
     * observer above.
     */
    enum class ListMode {
        DEFAULT,
        PRICE_CHANGE,
        SUPPLY,
        OTHERS
    }
}
