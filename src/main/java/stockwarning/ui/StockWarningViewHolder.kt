/*
 * Holds an inflated stock-warning binding so the adapter can rebind the same row views.
 */
package stockwarning.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.StockWarningBinding

class StockWarningViewHolder(val binding: StockWarningBinding) :
    RecyclerView.ViewHolder(binding.root) {
}
