package app.bloggers

import com.welmebex.android.models.BloggerPrediction
import com.welmebex.android.ui.stockdetails.bloggerssentiment.BloggerSentimentViewModel

class PredictionSelectionMapper(private val viewModel: BloggerSentimentViewModel) :
    Function1<BloggerPrediction, Boolean> {
    /**
     * True when the rank filter holds the prediction's blogger ranking.
     */
    override fun invoke(prediction: BloggerPrediction): Boolean = viewModel.rankFilter.containsRank(prediction.stars)
}
