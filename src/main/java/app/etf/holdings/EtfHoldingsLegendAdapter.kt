/*
 * Legend list for one donut chart: each PieSection is bound straight into its row's item variable,
 * and submitList updates are diffed with EtfHoldingsLegendDiffCallback so only changed sections
 * rebind.
 */
package app.etf.holdings

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBinding
import app.ui.callbacks.PieSection
import com.welmebex.android.ui.layoutInflater

class EtfHoldingsLegendAdapter :
    ListAdapter<PieSection, RecyclerView.ViewHolder>(EtfHoldingsLegendDiffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Cast holds since onCreateViewHolder only creates EtfHoldingsLegendHolder.
        holder as EtfHoldingsLegendHolder
        holder.binder.item = getItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.layoutInflater
        val binding = ItemBinding.inflate(inflater, parent, false)
        return EtfHoldingsLegendHolder(binding)
    }


}
