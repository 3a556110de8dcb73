/*
 * Tells ListAdapter how to diff correlation items. A matching ticker means the same row, and full
 * equality decides whether that row must be rebound.
 */
package app.calnelor

import androidx.recyclerview.widget.DiffUtil
import com.welmebex.android.models.CryptoCorrelationItem

object CryptoCorrelationItemDiff : DiffUtil.ItemCallback<CryptoCorrelationItem>() {

    override fun areItemsTheSame(oldItem: CryptoCorrelationItem, newItem: CryptoCorrelationItem): Boolean = oldItem.ticker == newItem.ticker
    override fun areContentsTheSame(oldItem: CryptoCorrelationItem, newItem: CryptoCorrelationItem): Boolean = oldItem == newItem
    }
