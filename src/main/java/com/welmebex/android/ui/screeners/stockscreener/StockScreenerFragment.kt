/*
 * Hosts the stock screener results screen and wires its paged results list, toolbar, filter,
 * column and action buttons, and preset tabs to StockScreenerViewModel and navigation.
 * onViewCreated builds a StockScreenerAdapter with two callbacks. One opens a ticker's analyst
 * forecasts. The other, when viewModel.isPremiumLive is not true, leads to the plan feature page
 * through the forwarded FeatureNavigator. Pages flow from viewModel.pagedStocks into the adapter
 * via submitData, while the adapter's loadStateFlow drives the empty-state subtitle and the list's
 * loading indicator. Each path that clears the screen goes through discardAll, which asks for
 * confirmation before the view model clears anything.
 */
package com.welmebex.android.ui.screeners.stockscreener

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.PopupMenu
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.DividerItemDecoration
import analytics.AnalyticsTracker
import com.welmebex.android.R
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.ui.FeatureNavigator
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.PlanFeatureNavigator
import com.welmebex.android.ui.createConfirmationAlert
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.setLoading
import com.welmebex.android.ui.stockdetails.StockTabsAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.StockScreenerBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.portfolio.StockMarker
import app.ui.screener.HiltScreenerFragment
import app.ui.screener.StockScreenerAdapter
import com.welmebex.android.ui.stockscreener.StockScreenerFragmentDirections

/**
 * Hilt fills logoProvider and analytics at injection, so both lateinit fields are read in onStart
 * and onViewCreated without checks.
 */
