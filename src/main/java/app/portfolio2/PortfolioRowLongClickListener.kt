/*
 * Long-click listener shared by two row types. Action 0 handles portfolio stock rows in the basic
 * adapter, and any other value handles stock rows in the detailed adapter. Both branches look up
 * the row model at the holder's current position. They then show the stock popup menu with the
 * adapter's menu callback and a SwitchLambda.
 */
package app.portfolio2

import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.models.PortfolioStockRow
import app.ui.lambda.SwitchLambda
import app.databinding.SectionBinding

class PortfolioRowLongClickListener(
    private val holder: RecyclerView.ViewHolder,
    private val adapter: ListAdapter<*,*>,
    private val action: Int
    ) : View.OnLongClickListener  {

    override fun onLongClick(v: View): Boolean {
        return when(action) {
            0 -> {
                val viewHolder = holder as PortfolioStockViewHolder
                val detailedAdapter = adapter as PortfolioBasicAdapter
                val position = viewHolder.absoluteAdapterPosition
                // A holder that is not currently bound, for example during removal, reports
                // NO_POSITION. Returning false leaves the long click unconsumed.
                if (position == RecyclerView.NO_POSITION) {
                    return false
                }
                val model: PortfolioStockRow = detailedAdapter.getItem(position)
                showStockPopupMenu(v, model, detailedAdapter.onMenuClicked as (PortfolioStockRow, MenuItem) -> Boolean, SwitchLambda(v, 22) as (Boolean) -> Unit)
                true
            }
            else -> {
                val viewHolder = holder as StockRowViewHolder
                val detailedAdapter = adapter as DetailedStockAdapter
                val position = viewHolder.absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return false
                }
                // The menu anchors to the label view inside the section body rather than to the
                // pressed view.
                val menuView = (viewHolder.binding.bodyView as SectionBinding).labelView
                val model: PortfolioStockRow = detailedAdapter.getItem(position)
                showStockPopupMenu(menuView, model, detailedAdapter.onMenuClicked, SwitchLambda(viewHolder.itemView, 22) as (Boolean) -> Unit)
                true
            }
        }
    }
}
