/*
 * Row holder that keeps the portfolio stock row binding so adapters can reach it.
 */
package app.portfolio2

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PortfolioStockRowBinding

class PortfolioStockViewHolder(val binding: PortfolioStockRowBinding) : RecyclerView.ViewHolder(
    binding.root)
