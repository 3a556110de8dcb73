/*
 * Wraps one portfolio row binding and exposes it so the adapter can set each row's model.
 */
package app.addstock

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PortfolioToAddStockBinding as PortfolioToAddStockRowBinding

class PortfolioStockViewHolder(val binding: PortfolioToAddStockRowBinding): RecyclerView.ViewHolder(binding.root)
