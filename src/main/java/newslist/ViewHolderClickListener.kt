/*
 * Click listener for a LoadingItemViewHolder that looks up the item at click time and sends it
 * either to the adapter's news-click callback (position 0) or to adapterHelper along with a
 * context (any other value).
 */
package newslist

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class ViewHolderClickListener(private val holder: LoadingItemViewHolder, private val adapter: NewsListAdapter, private val position: Int) : View.OnClickListener {
    public override fun onClick(v: View) {
        when (position) {
            0 -> {
                // The holder's current adapter position is read when the click happens, so it
                // stays right after the list shifts. Clicks while the position is NO_POSITION are
                // dropped.
                val currentPosition = holder.getAbsoluteAdapterPosition()
                if (currentPosition != RecyclerView.NO_POSITION) {
                    // A null result from peek means no item is loaded at that position, and the
                    // click is ignored.
                    val item = adapter.peek(currentPosition)
                    if (item != null) {
                        adapter.onNewsItemClicked.invoke(item)
                    }
                }
            }
            else -> {
                val currentPosition = holder.getAbsoluteAdapterPosition()
                if (currentPosition != RecyclerView.NO_POSITION) {
                    val item = adapter.peek(currentPosition)
                    if (item != null) {
                        adapter.adapterHelper.invoke(item, holder.itemView.context)
                    }
                }
            }
        }
    }
}
