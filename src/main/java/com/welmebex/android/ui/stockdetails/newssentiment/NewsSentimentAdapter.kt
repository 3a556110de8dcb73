/*
 * Shows a list of news items in a RecyclerView and passes the tapped item's headline URL to the
 * callback given by the caller. List updates are diffed by headline URL. The click listener is
 * attached once, when a holder is created, and finds its item by the adapter position at tap time,
 * so rebinding a reused holder never needs to attach it again.
 */
package com.welmebex.android.ui.stockdetails.newssentiment

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.databinding.NewsItemBinding
import com.welmebex.android.models.NewsItemEntity
import com.welmebex.android.ui.inflater
import com.welmebex.android.ui.portfolio.setTimeAgoText

class NewsSentimentAdapter(
    val onItemClickAction: (String) -> Unit
) : ListAdapter<NewsItemEntity, NewsSentimentAdapter.NewsItemHolder>(NewsDiffer) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsItemHolder {
        val binding = NewsItemBinding.inflate(
            parent.inflater(), parent, false
        )
        val holder = NewsItemHolder(binding)
        // The position is read at tap time rather than captured at creation, because holders are
        // reused for other rows. NO_POSITION, seen while a row is being removed or laid out, skips
        // the callback.
        holder.itemView.setOnClickListener {
            val pos = holder.absoluteAdapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                val item = getItem(pos)
                onItemClickAction(item.headlineUrl)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: NewsItemHolder, position: Int) {
        val item = getItem(position)
        // Passing true hides the ticker in every row this adapter binds.
        holder.bind(item, true)
    }

    object NewsDiffer : DiffUtil.ItemCallback<NewsItemEntity>() {
        override fun areItemsTheSame(
            oldItem: NewsItemEntity, newItem: NewsItemEntity
        ): Boolean {
            // The headline URL is the identity key, so two items sharing a URL are treated as one
            // row that gets moved or updated.
            return oldItem.headlineUrl == newItem.headlineUrl
        }

        override fun areContentsTheSame(
            oldItem: NewsItemEntity, newItem: NewsItemEntity
        ): Boolean {
            // Any difference under NewsItemEntity's equals rebinds that row.
            return oldItem == newItem
        }
    }

    class NewsItemHolder(private val binding: NewsItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NewsItemEntity, hideTicker: Boolean) {
            binding.apply {
                tvNewsTicker.isVisible = !hideTicker
                if (!hideTicker) {
                    tvNewsTicker.text = item.stockTicker
                }

                tvNewsHeadline.text = item.headline
                tvNewsItemTime.setTimeAgoText(item.date)
                tvNewsSource.text = item.newsSource
            }
        }
    }
}
