/*
 * Shows a paged, filterable stock list and lets the user open details or filter dialogs from it.
 * onViewCreated wires the binding to StockScreenerViewModel, builds a StockScreenerAdapter, and
 * feeds it the view model's paging data. The adapter's load states drive the empty-list label and
 * the loading indicator. Premium-only actions, whether a filter button or a column tap from the
 * adapter, pass through doIfPremium. doIfPremium reads the view model's isPremiumUser and either
 * runs the action or logs an event and opens the subscription screen.
 */
package com.welmebex.android.ui.stockscreener

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.welmebex.android.R
import com.welmebex.android.databinding.StockScreenerFragmentBinding
import com.welmebex.android.models.IdeaModel
import com.welmebex.android.entities.Country
import com.welmebex.android.providers.AnalyticProvider
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.isLoading
import com.welmebex.android.ui.openIdeaSubscriptionFragment
import ui.drawing.DividerItemDecoration2
import com.welmebex.android.ui.stockdetails.StockTabsAdapter
import com.welmebex.android.ui.stockscreener.filters.StockScreenerFilterDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class StockScreenerFragment : Hilt_StockScreenerFragment(R.layout.stock_screener_fragment) {

    /**
     * Tells doIfPremium which analytics event to log when a non-premium user is sent to the
     * subscription screen.
     */
    enum class PremiumActionOrigin {
        FILTER, COLUMN
    }

    /**
     * Nullable, so onViewCreated dereferences it with !! while the load-state collector, which
     * runs later, uses ?. instead.
     */
    val binder by FragmentViewBindingProperty(StockScreenerFragmentBinding::bind)
    private val viewModel: StockScreenerViewModel by viewModels()

    /**
     * Falls back to "Unspecified" when the class has no simple name.
     */
    val TAG: String = this::class.simpleName ?: "Unspecified"

    @Inject
    lateinit var analytics: AnalyticProvider

    /**
     * Runs on every start, so coming back to this screen logs another screen view.
     */
    override fun onStart() {
        super.onStart()
        analytics.logScreen(requireActivity(), R.string.screener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the view model to the data-binding layout so its expressions can read view model
        // state.
        binder!!.viewModel = viewModel

        binder!!.toolbarScreener.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // Registered on the view lifecycle, not the fragment's, so the observer belongs to this
        // view instance only.
        binder?.headerRow?.coordinatedScrollView?.let {
            viewLifecycleOwner.lifecycle.addObserver(it)
        }

        // The second lambda goes through doIfPremium with COLUMN and an empty block, so a premium
        // user's tap does nothing and anyone else is sent to the subscription screen.
        val adapter = StockScreenerAdapter(
            viewLifecycleOwner,
            viewModel.isPremiumUser,
            onItemClick@{ ticker, country, stockType ->
                // UK stocks have no details page
                if (country == Country.UK)
                    return@onItemClick

                val directions =
                    StockScreenerFragmentDirections.actionStockScreenerFragmentToStockDetailFragemnt(
                        ticker, targetTab = StockTabsAdapter.FragTypes.ANALYST_FORECASTS, stockType = stockType
                    )
                // Navigation runs through doIfCurrentDestination with the screener's own id, so it
                // is guarded by the current destination.
                findNavController().doIfCurrentDestination(R.id.stockScreenerFragment) {
                    it.navigate(directions)
                }
            },
            { doIfPremium(PremiumActionOrigin.COLUMN) }
        )

        binder!!.rvScreener.adapter = adapter
        requireContext().getColor(
            R.color.separator
        ).let { c ->
            binder!!.rvScreener.addItemDecoration(DividerItemDecoration2(c))
        }

        // ------------------------------------------------- Filter buttons
        binder!!.filterExpand.setOnClickListener {
            findNavController().doIfCurrentDestination(R.id.stockScreenerFragment) {
                it.navigate(
                    StockScreenerFragmentDirections.actionStockScreenerFragmentToStockScreenerFiltersFragment()
                )
            }
        }

        // Each filter button opens a StockScreenerFilterDialog for one FilterType in the child
        // fragment manager. The smart score, best analysts, insider and hedge fund filters are
        // wrapped in doIfPremium.
        binder!!.filterCountry.setOnClickListener {
            StockScreenerFilterDialog.newInstance(
                StockScreenerFilterDialog.FilterType.COUNTRY
            ).show(childFragmentManager, null)
        }

        binder!!.filterSmartScore.setOnClickListener {
            doIfPremium(PremiumActionOrigin.FILTER) {
                StockScreenerFilterDialog.newInstance(
                    StockScreenerFilterDialog.FilterType.SMART_SCORE
                ).show(childFragmentManager, null)
            }
        }

        binder!!.filterMarketCap.setOnClickListener {
            StockScreenerFilterDialog.newInstance(
                StockScreenerFilterDialog.FilterType.MARKET_CAP
            ).show(childFragmentManager, null)
        }

        binder!!.filterSector.setOnClickListener {
            StockScreenerFilterDialog.newInstance(
                StockScreenerFilterDialog.FilterType.SECTOR
            ).show(childFragmentManager, null)
        }

        binder!!.filterDividendYield.setOnClickListener {
            StockScreenerFilterDialog.newInstance(
                StockScreenerFilterDialog.FilterType.DIVIDEND_YIELD
            ).show(childFragmentManager, null)
        }

        binder!!.filterAnalystConsensus.setOnClickListener {
            StockScreenerFilterDialog.newInstance(
                StockScreenerFilterDialog.FilterType.ALL_ANALYSTS_CONSENSUS
            ).show(childFragmentManager, null)
        }

        binder!!.filterBestAnalystConsensus.setOnClickListener {
            doIfPremium(PremiumActionOrigin.FILTER) {
                StockScreenerFilterDialog.newInstance(
                    StockScreenerFilterDialog.FilterType.BEST_ANALYSTS_CONSENSUS
                ).show(childFragmentManager, null)
            }
        }

        binder!!.filterBloggerConsensus.setOnClickListener {
            StockScreenerFilterDialog.newInstance(
                StockScreenerFilterDialog.FilterType.BLOGGER_CONSENSUS
            ).show(childFragmentManager, null)
        }

        binder!!.filterInsiderSignalConsensus.setOnClickListener {
            doIfPremium(PremiumActionOrigin.FILTER) {
                StockScreenerFilterDialog.newInstance(
                    StockScreenerFilterDialog.FilterType.INSIDERS_SIGNAL
                ).show(childFragmentManager, null)
            }
        }

        // Despite the button's name, this opens the HEDGE_FUND_SIGNAL filter.
        binder!!.filterCyraToSignalConsensus.setOnClickListener {
            doIfPremium(PremiumActionOrigin.FILTER) {
                StockScreenerFilterDialog.newInstance(
                    StockScreenerFilterDialog.FilterType.HEDGE_FUND_SIGNAL
                ).show(childFragmentManager, null)
            }
        }

        binder!!.filterNewsSentiment.setOnClickListener {
            StockScreenerFilterDialog.newInstance(
                StockScreenerFilterDialog.FilterType.NEWS_SENTIMENT
            ).show(childFragmentManager, null)
        }


        // Collects only while the view is at least started. collectLatest abandons handling of a
        // state once a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The empty label stays hidden while items exist or a refresh or append is loading.
            // For example, itemCount 0 with refresh NotLoading and append NotLoading shows it.
            adapter.loadStateFlow
                .collectLatest { state ->
                    binder?.tvEmptyList?.isGone =
                        adapter.itemCount != 0 || state.refresh == LoadState.Loading || state.append == LoadState.Loading
                    Log.d(TAG, "loadStateFlow: $state")
                    // Only refresh toggles the list's loading state; appending more pages never
                    // does.
                    if (state.refresh is LoadState.Loading) {
                        binder?.rvScreener.isLoading(true)
                    } else
                        binder?.rvScreener.isLoading(false)
                }
        }



        // Each emitted PagingData is submitted to the adapter, replacing the stream it was
        // showing.
        viewModel.getData().observe(viewLifecycleOwner) {
            adapter.submitData(lifecycle, it)
        }

    }

    /**
     * A null isPremiumUser value counts as non-premium. The block runs only on an explicit true;
     * otherwise the origin picks the logged event and the subscription screen opens with the
     * current promo type.
     */
    private fun doIfPremium(origin: PremiumActionOrigin, block: () -> Unit = {}) {
        if (viewModel.isPremiumUser.value == true)
            block()
        else {
            val id = when (origin) {
                PremiumActionOrigin.FILTER -> R.string.clicked_filters_screener
                PremiumActionOrigin.COLUMN -> R.string.clicked_pro_label_screener
            }
            analytics.logEvent(id)

            openIdeaSubscriptionFragment(
                IdeaModel.STOCK_SCREENER, R.id.stockScreenerFragment,
                false, viewModel.currentPromoType.value
            )
        }
    }
}
