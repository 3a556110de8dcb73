/*
 * Binds stock-warning models into RecyclerView rows through StockWarningBinding. The items list is
 * a plain var that this adapter replaces or reads without notifying any change itself. Each bind
 * hands the model to the binding and enables the row only when the warning is valid for its stock
 * type. Clicks on a row go to a ClickDispatchListener built from the holder and this adapter.
 */
package stockwarning.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.portfolio2.StockPageNavigator
import app.ui.clicks.ClickDispatchListener
import com.welmebex.android.models.StockWarningModel
import com.welmebex.android.ui.inflater
import app.databinding.StockWarningBinding

class StockWarningAdapter(
    val onItemClick: StockPageNavigator,
    val threshold: Int?
) :
    RecyclerView.Adapter<StockWarningViewHolder>() {

    private val tag = StockWarningAdapter::class.simpleName

    /**
     * Positions passed to onBindViewHolder index directly into this list, so it must match the
     * count the RecyclerView was last told about.
     */
    var items = listOf<StockWarningModel>()

    override fun getItemCount(): Int = items.size


    override fun onBindViewHolder(holder: StockWarningViewHolder, position: Int) {
        val item = items[position]
        holder.binding.setStockWarning(item)
        // Disabling the root row view greys out rows whose warning does not apply to the stock
        // type.
        holder.binding.root.isEnabled = item.isValidForStockType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockWarningViewHolder {
        val inflater = parent.inflater()
        return StockWarningBinding.inflate(inflater,parent, false).run {
            val holder = StockWarningViewHolder(this)

            // The listener is attached once when the holder is created, not on every bind.
            holder.itemView.setOnClickListener(
                ClickDispatchListener(16, holder, this@StockWarningAdapter)
            )
            holder
        }
    }
}
