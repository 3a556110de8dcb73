/*
 * Shows BloggerPrediction items in a RecyclerView, diffing submitted lists with PredictionIdDiff
 * so rows match by key. Each row inflates a BloggerPredictionBinding, and binding sets the item's
 * prediction on it. Clicks go to a ClickDispatchListener built with the code 27, the holder and
 * this adapter.
 */
package app.bloggers

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.welmebex.android.models.BloggerPrediction
import com.welmebex.android.ui.inflater
import app.ui.clicks.ClickDispatchListener
import app.databinding.BloggerPredictionBinding

class BloggerPredictionAdapter(val onItemClickAction: BloggerSentimentCallback) :
    ListAdapter<BloggerPrediction, BloggerPredictionViewHolder>(PredictionIdDiff) {

    override fun onBindViewHolder(holder: BloggerPredictionViewHolder, position: Int) {
        // getItem reads from the list last passed to submitList. Each bind replaces the prediction
        // on the reused binding.
        holder.binding.setPrediction(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BloggerPredictionViewHolder {
        return BloggerPredictionViewHolder(
            BloggerPredictionBinding.inflate(
                parent.inflater(),
                parent,
                false
            )
        ).apply {
            // The listener is attached once, when the holder is created, rather than on every
            // bind. That is why it receives the holder and not a position.
            itemView.setOnClickListener(
                ClickDispatchListener(27, this, this@BloggerPredictionAdapter)
            )
        }
    }
}
