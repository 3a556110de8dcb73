/*
 * Holder for one popular comparison row; it exposes its binding so the adapter can set the row
 * text.
 */
package app.comparison.search

import androidx.recyclerview.widget.RecyclerView
import app.databinding.NewsEndOfFeedItemBinding

internal class PopularComparisonViewHolder(
    val binder: NewsEndOfFeedItemBinding
) : RecyclerView.ViewHolder(binder.root)
