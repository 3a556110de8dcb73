/*
 * Rebuilds the detailed portfolio table whenever the observed column list changes. It empties the
 * header's leading layout and the host's filter map, puts the fixed Symbol header view back in the
 * map, then adds one sortable button for each other column and records it under that column. A new
 * DetailedStockAdapter is built for the same column list and set on the recycler view. The
 * detailed rows observer is then replaced with one that feeds this adapter. The fragment must
 * implement PlanFeatureTracker, or the cast below fails.
 */
package app.portfolio2

import com.welmebex.android.models.PlanFeatureTab

import com.welmebex.android.analytics.GaElementEnum

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.teldemex.TeldeMexCallbacks
import app.databinding.PortfolioFragmentBinding4
import app.insiders.StrategyPagerLambda
import androidx.lifecycle.Observer
import app.ui.bindings.ClickActionListener
import capi.DispatchFunction
import com.welmebex.android.models.DynamicColumnEnum
import com.welmebex.android.ui.customviews.sort.SortableHeaderButton
import com.welmebex.android.ui.customviews.sort.SortableImageView
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel
import logging.AppLogger
import seldenix.PortfolioComposableWrapper

class DetailedColumnsObserver(
    private val requestCode: Int,
    private val fragment: Fragment,
    private val binding: PortfolioFragmentBinding4,
    private val viewModel: PortfolioViewModel,
    private val enableMenu: Boolean
) :
    kotlin.jvm.functions.Function1<Any?, Unit> {
    public override fun invoke(p0: Any?): Unit {
        // A null value fails this cast, so the column list must always be set when it is emitted.
        val p0 = p0 as List<DynamicColumnEnum>
        AppLogger.debug("detailedColumnsData observe")

        val detailedLayout = binding.header.leadingView as LinearLayout
        // Buttons from an earlier column list are dropped, so repeated emissions do not stack
        // headers.
        detailedLayout.removeAllViews()
        val host = fragment as PlanFeatureTracker
        @Suppress("UNCHECKED_CAST")
        val sortableHeaders = host.getFilterMap() as LinkedHashMap<Any, Any?>
        // The map is kept in step with the header just rebuilt. PortfolioEventHandler walks these
        // entries to set each header's sort arrow.
        sortableHeaders.clear()
        sortableHeaders[DynamicColumnEnum.Symbol] =
            binding.header.thirdText as SortableImageView

        p0.forEach { t ->
            if (t != DynamicColumnEnum.Symbol) {
                val button = SortableHeaderButton(
                    fragment.requireContext()
                )

                button.id = View.generateViewId()
                button.iconTint = null
                button.setText(t.stringRes)
                // The Transactions header is shown but cannot be clicked.
                button.isEnabled = t != DynamicColumnEnum.Transactions
                detailedLayout.addView(button)

                val width = fragment.requireContext().resources.getDimension(t.colWidth)
                // layoutParams is only set once addView has run, so this line must come after it.
                button.layoutParams.width = width.toInt()
                button.background = null
                // Keeps the column's own horizontal alignment and centres the text vertically.
                button.gravity = t.gravity or Gravity.CENTER_VERTICAL
                sortableHeaders[t] =
                    button

                button.setOnClickListener(ClickActionListener(t, viewModel, 4, fragment))
            }
        }

        val adapter = DetailedStockAdapter(
            host.logoProvider,
            fragment.lifecycleScope,
            viewModel.isSyncing,
            p0,
            fragment.viewLifecycleOwner,
            StrategyPagerLambda(1, fragment, viewModel),
            ColumnSortHandler(requestCode, fragment, viewModel, enableMenu),
            EditTransactionClickHandler(requestCode, fragment, viewModel, enableMenu),
            host.getSelectionListener(),
            PortfolioComposableWrapper(0, enableMenu, requestCode, fragment, viewModel),
            DispatchFunction(fragment, 8) as (GaElementEnum, PlanFeatureTab) -> Unit,
            TeldeMexCallbacks(fragment, requestCode, 3)
        )

        binding.recyclerView.adapter = adapter

        // Dropping the earlier row observers leaves only one, so rows are not also sent to
        // adapters from previous column lists.
        this.viewModel.detailedRows.removeObservers(fragment.viewLifecycleOwner)
        this.viewModel.detailedRows
            .observe(
                fragment.viewLifecycleOwner,
                DetailedRowsUpdater(3, adapter, binding).let { Observer<Any?> { value -> it(value) } }
            )
    }
}
