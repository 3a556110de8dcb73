/*
 * Tells ListAdapter how to diff also-bought rows: a matching ticker marks the same item, and full
 * equality decides whether the row must rebind.
 */
package app.ixnoza

import androidx.recyclerview.widget.DiffUtil
import com.welmebex.android.models.AlsoBoughtCellModel

object AlsoBoughtDiffCallback : DiffUtil.ItemCallback<AlsoBoughtCellModel>() {
    override fun areItemsTheSame(oldItem: AlsoBoughtCellModel, newItem: AlsoBoughtCellModel): Boolean {
        return oldItem.ticker == newItem.ticker
    }

    override fun areContentsTheSame(oldItem: AlsoBoughtCellModel, newItem: AlsoBoughtCellModel): Boolean {
        return oldItem == newItem
    }
}
