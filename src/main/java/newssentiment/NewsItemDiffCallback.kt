/*
 * Tells the list differ that two news items are the same entry when their headline URLs match, and
 * that an entry is unchanged when the two items are equal. Items that share a URL count as one
 * entry.
 */
package newssentiment

import androidx.recyclerview.widget.DiffUtil
import com.welmebex.android.models.NewsItemEntity

object NewsItemDiffCallback : DiffUtil.ItemCallback<NewsItemEntity>() {
    override fun areItemsTheSame(
        oldItem: NewsItemEntity,
        newItem: NewsItemEntity
    ): Boolean {
        return oldItem.headlineUrl == newItem.headlineUrl
    }

    override fun areContentsTheSame(
        oldItem: NewsItemEntity,
        newItem: NewsItemEntity
    ): Boolean {
        return oldItem == newItem
    }
}
