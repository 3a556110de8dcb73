/*
 * Tells DiffUtil how to match items between two news-list snapshots. Items match by id for news
 * entries and by promotion type for promotions. When matched items differ in contents, the row is
 * rebound.
 */
package newslist

import androidx.recyclerview.widget.DiffUtil
import com.welmebex.android.models.BaseNewsListModel

object NewsDiffCallback : DiffUtil.ItemCallback<BaseNewsListModel>() {
    public override fun areItemsTheSame(oldItem: BaseNewsListModel, newItem: BaseNewsListModel): Boolean {
        // A news item is never the same item as a promotion, so a mixed pair always yields false.
        return if (newItem is BaseNewsListModel.NewsListItemModel && oldItem is BaseNewsListModel.NewsListItemModel) {
            oldItem.id == newItem.id
        } else newItem is BaseNewsListModel.PromotionListItemModel && oldItem is BaseNewsListModel.PromotionListItemModel && oldItem.type == newItem.type
    }

    public override fun areContentsTheSame(oldItem: BaseNewsListModel, newItem: BaseNewsListModel): Boolean {
        // Uses equals, so the result depends on how the model types define equality.
        return oldItem == newItem
    }
}
