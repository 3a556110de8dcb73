/*
 * Shows a stock search screen for building a comparison. One list stacks three sections: search
 * matches, the stocks already in the comparison and popular comparisons, each fed by a LiveData
 * from AddToComparisonViewModel. Tapping a match adds that stock through the view model's
 * repository, and tapping a compared stock removes it. The repository's change then flows back
 * through the view model and refreshes both sections. One-off messages and back navigation arrive
 * as flows and become toasts and back-stack pops.
 */
package com.welmebex.android.ui.ralsaren.search

import app.search.adapter.NoResultsAdapter
import app.search.adapter.StockSearchAdapter
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.databinding.ObservableField
import app.comparison.search.HiltFragmentBase
import androidx.fragment.app.viewModels
import app.binding.SwitchLambda
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.R
import app.databinding.AddToComparisonBinding
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.observeAsObservableField
import com.welmebex.android.ui.search.SearchItemViewHolder.StockViewHolder.HolderType
import app.comparison.search.PopularComparisonsAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.portfolio.StockMarker
import androidx.recyclerview.widget.DividerItemDecoration
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddToComparisonFragment : HiltFragmentBase() {

    val binder by FragmentViewBindingProperty(AddToComparisonBinding::bind)
    val viewModel: AddToComparisonViewModel by viewModels()

    @Inject
    lateinit var logoProvider: StockMarker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout's data binding the view model, so bound views read its state directly.
        binder!!.viewModel = viewModel

        binder!!.toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // The typed text follows searchQuery for as long as the view lifecycle lasts, and a tap
        // adds the stock.
        val searchAdapter = StockSearchAdapter(
            R.string.ticker_company,
            typedText = viewModel.searchQuery.observeAsObservableField(viewLifecycleOwner),
            holderType = HolderType.ADD_STOCK,
            lifecycleOwner = viewLifecycleOwner,
            logoProvider = logoProvider,
            onStockClick = { stock, _ ->
                lifecycleScope.launch { viewModel.comparisonRepository.addStock(stock) }
            }
        )

        // Lists the stocks already compared. It gets a fresh ObservableField that is not linked to
        // the query, and a tap removes the stock.
        val resultsAdapter = StockSearchAdapter(
            R.string.comparison_stocks,
            typedText = ObservableField(),
            holderType = HolderType.COMPARISON_RESULTS,
            lifecycleOwner = viewLifecycleOwner,
            logoProvider = logoProvider,
            onStockClick = { stock, _ ->
                lifecycleScope.launch { viewModel.comparisonRepository.removeStock(stock) }
            },
        )

        val popularAdapter = PopularComparisonsAdapter(SwitchLambda(this, 11))

        binder!!.searchLayout.setEndIconOnClickListener {
            // Clearing the query here feeds an empty string into comparisonResults through
            // searchQuery.
            viewModel.searchQuery.value = ""
        }

        val noResultsAdapter = NoResultsAdapter()

        // The no-results adapter is added to or removed from this concat adapter as results change
        val searchConcat = ConcatAdapter(
            searchAdapter,
            resultsAdapter,
            popularAdapter
        )

        // searchAdapter is the first section of the concat adapter, so when new matches are
        // inserted, scrolling to position 0 brings them into view.
        searchAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                binder?.resultsList?.scrollToPosition(0)
            }
        })

        binder!!.resultsList.run {

            adapter = searchConcat
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))

            // Hide the keyboard when the list is touched
            setOnTouchListener { touchedView, _ ->
                requireContext().getSystemService(InputMethodManager::class.java)
                    ?.hideSoftInputFromWindow(touchedView.windowToken, 0)
                // Returning false leaves the touch unconsumed, so the list still scrolls and its
                // items still receive clicks.
                false
            }
        }

        viewModel.comparisonResults.observe(viewLifecycleOwner) { results ->
            searchAdapter.submitList(results)
            // addAdapter appends the no-results section after the popular section. ConcatAdapter
            // ignores adding an adapter it already holds and removing one it does not, so repeated
            // empty or non-empty lists never duplicate it.
            if (results.isEmpty()) {
                searchConcat.addAdapter(noResultsAdapter)
            } else {
                searchConcat.removeAdapter(noResultsAdapter)
            }
        }

        viewModel.mappedStocks.observe(viewLifecycleOwner) {
            resultsAdapter.submitList(it)
        }

        viewModel.searchResults.observe(viewLifecycleOwner) {
            popularAdapter.submitList(it)
        }

        // Each toast message is a string resource id, because the view model's messages flow
        // carries Ints.
        lifecycleScope.launch {
            viewModel.messages.collect { message ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }
        lifecycleScope.launch {
            viewModel.navigateBack.collect {
                parentFragmentManager.popBackStack()
            }
        }
    }
}
