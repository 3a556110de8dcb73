/*
 * View holder for a plain news row. It builds one running white spinner per holder in init, then
 * binds each item, the shared time observable and a click listener in bind. The click listener
 * uses mode 0 and forwards the bound item to the adapter's handler.
 */
package newslist

import android.graphics.Color
import androidx.databinding.ObservableField
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.databinding.NewsListItemBinding
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.ui.dpToPx

class NewsItemViewHolder(val binder: NewsListItemBinding) : NewsListItemViewHolder(binder.getRoot()) {
    init {
        // White 30dp spinner handed to the item layout
        val drawable = CircularProgressDrawable(itemView.context)
        drawable.setStyle(CircularProgressDrawable.DEFAULT)
        drawable.setColorSchemeColors(Color.WHITE)
        drawable.setBounds(0, 0, 30.dpToPx.toInt(), 30.dpToPx.toInt())
        drawable.start()
        binder.setDrawable(drawable)
    }

    override fun bind(item: BaseNewsListModel, clickHandler: (BaseNewsListModel) -> Unit, lastVisible: Int, nowTime: ObservableField<*>) {
        // Throws ClassCastException for any model that is not a news item.
        val model = item as BaseNewsListModel.NewsListItemModel
        binder.setItem(model)
        binder.setObservable(nowTime)
        // A new listener is set on every bind, so it always carries the item currently shown.
        itemView.setOnClickListener(ItemClickListener(clickHandler, item, 0))
    }
}
