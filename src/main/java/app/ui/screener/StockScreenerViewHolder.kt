/*
 * Holds a row's inflated binding so the adapter reaches its cells directly.
 */
package app.ui.screener

import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.databinding.StockScreenerRowBinding

class StockScreenerViewHolder(val binding: StockScreenerRowBinding)
    : RecyclerView.ViewHolder(binding.root)
