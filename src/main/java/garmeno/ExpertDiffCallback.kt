/*
 * Treats rows with the same expertUID as the same item and compares full equality for content, so
 * changed fields rebind in place.
 */
package garmeno

import androidx.recyclerview.widget.DiffUtil
import com.welmebex.android.models.ExpertListItemEntity

class ExpertDiffCallback : DiffUtil.ItemCallback<ExpertListItemEntity>() {

    override fun areContentsTheSame(oldItem: ExpertListItemEntity, newItem: ExpertListItemEntity): Boolean =
        oldItem == newItem

    override fun areItemsTheSame(oldItem: ExpertListItemEntity, newItem: ExpertListItemEntity): Boolean =
        oldItem.expertUID == newItem.expertUID

}
