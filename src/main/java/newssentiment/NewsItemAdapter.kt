/*
 * Shows news items in a RecyclerView. onCreateViewHolder inflates the item layout, binds its four
 * text views by hand and attaches a click listener. onBindViewHolder fills in the headline, time
 * and source for each position. Clicks pass the item's headline URL to the NewsUrlClickHandler,
 * and list updates are diffed with NewsItemDiffCallback.
 */
package newssentiment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.welmebex.android.databinding.NewsItemBinding
import com.welmebex.android.ui.setTextFromDate
import com.welmebex.android.R
import com.welmebex.android.models.NewsItemEntity
import com.welmebex.android.ui.inflater

class NewsItemAdapter(
    val onItemClickAction: NewsUrlClickHandler
    ) : ListAdapter<NewsItemEntity, NewsItemViewHolder>(NewsItemDiffCallback) {

    override fun onBindViewHolder(holder: NewsItemViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            // The ticker label is hidden on every row, so only the headline, time and source are
            // shown.
            tvNewsTicker.visibility = View.GONE
            tvNewsHeadline.text = item.headline
            tvNewsItemTime.setTextFromDate(item.date)
            tvNewsSource.text = item.newsSource
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NewsItemViewHolder {
        val view = parent.inflater().inflate(R.layout.news_item, parent, false)
        // missingId records which lookup is in progress, so the exception below names the child
        // view that was absent. For example, if tvNewsSource is missing, missingId holds
        // R.id.tvNewsSource.
        var missingId = R.id.tvNewsHeadline
        val tvNewsHeadline = ViewBindings.findChildViewById<TextView>(view, R.id.tvNewsHeadline)
        if (tvNewsHeadline != null) {
            missingId = R.id.tvNewsItemTime
            val tvNewsItemTime = ViewBindings.findChildViewById<TextView>(view, R.id.tvNewsItemTime)
            if (tvNewsItemTime != null) {
                missingId = R.id.tvNewsSource
                val tvNewsSource = ViewBindings.findChildViewById<TextView>(view, R.id.tvNewsSource)
                if (tvNewsSource != null) {
                    missingId = R.id.tvNewsTicker
                    val tvNewsTicker = ViewBindings.findChildViewById<TextView>(view, R.id.tvNewsTicker)
                    if (tvNewsTicker != null) {
                        val binding = NewsItemBinding(view as ConstraintLayout, tvNewsHeadline, tvNewsItemTime, tvNewsSource, tvNewsTicker)
                        val holder = NewsItemViewHolder(binding)
                        holder.itemView.setOnClickListener {
                            // The position is read when the click happens, not when the row is
                            // bound, so the item used is the one currently shown after any list
                            // changes. NO_POSITION, as during a pending removal, makes the click
                            // do nothing.
                            val position = holder.bindingAdapterPosition
                            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                            val item = getItem(position)
                            onItemClickAction.invoke(item.headlineUrl)
                        }
                        return holder
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
