package app.portfolio2

import app.databinding.PortfolioFragmentBinding4
import com.welmebex.android.models.DetailedRowsHolder

/**
 * Hands the detailed table's rows to its adapter; after a new sorting the list goes back to its
 * first row once the rows are shown. kind tells the call sites apart.
 */
class DetailedRowsUpdater(
    private val kind: Int,
    private val adapter: DetailedStockAdapter,
    private val binding: PortfolioFragmentBinding4,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val holder = value as DetailedRowsHolder?
        adapter.submitList(holder?.rows) {
            if (holder?.shouldScrollToPosition == true) {
                binding.recyclerView.scrollToPosition(0)
            }
        }
    }
}
