/*
 * View holder that keeps the row's StockPositionBinding for the adapter to bind and wire up.
 */
package app.reorder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.StockPositionBinding

class ReorderViewHolder( val binding : StockPositionBinding) : RecyclerView.ViewHolder(binding.root)
