/*
 * DiffUtil rules for stock positions. Rows count as the same item when their tickers match. They
 * count as unchanged when the models compare equal with ==, so a changed model with the same
 * ticker is rebound in place.
 */
package app.reorder

import androidx.recyclerview.widget.DiffUtil
import com.welmebex.android.models.StockPositionModel

object StockPositionDiffCallback : DiffUtil.ItemCallback<StockPositionModel>() {

    override fun areItemsTheSame(oldItem: StockPositionModel, newItem: StockPositionModel)
            = oldItem.ticker == newItem.ticker

    override fun areContentsTheSame(oldItem: StockPositionModel, newItem: StockPositionModel)
            = oldItem == newItem
}
