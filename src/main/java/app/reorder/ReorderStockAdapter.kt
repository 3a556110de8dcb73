/*
 * List adapter for the reorder screen. It inflates reorder_stock_item through data binding, binds
 * each StockPositionModel into its row, and diffs items with StockPositionDiffCallback. Each row's
 * logo image gets a touch listener that receives this adapter and the row's holder.
 */
package app.reorder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import com.welmebex.android.R
import app.databinding.StockPositionBinding
import com.welmebex.android.models.StockPositionModel

class ReorderStockAdapter(val startDragging: StartDragHandler) :
    ListAdapter<StockPositionModel, ReorderViewHolder>(StockPositionDiffCallback) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReorderViewHolder {
        val binding =
            DataBindingUtil.inflate<StockPositionBinding>(
                LayoutInflater.from(parent.context),
                R.layout.reorder_stock_item,
                parent,
                false,
                DataBindingUtil.getDefaultComponent()
            )
        return ReorderViewHolder(binding).also {
            // The listener is attached once per holder at creation, not on each bind.
            it.binding.logoImage.setOnTouchListener(BindingTouchListener(1, this, it))
        }
    }


    override fun onBindViewHolder(holder: ReorderViewHolder, position: Int) {
        // getItem reads from the list last passed to submitList.
        holder.binding.setPosition(getItem(position))
    }

}
