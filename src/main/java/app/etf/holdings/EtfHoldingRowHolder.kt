/*
 * Holder exposing one holdings table row's binding to EtfHoldingsAdapter.
 */
package app.etf.holdings

import androidx.recyclerview.widget.RecyclerView
import app.databinding.EtfTickerScreenerBinding

class EtfHoldingRowHolder(val binder: EtfTickerScreenerBinding) :
    RecyclerView.ViewHolder(binder.root) {

}
