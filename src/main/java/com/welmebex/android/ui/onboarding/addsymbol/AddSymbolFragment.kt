/*
 * Runs the onboarding screen where the user picks stocks for a watchlist, backed by
 * AddSymbolViewModel. Text typed in the symbol box is copied into tickerText, which the search
 * adapter shares, and a search coroutine is started on the view model's scope for each change. Two
 * view model lists drive the screen: stocks feeds the chips and the save button, and popularStocks
 * feeds the search rows. The fragment is registered with EventBus only between onStart and onStop,
 * so a PortfolioSyncedEvent can move on to the next destination only while the fragment is
 * started.
 */
package com.welmebex.android.ui.onboarding.addsymbol

import app.search.adapter.NoResultsAdapter
import app.search.adapter.StockSearchAdapter
import addsymbol.HiltAddSymbolFragment
import analytics.AnalyticsEvent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ObservableField
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import app.databinding.AddSymbolBinding
import addsymbol.AddSymbolClickListener
import addsymbol.PopularStocksCallback
import addsymbol.SearchQueryChangedCoroutine
import addsymbol.StockSelectedHandler
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.search.SearchItemViewHolder.StockViewHolder.HolderType
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.PortfolioSyncedEvent
import javax.inject.Inject
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.portfolio.StockMarker
import analytics.AnalyticsTracker

@AndroidEntryPoint
class AddSymbolFragment : HiltAddSymbolFragment() {

    /**
     * simpleName is null for anonymous classes, so the log tag falls back to "Unspecified".
     */
    private val tag = AddSymbolFragment::class.simpleName ?: "Unspecified"

    val binder by FragmentViewBindingProperty(AddSymbolBinding::bind)

    val viewModel by viewModels<AddSymbolViewModel>()

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var stockMarker: StockMarker

    /**
     * Starts as an empty string and always holds the latest text of the symbol box; the same field
     * is passed to StockSearchAdapter below.
     */
    val tickerText = ObservableField("")

    private val tickerWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            // A null Editable stores null here, while the search coroutine gets an empty string
            // through orEmpty.
            tickerText.set(s?.toString())
            // The typed text goes to the app's stock search, whose rows the list below shows.
            viewModel.viewModelScope.launch { SearchQueryChangedCoroutine(viewModel, s?.toString().orEmpty()).invoke() }
        }
    }

    // Onboarding ends here: the main screen, with the stocks just picked in the watchlist.
    fun navigateToAddSymbolFragment() =
        findNavController().doIfCurrentDestination( R.id.addSymbolFragment, PopularStocksCallback(this, 1))

    /**
     * EventBus delivers this only while the fragment is registered, between onStart and onStop.
     */
    @Subscribe
    fun onPortfolioSyncCompleted(event: PortfolioSyncedEvent) {
        Log.d(tag, "onPortfolioSyncCompleted: ")
        // launchWhenResumed pauses the block while the fragment is not resumed, and the visibility
        // check runs after the 1500 ms pause so that navigation happens only if the fragment is
        // still shown then.
        lifecycleScope.launchWhenResumed {
            delay(1500)
            if (isVisible) {
                navigateToAddSymbolFragment()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        Log.d(tag, "onStart: ")
        // Registering happens in onStart and is matched by the unregister in onStop; EventBus
        // throws if the same subscriber is registered twice without unregistering.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
        Log.d(tag, "onStop: ")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the layout's binding expressions access to the view model.
        binder!!.viewModel = viewModel

        // showBackButton is read once when the view model is built, so the button keeps its state
        // for the life of the view model.
        binder!!.btnBack.visibility = if (viewModel.showBackButton) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // One listener class serves all four clicks and the end icon below; the index argument
        // tells the cases apart.
        binder!!.btnBack.setOnClickListener(AddSymbolClickListener(this, 0))

        binder!!.emptyText.setOnClickListener(AddSymbolClickListener(this, 1))

        binder!!.saveButton.setOnClickListener(AddSymbolClickListener(this, 2))

        binder!!.subtitleView.setOnClickListener(AddSymbolClickListener(this, 3))

        viewModel.stocks.observe(viewLifecycleOwner) {
            // Example: with popular tickers [A, B] and A already held, the list is [B] and saving
            // is enabled; once both are held the list is empty and the button is disabled.
            binder!!.saveButton.isEnabled = it.isNotEmpty()
            // One chip per popular stock; a tap adds it to (or takes it out of) the watchlist. The list comes
            // again without a stock once the watchlist holds it, so the chips of the last list go first.
            binder!!.flow.referencedIds.forEach { id -> binder!!.rootLayout.removeView(binder!!.rootLayout.findViewById(id)) }
            PopularStocksCallback(this, 0).invoke(it)
        }

        binder!!.inputLayout.setEndIconOnClickListener(AddSymbolClickListener(this, 4))

        binder!!.symbolInput.addTextChangedListener(tickerWatcher)

        val stocksAdapter = StockSearchAdapter(
            R.string.ticker_company,
            tickerText,
            HolderType.ADD_STOCK,
            viewLifecycleOwner,
            stockMarker,
            StockSelectedHandler(this)
        )

        val noResultsAdapter = NoResultsAdapter()

        // Only the search adapter is present at first; the no-results adapter is added and removed
        // by the isLoading observer.
        val concatAdapter = ConcatAdapter(
            stocksAdapter
        )

        binder!!.symbolList.adapter = concatAdapter

        // Rows are the search results with duplicate and already-held tickers removed by the view
        // model.
        viewModel.popularStocks.observe(viewLifecycleOwner) {
            stocksAdapter.submitList(it)
        }

        // shows the no-results row only while the flag is set
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) {
                concatAdapter.addAdapter(noResultsAdapter)
            } else {
                concatAdapter.removeAdapter(noResultsAdapter)
            }
        }

        // Returning false leaves the touch unconsumed. Clearing focus triggers the focus listener
        // below, which hides the keyboard.
        binder!!.rootLayout.setOnTouchListener { v, _ ->
            binder!!.symbolInput.clearFocus()
            v?.performClick()

            false
        }

        binder!!.symbolInput.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                // getSystemService can return null, so the keyboard is hidden only when the
                // service is found.
                requireContext().getSystemService(InputMethodManager::class.java)
                    ?.hideSoftInputFromWindow(v.windowToken, 0)
            }
        }

        // A page-view event is sent each time the view is created, including after returning from
        // the back stack.
        val builder = AnalyticsEvent.builder()
        builder.setEvent(GaEventEnum.PAGE)
        builder.setLocation(GaLocationEnum.ONBOARFING_2)
        builder.setElement(GaElementEnum.VIEW)
        builder.eventAction = "view"
        analytics.sendEvent(builder.build())
    }
}
