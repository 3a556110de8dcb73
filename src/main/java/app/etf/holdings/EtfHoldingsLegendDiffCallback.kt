/*
 * Legend sections match by label, so a changed value under the same label updates that row in
 * place instead of replacing it.
 */
package app.etf.holdings

import androidx.recyclerview.widget.DiffUtil
import app.ui.callbacks.PieSection

object EtfHoldingsLegendDiffCallback : DiffUtil.ItemCallback<PieSection>() {

    override fun areItemsTheSame(oldItem: PieSection, newItem: PieSection): Boolean {
        return oldItem.label == newItem.label
    }

    override fun areContentsTheSame(oldItem: PieSection, newItem: PieSection): Boolean {
        return oldItem == newItem
    }
}
