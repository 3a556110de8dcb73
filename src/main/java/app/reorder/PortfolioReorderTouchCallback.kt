/*
 * Drag-to-reorder callback for the portfolio list. It allows only up and down drags, and swiping
 * is disabled. Each onMove step swaps two entries in the view model's positions list, sets
 * isLoading, launches a save and logs a move-row analytics event. onSelectedChanged dims the
 * dragged row, and clearView restores it.
 */
package app.reorder

import analytics.AnalyticsEventBuilder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsEvent
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.ui.portfolio.reorder.PortfolioReorderFragment
import kotlinx.coroutines.launch
import java.util.Collections

class PortfolioReorderTouchCallback(
    private val adapter: ReorderStockAdapter,
    private val def: PortfolioReorderFragment,
) : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // ItemTouchHelper calls onMove once for each row crossed. For example, dragging row 0 to
        // row 2 gives swap (0,1) and then swap (1,2), each with its own save and analytics event.
        val from = viewHolder.absoluteAdapterPosition
        val to = target.absoluteAdapterPosition
        adapter.notifyItemMoved(from, to)
        def.viewModel.apply {
            if (this.positionsLiveData.value != null) {
                // The swap changes the list held by the LiveData in place, so no LiveData
                // observers fire. notifyItemMoved above is what updates the adapter.
                Collections.swap(this.positionsLiveData.value!!, from, to)
                (this.isLoading as MutableLiveData<Boolean>).value = true
                if (this.positionsLiveData.value != null) {
                    this.viewModelScope.launch {
                        SavePositionsContinuation(this@apply).invoke()
                    }
                }
            }
        }
        val analytics = def.analytics
        val event = AnalyticsEventBuilder().also {
            it.setEvent(GaEventEnum.BUTTON)
            it.setLocation(GaLocationEnum.REORDER_PORTFOLIO)
            it.setElement(GaElementEnum.MOVE_ROW)
            it.eventAction = "click"
        }
        analytics.logEvent(event.build())
        // Returning true tells ItemTouchHelper that the move was applied.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // nothing
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Restores full opacity when the drag or selection ends, undoing the 0.75 set in
        // onSelectedChanged.
        viewHolder.itemView.alpha = 1.0f
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        // Only drags dim the row. On the idle state the holder can be null, hence the safe calls.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            viewHolder?.itemView?.alpha = 0.75f
        }
    }

}
