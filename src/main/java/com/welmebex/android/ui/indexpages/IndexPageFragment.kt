/*
 * Shows one index's page: a price chart, a paged news list and a toolbar titled from the view
 * model, with a popup that switches index by pushing a new instance of this same destination.
 * Views are reached through a nullable binding delegate. onViewCreated wires every listener,
 * observer and collector, and ties them to the view lifecycle so they stop when the view is
 * destroyed. The chart's loading callback writes an ObservableBoolean that the layout reads as its
 * visibility flag.
 */
package com.welmebex.android.ui.indexpages

import fennofen.LambdaDispatcher
import app.indexpages.PriceChartItemSelectedHandler
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.welmebex.android.R
import app.databinding.IndexFragmentBinding
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.fragmentPosition
import com.welmebex.android.ui.doIfCurrentDestination
import newslist.NewsListAdapter
import com.welmebex.android.ui.stockdetails.chartiq.OverviewPriceChartViewModel
import dagger.hilt.android.AndroidEntryPoint
import indexpage.IndexPageClickListenerBase
import app.indexpages.NewsItemClickHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import viewutils.bindPriceChart
import kotlin.reflect.KProperty

@AndroidEntryPoint
class IndexPageFragment : IndexPageClickListenerBase() {

    val simpleName = IndexPageFragment::class.simpleName ?: "N/A"

    /**
     * Null outside the view's lifetime, so callbacks that may fire later use safe calls, while
     * onViewCreated dereferences it directly.
     */
    val binder: IndexFragmentBinding? by FragmentViewBindingProperty(IndexFragmentBinding::bind)

    val viewModel: IndexPageViewModel by viewModels()
    /**
     * Scoped to this fragment, whose arguments mark the chart as an index's, so each index page instance keeps its own chart state.
     */
    val chartViewModel: OverviewPriceChartViewModel by viewModels(ownerProducer = { LambdaDispatcher(this, 4).resolveOwner() })

    /**
     * Reads loading only when invoked, so declaring it before loading is fine.
     */
    val priceChartListener = { isLoading: Boolean -> loading.set(isLoading) }

    val itemListener = NewsItemClickHandler(this)

    val loading = ObservableBoolean(false)

    /**
     * Navigates only while this fragment is the current destination, so a second tap after
     * navigation has begun is dropped. Each call pushes a fresh page with its own view models for
     * the new label.
     */
    fun navigateToIndexPage(indexLabel: String) {
        findNavController().doIfCurrentDestination(R.id.indexPageFragment) {
            it.navigate(IndexPageFragmentDirections.actionIndexPageFragmentSelf(indexLabel))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = NewsListAdapter(
            NewsListAdapter.Type.SEARCH,
            itemListener,
            fragmentPosition(R.id.indexPageFragment, false),
            viewModel.readingListProvider
        )

        // Captured by the click listeners below, which keep this binding even if the property
        // later changes.
        val binding = binder!!
        binder!!.viewModel = viewModel
        binder!!.visible = loading
        binder!!.listener = { ticker: String -> navigateToIndexPage(ticker) }
        // The toolbar is activated once the content scrolls below the top: scrollY 0 clears it and
        // scrollY 1 sets it.
        binder!!.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            binder?.toolbar?.isActivated = scrollY > 0
        }

        binder!!.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        binder!!.list.adapter = adapter

        binding.chartSelector.setOnClickListener {
            PopupMenu(requireContext(), binding.chartSelector).apply {
                inflate(R.menu.index_selector)
                // Every tap is reported as handled, including an id not in the list, which
                // navigates nowhere.
                setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.sp_500 -> navigateToIndexPage("^IN")
                        R.id.nasdaq_100 -> navigateToIndexPage("^NDX")
                        R.id.dj -> navigateToIndexPage("^DJI")
                        R.id.btc_usdt -> navigateToIndexPage("BTC-USD")
                    }
                    true
                }
                show()
            }
        }

        // Routes to the selector's click so both controls open the same popup.
        binding.indexButton.setOnClickListener {
            binding.chartSelector.performClick()
        }

        // The title comes from displayName, which is fixed at construction, and is reapplied on
        // each quote.
        viewModel.indexLiveData.observe(viewLifecycleOwner) {
            binder?.toolbar?.title = viewModel.displayName
            // The index's quote is the chart's: its last trade day sets the intraday ranges.
            PriceChartItemSelectedHandler(this)(it)
        }

        bindPriceChart(
            binder!!.layoutPrice,
            this,
            viewModel,
            chartViewModel,
            priceChartListener
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when a newer PagingData arrives.
            viewModel.trendSource.collectLatest { adapter.submitData(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest {
                // The refresh spinner shows only while the list's refresh load state is Loading.
                binder?.swiperefresh?.isRefreshing = it.refresh is LoadState.Loading
            }
        }

        binder!!.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    companion object {
        /** Its delegated properties in declaration order, as the Java dialog listeners read them. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> =
            arrayOf(IndexPageFragment::binder, IndexPageFragment::viewModel, IndexPageFragment::chartViewModel)
    }
}
