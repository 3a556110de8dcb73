package app.addstock

import androidx.recyclerview.widget.DiffUtil
import com.welmebex.android.models.PortfolioToAddStockModel

/**
 * Rows are matched by portfolio id. A matched row is redrawn only when the whole model differs by
 * equals.
 */
internal class PortfolioStockDiffCallback : DiffUtil.ItemCallback<PortfolioToAddStockModel>() {
    override fun areContentsTheSame(oldItem: PortfolioToAddStockModel, newItem: PortfolioToAddStockModel): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: PortfolioToAddStockModel, newItem: PortfolioToAddStockModel): Boolean {
        return oldItem.id == newItem.id
    }

    companion object {
        /**
         * Holds no state, so one shared instance serves every adapter.
         */
        val instance = PortfolioStockDiffCallback()
    }
}
