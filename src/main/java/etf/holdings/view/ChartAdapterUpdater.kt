/*
 * Rebuilds the chart pager from a triple of chart models on each call. The first and second models
 * feed one single-line donut adapter, and the third feeds a smart-score adapter that also gets the
 * fragment's ticker and news data. The pager adapter is then replaced and the tabs are reattached.
 * The mediator field survives between calls, so the previous mediator is detached first.
 */
package etf.holdings.view

import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import app.etf.holdings.EtfDonutChartSingleLineAdapter
import app.etf.holdings.EtfDonutChartSmartScoreAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.welmebex.android.models.EtfHoldingChartModel

class ChartAdapterUpdater(private val fragment: EtfHoldingsFragment) :
    Function1<Triple<EtfHoldingChartModel?, EtfHoldingChartModel?, EtfHoldingChartModel?>?, Unit> {
    private var mediator: TabLayoutMediator? = null

    override fun invoke(allData: Triple<EtfHoldingChartModel?, EtfHoldingChartModel?, EtfHoldingChartModel?>?) {
        val it = allData ?: return
        val adapter = ConcatAdapter()
        if (it.first != null || it.second != null) {
            // Both slots are kept even when one is null: (m, null, x) gives the list [m, null].
            val chartDataList = arrayListOf(it.first, it.second)
            adapter.addAdapter(EtfDonutChartSingleLineAdapter(chartDataList))
        }
        val third = it.third
        if (third != null) {
            adapter.addAdapter(
                EtfDonutChartSmartScoreAdapter(
                    third,
                    fragment.etfViewModel.ticker ?: "N/A",
                    fragment.stockAnalysisViewModel.newsData,
                    fragment.viewLifecycleOwner
                )
            )
        }
        // If the fragment's binding is gone, the adapter built above is dropped and the tabs stay
        // untouched.
        val binding = fragment.binder ?: return
        binding.pager.offscreenPageLimit = 2
        binding.pager.adapter = adapter
        mediator?.detach()
        mediator = TabLayoutMediator(binding.tabLayout, binding.pager, true) { _, _ -> }.also { m -> m.attach() }
        // The item count is zero only when all three models are null, which shows the no-data
        // label.
        binding.tvNoChartData.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
    }
}
