/*
 * Holder that only exposes the smart score chart binding to its adapter.
 */
package app.etf.holdings

import androidx.recyclerview.widget.RecyclerView
import app.databinding.EtfHoldingChartBinding2

class EtfDonutChartSmartScoreHolder(
    val binder: EtfHoldingChartBinding2
) : RecyclerView.ViewHolder(binder.root)
