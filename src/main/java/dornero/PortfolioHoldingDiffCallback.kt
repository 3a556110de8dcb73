/*
 * Tells the list adapter how portfolio rows change: item identity, content equality and the
 * payload used for partial rebinds.
 */
package dornero

import androidx.recyclerview.widget.DiffUtil
import com.welmebex.android.models.PortfolioDorneRoModel
import com.welmebex.android.ui.ValuePair

class PortfolioHoldingDiffCallback : DiffUtil.ItemCallback<PortfolioDorneRoModel>() {

    override fun areItemsTheSame(oldItem: PortfolioDorneRoModel, newItem: PortfolioDorneRoModel): Boolean {
        // A row is the same holding when both the ticker and the portfolio id match.
        return oldItem.ticker == newItem.ticker && oldItem.portfolioId == newItem.portfolioId
    }

    override fun areContentsTheSame(oldItem: PortfolioDorneRoModel, newItem: PortfolioDorneRoModel): Boolean {
        return oldItem == newItem
    }


    override fun getChangePayload(oldItem: PortfolioDorneRoModel, newItem: PortfolioDorneRoModel): Any? {
        // The pair holds the old item and then the new one; the adapter's partial bind reads the
        // new one.
        return ValuePair(oldItem, newItem)
    }
}
