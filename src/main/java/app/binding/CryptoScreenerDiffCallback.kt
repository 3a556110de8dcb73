/*
 * Tells the list diff which crypto screener rows are the same coin and which have changed. Rows
 * are matched by ticker, and their content is compared as whole models.
 */
package app.binding

import androidx.recyclerview.widget.DiffUtil
import com.welmebex.android.models.CryptoScreenerModel
import com.welmebex.android.ui.ValuePair

object CryptoScreenerDiffCallback : DiffUtil.ItemCallback<CryptoScreenerModel>() {
    override fun areContentsTheSame(
        oldItem: CryptoScreenerModel,
        newItem: CryptoScreenerModel
    ) = oldItem == newItem

    /**
     * Rows with the same ticker count as one item even when other fields differ, so a new price
     * updates the row in place rather than removing and inserting it.
     */
    override fun areItemsTheSame(
        oldItem: CryptoScreenerModel,
        newItem: CryptoScreenerModel
    ) = oldItem.ticker == newItem.ticker

    // Only a price change produces a payload
    override fun getChangePayload(
        oldItem: CryptoScreenerModel,
        newItem: CryptoScreenerModel
    ): Any? = if (oldItem.price != newItem.price) {
        // The payload carries both models so the row can compare the prices. Any other content
        // change gets a null payload and a full rebind.
        ValuePair(oldItem, newItem)
    } else null

    /**
     * The callback itself, under the name its adapter reads.
     */
    val instance: CryptoScreenerDiffCallback
        get() = this
}
