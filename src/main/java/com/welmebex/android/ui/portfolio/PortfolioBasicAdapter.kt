/*
 * Shows a list of SimpleStockRow items in RecyclerView rows, and DiffUtil works out changes by
 * comparing ticker and equality. A full bind sets the row, view model, lifecycle owner and click
 * listeners. When DiffUtil reports a changed row, it produces a ChangePayload, and the
 * three-argument bind then replaces only the stock in the binding. portfolioViewModel and
 * lifecycleOwner are lateinit, so both must be assigned before the first row is bound.
 */
package com.welmebex.android.ui.portfolio

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.databinding.StockItemBasicBinding
import com.welmebex.android.models.SimpleStockRow
import com.welmebex.android.ui.ChangePayload

class PortfolioBasicAdapter : ListAdapter<SimpleStockRow, PortfolioBasicAdapter.StockSimpleVH>(StocksDiffUtil()) {

    class StockSimpleVH(val binder: StockItemBasicBinding ) : RecyclerView.ViewHolder(binder.root)

    lateinit var portfolioViewModel: PortfolioViewModel
    lateinit var lifecycleOwner: LifecycleOwner
    var onItemClick: ((String, View) -> Unit)? = null
    var onDiffClick: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockSimpleVH {
        Log.d("PortfolioBasicAdapter", "createViewHolder")
        return StockSimpleVH(
            StockItemBasicBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent, false
            )
        )
    }

    /**
     * With no payloads, the super call ends up in the full bind below. Otherwise only the first
     * payload is read, and a payload that is not a ChangePayload leaves the row unchanged.
     */
    override fun onBindViewHolder(holder: StockSimpleVH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Partial rebind: only the changed row data is pushed into the binding
            val payload = payloads[0] as? ChangePayload<*>
            if (payload != null) {
                holder.binder.stock = payload.newItem as SimpleStockRow?
            }
        }
    }

    override fun onBindViewHolder(holder: StockSimpleVH, position: Int) {
        holder.binder.lifecycleOwner = lifecycleOwner

        val stock = getItem(position)

        with(holder.binder) {
            this.stock = stock
            viewModel = portfolioViewModel
            tvStockValueChange.setOnClickListener {
                Log.d("PortfolioBasicAdapter", "onStockDiff clicked")
                onDiffClick?.invoke()
            }
            // Holders are recycled, so rows with a null stock or a false notFundOrNone have their
            // listener cleared; otherwise they would keep the handler from an earlier row.
            if (stock != null && stock.notFundOrNone) {
                root.setOnClickListener {
                    onItemClick?.invoke(stock.ticker, holder.binder.tvTicker)
                }
            } else {
                root.setOnClickListener(null)
            }

        }
    }

    /**
     * Rows with the same ticker count as one item. When its contents differ, getChangePayload
     * wraps both versions, which sends the update through the partial bind.
     */
    class StocksDiffUtil : DiffUtil.ItemCallback<SimpleStockRow>() {

        override fun areItemsTheSame(oldItem: SimpleStockRow, newItem: SimpleStockRow): Boolean {
            return oldItem.ticker == newItem.ticker
        }

        override fun areContentsTheSame(oldItem: SimpleStockRow, newItem: SimpleStockRow): Boolean {
            return oldItem == newItem
        }

        override fun getChangePayload(oldItem: SimpleStockRow, newItem: SimpleStockRow): Any {
            return ChangePayload(oldItem, newItem)
        }
    }
}
