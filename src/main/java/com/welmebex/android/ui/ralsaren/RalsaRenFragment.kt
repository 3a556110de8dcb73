/*
 * Builds the stock comparison screen and connects its views to RalsaRenViewModel. onViewCreated
 * sets up two lists: a chip list that observes the merged pair of comparison results and sorting
 * choice, and a paged news list whose items and load states are collected on the view's lifecycle
 * scope. Taps on the tabs and the header cell post a Sorting value back into the view model, which
 * re-emits the merged pair. A sign-up popup action runs on every resume, and one page-view
 * analytics event is logged each time the view is created.
 */
package com.welmebex.android.ui.ralsaren

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import callbacks.FragmentCallback
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PlanFeatureTab
import app.databinding.RalsaRenBaseBinding
import com.welmebex.android.models.Sorting
import com.welmebex.android.ui.FragmentViewBindingProperty
import com.welmebex.android.ui.PlanFeatureNavigator
import com.welmebex.android.ui.fragmentPosition
import newslist.NewsListAdapter
import ui.drawing.DividerItemDecoration2
import analytics.AnalyticsEvent
import kotlinx.coroutines.launch
import observers.BoundCallback
import com.welmebex.android.ui.FeatureNavigator
import app.portfolio.StockMarker
import app.ralsaren.ComparisonResultsAdapter
import app.ralsaren.LoadStateCollector
import app.ralsaren.NewsItemClickHandler
import app.ralsaren.PagingFlowCollector
import app.ralsaren.SignUpPopupAction
import app.ralsaren.RalsaRenChartHandler
import app.ralsaren.RalsaRenClickListener
import app.ralsaren.RalsaRenFragmentBase
import analytics.AnalyticsTracker
import javax.inject.Inject

class RalsaRenFragment: RalsaRenFragmentBase(), PlanFeatureNavigator {

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var logoProvider: StockMarker

    val viewModel: RalsaRenViewModel by viewModels()
    val binding: RalsaRenBaseBinding? by FragmentViewBindingProperty(RalsaRenBaseBinding::bind)

    private val helper = FeatureNavigator()

    val columnIndices = listOf(3, 5, 6, 8, 9)

    override fun onResume() {
        super.onResume()
        // This uses the fragment's own lifecycle scope, so the action is launched again on every
        // resume, not once per view.
        lifecycleScope.launch {
            SignUpPopupAction(this@RalsaRenFragment).run()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The news adapter is created before the binding block so the same instance can feed the
        // paging and load-state collectors further down.
        val adapter = NewsListAdapter(
            NewsListAdapter.Type.SEARCH,
            NewsItemClickHandler(this),
            fragmentPosition(R.id.ralsaRenFragment, false),
            viewModel.readingListProvider
        )

        // The binding is non-null only while the view exists, so `!!` relies on onViewCreated
        // running after the view has been inflated.
        binding!!.apply {
            viewModel = this@RalsaRenFragment.viewModel

            // The toolbar, addButton and addStockButton listeners share one class and are told
            // apart only by the indices 0, 1 and 2.
            toolbar.setNavigationOnClickListener(
                RalsaRenClickListener(this@RalsaRenFragment, 0)
            )

            // The scroll view is optional in the binding, so it is added as a lifecycle observer
            // only when the layout has one.
            coordinatedScrollView?.let {
                viewLifecycleOwner.lifecycle.addObserver(it)
            }

            addButton.setOnClickListener(
                RalsaRenClickListener(this@RalsaRenFragment, 1)
            )

            // The chart observer is tied to viewLifecycleOwner, so it is removed when the view is
            // destroyed and is not duplicated when the view is recreated.
            this@RalsaRenFragment.viewModel.chartData.observe(viewLifecycleOwner,
                Observer(RalsaRenChartHandler(this@RalsaRenFragment, 0))
            )

            val chipAdapter = ComparisonResultsAdapter(
                this@RalsaRenFragment.viewModel.settingsFlowOne,
                this@RalsaRenFragment.viewModel.settingsFlowTwo,
                viewLifecycleOwner,
                logoProvider,
                RalsaRenChartHandler(this@RalsaRenFragment, 1),
                FragmentCallback(this@RalsaRenFragment, 9)
            )
            stocksRecycler.adapter = chipAdapter

            val color = requireContext().getColor(R.color.text_grey)
            stocksRecycler.addItemDecoration(
                DividerItemDecoration2(color)
            )

            // Each pair of results and sorting choice from the view model is passed to
            // BoundCallback along with chipAdapter.
            this@RalsaRenFragment.viewModel.merged.observe(viewLifecycleOwner,
                Observer(BoundCallback(11, this@RalsaRenFragment, chipAdapter))
            )

            // The header cell and each tab select the sorting column
            for (i in 1..tabsContainer.childCount) {
                // Child k posts Sorting(k, selected), so three tabs give columns 0, 1 and 2, and
                // an empty container gives the range 1..0 and no listeners.
                tabsContainer.getChildAt(i-1).setOnClickListener {
                    this@RalsaRenFragment.viewModel.sorting.postValue(Sorting(i-1, it.isSelected))
                }
            }
            // Column -1 matches the view model's initial Sorting(-1).
            comparisonHeaderCell.setOnClickListener {
                this@RalsaRenFragment.viewModel.sorting.postValue(
                    Sorting(-1, it.isSelected)
                )
            }

            listRecycler.adapter = adapter

            // This scope belongs to the view lifecycle, so these collectors stop when the view
            // is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                PagingFlowCollector(adapter, this@RalsaRenFragment).collect()
            }

            viewLifecycleOwner.lifecycleScope.launch {
                LoadStateCollector(adapter, this@RalsaRenFragment).collect()
            }

            addStockButton.setOnClickListener(
                RalsaRenClickListener(this@RalsaRenFragment, 2)
            )
        }

        // Because this runs in onViewCreated, the page-view event is logged again whenever the
        // view is recreated, for example on return from the back stack.
        AnalyticsEvent.builder().apply {
            setEvent(GaEventEnum.PAGE)
            setLocation(GaLocationEnum.STOCK_COMPARISON)
            setElement(GaElementEnum.VIEW)
            eventAction = "view"
        }.build().also { analytics.logEvent(it) }
    }

    companion object {}
    override fun Fragment.navigateToPlanFeature(
        asset: Int,
        popUp: Boolean,
        targetTab: PlanFeatureTab
    ) {
        // The call is delegated to helper's extension, with the calling fragment kept as the
        // receiver.
        with(helper) { this@navigateToPlanFeature.navigateToPlanFeature(asset, popUp, targetTab) }
    }
}
