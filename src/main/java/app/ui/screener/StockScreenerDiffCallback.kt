/*
 * Rows keep their identity by ticker, and any difference under the model's equals counts as
 * changed content. A change to price, priceChange or percentChange yields a ValuePair of the old
 * and new models as the payload, and any other change yields no payload.
 */
package app.ui.screener

import androidx.recyclerview.widget.DiffUtil
import com.welmebex.android.models.StockScreenerItemModel
import com.welmebex.android.ui.ValuePair

object StockScreenerDiffCallback : DiffUtil.ItemCallback<StockScreenerItemModel>() {

        override fun areItemsTheSame(
            oldItem: StockScreenerItemModel,
            newItem: StockScreenerItemModel
        ) : Boolean = oldItem.ticker == newItem.ticker

        override fun areContentsTheSame(
            oldItem: StockScreenerItemModel,
            newItem: StockScreenerItemModel
        ) : Boolean = oldItem == newItem

        override fun getChangePayload(oldItem: StockScreenerItemModel, newItem: StockScreenerItemModel): Any? {

            val isPriceChanged = oldItem.price != newItem.price
                    || oldItem.priceChange != newItem.priceChange
                    || oldItem.percentChange != newItem.percentChange

            return when {
                // The adapter overrides only the two-argument bind, so a payload still leads to a
                // full rebind.
                isPriceChanged -> ValuePair(oldItem, newItem)
                else -> null
            }
        }
    }
