/*
 * Shows one donut chart row per model in the list; binding sets the row's chart model and passes
 * its fullData sections to that holder's own legend adapter.
 */
package app.etf.holdings

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EtfHoldingChartBindingBase
import com.welmebex.android.models.EtfHoldingChartModel
import com.welmebex.android.ui.layoutInflater

class EtfDonutChartSingleLineAdapter
(private val items: ArrayList<EtfHoldingChartModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as EtfDonutChartSingleLineHolder
        val item = items[position]

        holder.binder.chartModel = item
        // submitList diffs against the sections the recycled holder showed before, so only changed
        // legend rows rebind.
        holder.legendAdapter.submitList(item.fullData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.layoutInflater
        val binding = EtfHoldingChartBindingBase.inflate(inflater, parent, false)
        return EtfDonutChartSingleLineHolder(binding)
    }
}
