/*
 * Row holder whose own legend adapter is attached to holdingsList once at creation and reused by
 * every later bind.
 */
package app.etf.holdings

import androidx.recyclerview.widget.RecyclerView
import app.databinding.EtfHoldingChartBindingBase

class EtfDonutChartSingleLineHolder(val binder: EtfHoldingChartBindingBase) : RecyclerView.ViewHolder(binder.root) {

    val legendAdapter = EtfHoldingsLegendAdapter()

    init {
        binder.holdingsList.adapter = legendAdapter

    }
}
