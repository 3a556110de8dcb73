/*
 * Function object that starts a drag of the given row on the fragment's itemTouchHelper, reading
 * the helper on each call.
 */
package app.reorder

import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.ui.portfolio.reorder.PortfolioReorderFragment

class StartDragHandler(private val def: PortfolioReorderFragment) : (RecyclerView.ViewHolder) -> Unit {
    override fun invoke(p1: RecyclerView.ViewHolder) {
        def.itemTouchHelper.startDrag(p1)
    }
}
