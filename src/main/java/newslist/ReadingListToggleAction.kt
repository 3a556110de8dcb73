/*
 * Toggles a news item's saved state through the adapter's reading-list provider and shows a short
 * toast saying whether it was added or removed. Promotions and other non-news models are ignored.
 */
package newslist

import android.content.Context
import android.widget.Toast
import com.welmebex.android.R
import com.welmebex.android.models.BaseNewsListModel

class ReadingListToggleAction(private val adapter: NewsListAdapter) : (BaseNewsListModel, Context) -> Unit {
    public override operator fun invoke(item: BaseNewsListModel, context: Context) {
        if (item is BaseNewsListModel.NewsListItemModel) {
            // Read before the toggle, so a false or null saved value means the item is being
            // added.
            val added = item.isSaved.value != true
            adapter.readingListProvider.toggleSaved(item)
            Toast.makeText(context, context.getString(if (added) R.string.reading_list_added else R.string.reading_list_removed), Toast.LENGTH_SHORT).show()
        }

    }
}
