/*
 * Lets the user type a ticker query and shows the results in a RecyclerView. Each text change is
 * passed to SearchStockViewModel, and the results list combines a ticker-results adapter followed
 * by a static adapter in a ConcatAdapter. The navigation argument searchType decides what tapping
 * a result does: it either opens the stock detail screen or adds the item to the portfolio through
 * the view model. Both adapters share selectedText and clickEnabled, so every row sees the typed
 * text and the click lock set during an add. onViewCreated sets viewModel.searchType before any
 * search can run, then attaches the LiveData observers.
 */
package com.welmebex.android.ui.search.searchstocks

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.R
import com.welmebex.android.databinding.SearchStocksFragmentBinding
import com.welmebex.android.models.SearchItem
import com.welmebex.android.entities.SearchResultCategory
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.closeSoftKeyboard
import com.welmebex.android.ui.isLoading
import com.welmebex.android.ui.search.SearchResultsDecorator
import com.welmebex.android.ui.search.adapters.SearchResultsStaticAdapter
import com.welmebex.android.ui.search.adapters.SearchResultsTickerAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class SearchStockFragment:
    Hilt_SearchStockFragment(R.layout.search_stocks_fragment)
{

    @Inject
    lateinit var simpleDecorator: SearchResultsDecorator

    /**
     * Falls back to "Unspecified" when the runtime class has no simple name.
     */
    val TAG = this::class.simpleName ?: "Unspecified"

    val viewModel by viewModels<SearchStockViewModel>()

    private val binder by FragmentViewBindingProperty(SearchStocksFragmentBinding::bind)

    val args: SearchStockFragmentArgs by navArgs()

    /**
     * Lazy, so the navigation arguments are read only on first use.
     */
    val searchType by lazy { args.searchType }

    /**
     * Holds the current query text and is passed to both adapters, so they read the same value.
     */
    private val selectedText = ObservableField<String>("")
    /**
     * Set to false while an add-to-portfolio call runs and back to true afterwards, so the
     * adapters can block repeated taps.
     */
    val clickEnabled = ObservableBoolean(true)


    /**
     * Maps the result category to the detail screen's stock type: FUND gives FUND, ETF gives ETF,
     * and any other category gives STOCK.
     */
    private val onSearchStockSelected: (SearchItem.Stock) -> Unit = { item ->
        closeSoftKeyboard()

        val stockTypeId = when(item.searchResultType){
            SearchResultCategory.FUND -> StockTypeId.FUND
            SearchResultCategory.ETF -> StockTypeId.ETF
            else -> StockTypeId.STOCK
        }

        findNavController().navigate(
            SearchStockFragmentDirections
                .actionSearchStockFragmentToStockDetailFragemnt(item.ticker, stockType = stockTypeId)
        )
    }

    /**
     * Items already in the portfolio are ignored. Otherwise the add runs in lifecycleScope, so it
     * is cancelled if the fragment's lifecycle is destroyed.
     */
    private var onAddStockToPortfolio: (SearchItem.Stock) -> Unit = { item ->
        if(!item.isInPortfolio) {
            lifecycleScope.launch {
                binder?.rvSearchResults?.apply {
                    isLoading(true)
                }
                clickEnabled.set(false)
                val typeId = when(item.searchResultType){
                    SearchResultCategory.FUND -> StockTypeId.FUND
                    SearchResultCategory.ETF -> StockTypeId.ETF
                    else -> StockTypeId.STOCK
                }

                // Suspends until the view model reports success (true) or failure (false); a toast
                // follows in either case.
                val result = viewModel.addStockToPortfolio(item.ticker, typeId)

                if(result) {
                    // in portfolio so must clear the search bar again
                    binder?.etSearch?.setText("")
                    Toast.makeText(
                        requireContext(),
                        "${item.ticker} added to portfolio",
                        Toast.LENGTH_SHORT
                    ).show()
                } else{
                    Toast.makeText(
                        requireContext(),
                        "Error adding ${item.ticker} to portfolio",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                // The loading state and clicks are restored after both the success and the failure
                // branch.
                binder?.rvSearchResults?.apply {
                    isLoading(false)
                }
                clickEnabled.set(true)
            }
        }

    }



    private val textWatcher = object: TextWatcher {

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Each keystroke stores the whole current text and starts a search for it, not just
            // the changed characters.
            selectedText.set(s.toString())
            searchForResults(s.toString())
        }

        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Must run before the text watcher is attached below, so every search sees the chosen
        // type.
        viewModel.searchType = searchType

        // Picks one click handler for the whole screen; both adapters call the same one.
        val onItemClickCallback = when(searchType) {
            SearchType.SEARCH_STOCK -> onSearchStockSelected
            SearchType.ADD_STOCK -> onAddStockToPortfolio
        }

        val resultAdapter = SearchResultsTickerAdapter(
            R.string.ticker_company,
            selectedText,
            clickEnabled,
            onItemClickCallback
        )

        val staticAdapter = SearchResultsStaticAdapter(
            selectedText,
            clickEnabled,
            onItemClickCallback
        )

        // Rows from resultAdapter come first, then the static adapter's rows.
        val concatAdapter: ConcatAdapter = ConcatAdapter(resultAdapter, staticAdapter)

        resultAdapter.typedText = selectedText

        binder!!.rvSearchResults.apply {
            adapter = concatAdapter
            addItemDecoration(simpleDecorator)
            // scroll back to the top when new results arrive
            resultAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    super.onItemRangeInserted(positionStart, itemCount)
                    Log.d(TAG, "onItemRangeInserted: ")
                    // The scroll to the top runs 400 ms later on the RecyclerView instead of
                    // directly inside the insert callback.
                    postDelayed({
                        smoothScrollToPosition(0)
                }, 400)

                }
            })
        }

        binder!!.apply {

            btnBack.setOnClickListener {
                findNavController().navigateUp()
            }


            etSearch.addTextChangedListener(textWatcher)

            // The hint follows searchType, for example "Add Stock" when opened in ADD_STOCK mode.
            tilSearch.hint = when(searchType){
                SearchType.ADD_STOCK -> "Add Stock"
                SearchType.SEARCH_STOCK -> "Search Stock"
            }

        }


        viewModel.resultsList.observe(viewLifecycleOwner) {
            Log.d(TAG, "Search results: ${it?.map { stock -> stock.ticker }} ")
            // Each update submits a fresh mutable copy of the results list.
            resultAdapter.submitList(
                it.toMutableList()
            )
        }

        viewModel.liveDataPortfolioStocks.observe(viewLifecycleOwner) {
            Log.d(TAG, "portfolio stocks: $it} ")

            // A null portfolio value is skipped and leaves the static adapter unchanged.
            it?.also {
                staticAdapter.updateWithCurrentPortfolioStocks(it)
            }

        }
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard whenever the fragment stops, including when leaving through the back
        // button.
        closeSoftKeyboard()
    }

    enum class SearchType{
        ADD_STOCK,
        SEARCH_STOCK
    }

    fun searchForResults(query: String){
        viewModel.initiateSearch(query)
    }




}
