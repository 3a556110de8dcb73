/*
 * Shows one row per portfolio through a ListAdapter that diffs new lists with the shared
 * PortfolioStockDiffCallback; each row binds its model, and a tap hands that model to onItemClick.
 */
package app.addstock

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PortfolioToAddStockBinding as PortfolioToAddStockRowBinding
import com.welmebex.android.models.PortfolioToAddStockModel
import com.welmebex.android.ui.inflater

class PortfolioStockAdapter(
    val onItemClick: (PortfolioToAddStockModel) -> Unit
) : ListAdapter<PortfolioToAddStockModel, PortfolioStockViewHolder>(PortfolioStockDiffCallback.instance) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PortfolioStockViewHolder {
        val binding = PortfolioToAddStockRowBinding.inflate(parent.inflater(), parent, false)
        val holder = PortfolioStockViewHolder(binding)
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, not when the holder is created, so it
            // follows later list updates; NO_POSITION during a removal or pending layout drops the
            // tap.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onItemClick(getItem(position))
        }
        return holder
    }

    override fun onBindViewHolder(holder: PortfolioStockViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setStockModel(item)
        // Rows flagged isUserWatchlist are disabled, and Android does not fire the click listener
        // of a disabled view.
        holder.itemView.isEnabled = !item.isUserWatchlist
    }
}
