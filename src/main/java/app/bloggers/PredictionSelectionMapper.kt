package app.bloggers

import com.welmebex.android.models.BloggerPrediction
import com.welmebex.android.ui.stockdetails.bloggerssentiment.BloggerSentimentViewModel

class PredictionSelectionMapper(private val viewModel: BloggerSentimentViewModel) :
    Function1<BloggerPrediction, Boolean> {
    /**
     * True when the prediction's ticker is selected in the rank filter.
     */
    override fun invoke(prediction: BloggerPrediction): Boolean = viewModel.rankFilter.isSelected(prediction.ticker)
}