@AndroidEntryPoint
class StockScreenerFragment : HiltScreenerFragment(R.layout.stock_screener_fragment),
    PlanFeatureNavigator {

    /**
     * Used only as the Log.d tag. It falls back to "Unspecified" because simpleName is nullable.
     */
    private val tag = StockScreenerFragment::class.simpleName ?: "Unspecified"

    private val navigator = FeatureNavigator()
    /**
     * PlanFeatureNavigator is satisfied by forwarding to the FeatureNavigator held in navigator.
     */
    override fun Fragment.navigateToPlanFeature(
        destFragmentId: Int,
        isWiderScreen: Boolean,
        targetTab: PlanFeatureTab
    ) {
        with(navigator) {
            // navigateToPlanFeature is an extension on Fragment, so the receiver fragment is
            // passed explicitly with the labeled this to reach the navigator's own extension
            // inside with.
            this@navigateToPlanFeature.navigateToPlanFeature(
                destFragmentId,
                isWiderScreen,
                targetTab
            )
        }
    }

    /**
     * Read with !! inside onViewCreated, where the view exists, but with ?. in the load-state
     * collector, which can run later in the view's life.
     */
    val binding by FragmentViewBindingProperty(StockScreenerBinding::bind)

    /**
     * viewModels() scopes the view model to this fragment, so it survives view recreation but not
     * removal of the fragment.
     */
    val viewModel: StockScreenerViewModel by viewModels()

    @Inject
    lateinit var logoProvider: StockMarker

    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun onStart() {
        super.onStart()
        // Set on every onStart, so the screen title is restored when the user returns from another
        // destination.
        analytics.setScreenTitle(requireActivity(), R.string.screener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the layout's binding expressions access to the view model.
        binding!!.viewModel = viewModel
        binding!!.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // Any toolbar menu item leads to discardAll, because the item id is not checked and the
        // click is always reported as handled.
        binding!!.toolbar.setOnMenuItemClickListener {
            discardAll()
            true
        }

        // Registered on the view lifecycle rather than the fragment's. If filterPanel or
        // scrollView is null, nothing is registered.
        binding?.filterPanel?.scrollView?.let { viewLifecycleOwner.lifecycle.addObserver(it) }


        // The first callback receives a ticker and opens investorNav on the ANALYST_FORECASTS tab
        // with false as its second argument. The second callback receives a plan feature tab.
        val adapter = StockScreenerAdapter(
            logoProvider,
            viewLifecycleOwner,
            viewModel.isPremiumLive,
            viewModel.isUltimateLive,
            { ticker ->
                val directions = StockScreenerFragmentDirections.investorNav(
                    ticker,
                    false,
                    StockTabsAdapter.FragTypes.ANALYST_FORECASTS
                )
                // The navigation runs through doIfCurrentDestination with this fragment's id, the
                // same guard used for every Directions-based navigation on this screen.
                findNavController().doIfCurrentDestination(R.id.stockScreenerFragment) {
                    it.navigate(directions)
                }
            },
            { tab ->
                val origin = PremiumActionOrigin.COLUMN
                // Without access to the screener plan, lead the user to the plan's feature page
                if (viewModel.isPremiumLive.value != true) {
                    when (origin) {
                        PremiumActionOrigin.FILTER -> {
                            analytics.trackEvent(category = "screen-screener", action = "filter")
                        }
                        PremiumActionOrigin.COLUMN -> {
                            analytics.trackEvent(category = "screen-screener", action = "pro-label")
                        }
                    }
                    // The tab from the adapter callback is forwarded as the target tab, with
                    // isWiderScreen fixed to false.
                    navigateToPlanFeature(
                        R.id.stockScreenerFragment,
                        false,
                        tab
                    )
                }
            }
        )
        binding!!.resultsList.adapter = adapter
        // A new hidden-column set can change every row's layout, so the whole list is rebound
        // rather than individual items.
        viewModel.hiddenColumns.observe(viewLifecycleOwner) {
            adapter.hiddenColumns = it
            adapter.notifyDataSetChanged()
        }
        binding!!.resultsList.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )

        binding!!.columns.setOnClickListener {
            findNavController().doIfCurrentDestination(R.id.stockScreenerFragment) {
                it.navigate(StockScreenerFragmentDirections.actionStockScreenerFragmentToStockScreenerColumnsFragment())
            }
        }

        // Both filter buttons share the single NavigateToFiltersAction instance instead of each
        // building its own lambda.
        binding!!.filters.setOnClickListener {
            findNavController().doIfCurrentDestination(R.id.stockScreenerFragment, NavigateToFiltersAction)
        }

        // A new PopupMenu is inflated on each tap. Save, export and reset are handled, and any
        // other id returns false.
        binding!!.actions.setOnClickListener { view ->
            val popup = PopupMenu(requireContext(), view)
            val inflater = popup.menuInflater
            inflater.inflate(R.menu.screener_action_menu, popup.menu)
            popup.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.save -> {
                        analytics.trackEvent(
                            category = "screen-screener",
                            action = "save-screen"
                        )
                        findNavController().doIfCurrentDestination(R.id.stockScreenerFragment) {
                            // The dialog receives the screen state as it is at the moment of the
                            // tap, plus SaveScreenDialog.REQ_TAG as its request key.
                            it.navigate(
                                StockScreenerFragmentDirections.actionStockScreenerFragmentToSaveScreenDialog(
                                    viewModel.getCurrentState(),
                                    requestKey = SaveScreenDialog.REQ_TAG
                                )
                            )
                        }
                        true
                    }
                    R.id.export -> {
                        analytics.trackEvent(
                            category = "screen-screener",
                            action = "export"
                        )
                        // Export needs the activity, not just a context, so requireActivity() is
                        // passed.
                        viewModel.export(requireActivity())
                        true
                    }
                    R.id.reset -> {
                        discardAll()
                        true
                    }
                    else -> false
                }
            }
            popup.show()
        }

        // columns2, filters2 and actions2 repeat the behaviour of columns, filters and actions, so
        // a change to one set of controls must also be made to the other.
        binding!!.columns2.setOnClickListener {
            analytics.trackEvent("colect", "columns")
            findNavController().doIfCurrentDestination(R.id.stockScreenerFragment) {
                it.navigate(StockScreenerFragmentDirections.actionStockScreenerFragmentToStockScreenerColumnsFragment())
            }
        }
        binding!!.filters2.setOnClickListener {
            findNavController().doIfCurrentDestination(R.id.stockScreenerFragment, NavigateToFiltersAction)
        }
        binding!!.actions2.setOnClickListener { view ->
            val popup = PopupMenu(requireContext(), view)
            val inflater = popup.menuInflater
            inflater.inflate(R.menu.screener_action_menu, popup.menu)
            popup.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.save -> {
                        analytics.trackEvent(
                            category = "screen-screener",
                            action = "save-screen"
                        )
                        findNavController().doIfCurrentDestination(R.id.stockScreenerFragment) {
                            it.navigate(
                                StockScreenerFragmentDirections.actionStockScreenerFragmentToSaveScreenDialog(
                                    viewModel.getCurrentState(),
                                    requestKey = SaveScreenDialog.REQ_TAG
                                )
                            )
                        }
                        true
                    }
                    R.id.export -> {
                        analytics.trackEvent(
                            category = "screen-screener",
                            action = "export"
                        )
                        viewModel.export(requireActivity())
                        true
                    }
                    R.id.reset -> {
                        discardAll()
                        true
                    }
                    else -> false
                }
            }
            popup.show()
        }

        binding!!.tabAll.setOnClickListener {
            analytics.trackEvent(category = "screen-screener", action = "tab-all")
            // All and Renovate switch the tab inside the view model, while the 52-week-high and
            // insider presets navigate with an ApplyPreset direction instead.
            viewModel.selectTab(ByType.ALL)
        }
        binding!!.clearAll.setOnClickListener {
            discardAll()
        }

        binding!!.tab52Wk.setOnClickListener {
            analytics.trackEvent(category = "screen-screener", action = "preset-52wk-high")
            findNavController().doIfCurrentDestination(R.id.stockScreenerFragment) {
                it.navigate(ApplyPreset.PRESET_52WK_HIGH)
            }
        }

        binding!!.renovate.setOnClickListener {
            analytics.trackEvent(category = "screen-screener", action = "tab-renovate")
            viewModel.selectTab(ByType.RENOVATE)
        }
        binding!!.tabInsider.setOnClickListener {
            analytics.trackEvent(category = "screen-screener", action = "preset-insider")
            findNavController().doIfCurrentDestination(R.id.stockScreenerFragment) {
                it.navigate(ApplyPreset.PRESET_INSIDER)
            }
        }


        // Collected on the view lifecycle, so collection ends when the view is destroyed; binding is
        // read with ?. for that reason. flowWithLifecycle stops collection below STARTED and
        // resumes it after.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { loadState ->
                    // The empty state shows only for an empty list that is not loading
                    binding?.subtitleText?.isGone = if (adapter.itemCount == 0) {
                        // For example, with 0 items and refresh Loading, isGone is true and the
                        // subtitle stays hidden. With 0 items and nothing loading, isGone is
                        // false, so the subtitle shows. With 5 items, it is hidden regardless of
                        // load state.
                        loadState.refresh == LoadState.Loading || loadState.append == LoadState.Loading
                    } else {
                        true
                    }

                    Log.d(tag, "loadStateFlow: $loadState")

                    // Only refresh drives the list-wide loading state, so appending further pages
                    // does not show it.
                    if (loadState.refresh is LoadState.Loading) {
                        binding?.resultsList.setLoading(true, null)
                    } else {
                        binding?.resultsList.setLoading(false, null)
                    }
                }
        }

        viewModel.pagedStocks.observe(viewLifecycleOwner) {
            // Passing the view lifecycle to submitData ties each PagingData generation to this
            // view, and each new emission replaces the previous one.
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
    }

    /**
     * The discard-all event is logged even when canDiscardAll is false. In that case no dialog
     * appears and nothing is cleared. In the dialog, the negative button only dismisses, while the
     * positive button dismisses and then calls viewModel.discardAll.
     */
    private fun discardAll() {
        analytics.trackEvent(category = "screen-screener", action = "discard-all")

        if (viewModel.canDiscardAll) {
            requireContext().createConfirmationAlert(
                title = getString(R.string.clear_all_q),
                messageRes = R.string.you_are_about_to_clear_everything,
                negative = { it.dismiss() },
                positive = {
                    it.dismiss()
                    viewModel.discardAll()
                }
            ).show()
        }
    }

    /**
     * Selects which analytics action is logged before the plan feature page opens: FILTER logs
     * "filter" and COLUMN logs "pro-label".
     */
    enum class PremiumActionOrigin {
        FILTER,
        COLUMN
    }

    /**
     * Implements the function type directly, so doIfCurrentDestination can be handed one reusable
     * action that receives the NavController and opens the filters fragment.
     */
    private object NavigateToFiltersAction : (NavController) -> Unit {
        override fun invoke(nav: NavController) {
            nav.navigate(
                StockScreenerFragmentDirections.actionStockScreenerFragmentToStockScreenerFiltersFragment()
            )
        }
    }

}
