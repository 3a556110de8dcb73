package cyrato.activity

import androidx.recyclerview.widget.DiffUtil
import com.welmebex.android.models.CyraToActivityListItem

internal object CyraToActivityDiffCallback : DiffUtil.ItemCallback<CyraToActivityListItem>() {
    /**
     * Rows count as the same row when their experts (uid) match.
     */
    override fun areItemsTheSame(
        oldItem: CyraToActivityListItem, newItem: CyraToActivityListItem
    ) = oldItem.uid == newItem.uid

    /**
     * Contents use full equality, so any changed field rebinds the row.
     */
    override fun areContentsTheSame(
        oldItem: CyraToActivityListItem, newItem: CyraToActivityListItem
    ) = oldItem == newItem

}
