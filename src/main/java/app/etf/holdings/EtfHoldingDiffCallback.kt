/*
 * Diff rules for paged holdings: rows match by ticker, so two holdings sharing a ticker count as
 * one item, and redraw when equality differs.
 */
package app.etf.holdings

import androidx.recyclerview.widget.DiffUtil
import com.welmebex.android.models.EtfHoldingModel

object EtfHoldingDiffCallback : DiffUtil.ItemCallback<EtfHoldingModel>() {

    override fun areItemsTheSame(oldItem: EtfHoldingModel, newItem: EtfHoldingModel): Boolean {
        return oldItem.ticker == newItem.ticker
    }

    override fun areContentsTheSame(
        oldItem: EtfHoldingModel,
        newItem: EtfHoldingModel
    ): Boolean {
        return oldItem == newItem
    }
}
