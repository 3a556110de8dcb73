/*
 * Shows BloggerPrediction items in BloggerPredictionBinding3 rows, matched by id through
 * PredictionDiff. Each row holder gets a ClickDispatchListener with the code 26, the holder and
 * this adapter, set once when the holder is created.
 */
package app.bloggers

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.welmebex.android.models.BloggerPrediction
import com.welmebex.android.ui.inflater
import app.ui.clicks.ClickDispatchListener
import app.databinding.BloggerPredictionBinding3

class InsiderPredictionAdapter(val onInsiderClicked: BloggerSentimentCallback) :
    ListAdapter<BloggerPrediction, PredictionRowViewHolder>(PredictionDiff) {

    override fun onBindViewHolder(holder: PredictionRowViewHolder, position: Int) {
        // The holder exposes its binding as binder. Binding only swaps the prediction and leaves
        // the click listener in place.
        holder.binder.setPrediction(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PredictionRowViewHolder {
        return PredictionRowViewHolder(
            BloggerPredictionBinding3.inflate(
                parent.inflater(),
                parent,
                false
            )
        ).apply {
            itemView.setOnClickListener(
                ClickDispatchListener(26, this, this@InsiderPredictionAdapter))
        }
    }
}
