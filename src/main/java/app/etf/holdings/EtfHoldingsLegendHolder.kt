/*
 * Holder exposing a legend row's binding to EtfHoldingsLegendAdapter.
 */
package app.etf.holdings

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBinding

class EtfHoldingsLegendHolder(val binder: ItemBinding) :
    RecyclerView.ViewHolder(binder.root)
