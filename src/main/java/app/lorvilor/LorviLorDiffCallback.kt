/*
 * Rows count as the same item only when uid, value, share count and date all match; their contents
 * are compared by full equality.
 */
package app.lorvilor

import androidx.recyclerview.widget.DiffUtil
import com.welmebex.android.models.LorviLor

object LorviLorDiffCallback : DiffUtil.ItemCallback<LorviLor>() {
    override fun areContentsTheSame(
        oldItem: LorviLor,
        newItem: LorviLor
    ) = oldItem == newItem

    override fun areItemsTheSame(
        oldItem: LorviLor,
        newItem: LorviLor
    ) = oldItem.uid == newItem.uid &&
            oldItem.value == newItem.value &&
            oldItem.numberOfShares == newItem.numberOfShares &&
            oldItem.date == newItem.date
}
