/*
 * View holder for a news row whose binding takes a spinner icon, a bookmark flag, the news item
 * and the shared time observable. The init block builds and starts the spinner and sets the
 * bookmark flag once per holder. bind only swaps the item and the time observable.
 */
package newslist

import android.graphics.Color
import androidx.databinding.ObservableField
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.databinding.NewsListItemBinding3
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.ui.dpToPx

class LoadingItemViewHolder(val binder: NewsListItemBinding3, showSaveIcon: Boolean) : NewsListItemViewHolder(binder.getRoot()) {
    init {
        // White 30dp spinner handed to the item layout
        val drawable = CircularProgressDrawable(itemView.context)
        drawable.setStyle(CircularProgressDrawable.DEFAULT)
        drawable.setColorSchemeColors(Color.WHITE)
        drawable.setBounds(0, 0, 30.dpToPx.toInt(), 30.dpToPx.toInt())
        drawable.start()
        binder.setIcon(drawable)
        // The flag comes from the constructor, so it stays the same across rebinds of this holder.
        binder.setIsBookmarked(showSaveIcon)
    }

    override fun bind(item: BaseNewsListModel, clickHandler: (BaseNewsListModel) -> Unit, lastVisible: Int, nowTime: ObservableField<*>) {
        // Throws ClassCastException if the adapter routes any other BaseNewsListModel subtype
        // here. No click listener is attached in bind.
        val itemView = item as BaseNewsListModel.NewsListItemModel
        binder.setNewsItem(itemView)
        binder.setObservableLabel(nowTime)
    }
}
