/*
 * Shows the portfolio's positions as a list the user reorders by dragging, with a toolbar
 * navigation action and a done button. onViewCreated binds the view model into the layout and
 * fills a ReorderStockAdapter from positionsLiveData. It then attaches an ItemTouchHelper, built
 * from PortfolioReorderTouchCallback, to the same list. The adapter starts drags through
 * startDragCallback, which is given this fragment. itemTouchHelper is lateinit and is set only
 * here, so reading it before onViewCreated throws. A page-view analytics event ends the setup.
 */
package com.welmebex.android.ui.portfolio.reorder

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import app.binding2.ProviderHolder5
import app.reorder.PortfolioReorderFragmentArgs
import app.reorder.PortfolioReorderTouchCallback
import app.reorder.PortfolioReorderViewModel
import app.reorder.ReorderStockAdapter
import app.reorder.ReorderViewModelFactory
import app.reorder.StartDragHandler
import app.reorder.StocksReorderBindingFactory
import app.reorder.StocksReorderFragmentBase
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.databinding.StocksReorderFragBinding
import com.welmebex.android.ui.FragmentViewBindingProperty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ui.drawing.DividerItemDecoration2
import app.reorder.PortfolioReorderClickListener

@AndroidEntryPoint
class PortfolioReorderFragment : StocksReorderFragmentBase() {

    /**
     * The binding is nullable; onViewCreated asserts it with !!, which throws if it is not
     * available at that point.
     */
    val binder: StocksReorderFragBinding? by FragmentViewBindingProperty(StocksReorderBindingFactory)
    val navArgs: PortfolioReorderFragmentArgs by navArgs()
    val viewModel: PortfolioReorderViewModel by viewModels(
        factoryProducer = ReorderViewModelFactory(this)
    )

    private val startDragCallback = StartDragHandler(this)

    lateinit var itemTouchHelper: ItemTouchHelper

    /** Set by the Hilt base: the view model factory's component holder. */
    lateinit var providerHolder: ProviderHolder5

    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One adapter instance serves the list, the LiveData observer and the touch callback, so
        // drags and submitted lists act on the same data.
        val adapter = ReorderStockAdapter(startDragCallback)

        binder!!.apply {
            // Sets the layout's data-binding variable so the layout's binding expressions can read
            // the view model.
            viewModel = this@PortfolioReorderFragment.viewModel
            toolbar.setNavigationOnClickListener {
                // A new listener is created on each click; the toolbar action and the done button
                // differ only in the code passed, 0 here and 1 below.
                PortfolioReorderClickListener(this@PortfolioReorderFragment, 0).onClick(it)
            }
            doneBtn.setOnClickListener {
                PortfolioReorderClickListener(this@PortfolioReorderFragment, 1).onClick(it)
            }
            list.apply {
                this.adapter = adapter
                val divider =
                    DividerItemDecoration2(Color.DKGRAY, 1.0, 1, 48)
                addItemDecoration(divider)
            }
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not add a second one.
        viewModel.positionsLiveData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        val itemDragHelper = PortfolioReorderTouchCallback(
            adapter, this
        )

        itemTouchHelper = ItemTouchHelper(itemDragHelper)
        itemTouchHelper.attachToRecyclerView(binder!!.list)

        // This runs on every view creation, so the page view is logged again whenever the
        // fragment's view is rebuilt.
        val builder = AnalyticsEvent.builder()
        builder.setEvent(GaEventEnum.PAGE)
        builder.setLocation(GaLocationEnum.REORDER_PORTFOLIO)
        builder.setElement(GaElementEnum.VIEW)
        builder.action = "view"
        analytics.logEvent(builder.build())
    }
}
