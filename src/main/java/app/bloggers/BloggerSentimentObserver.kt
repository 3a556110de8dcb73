/*
 * Feeds a MediatorLiveData of predictions from several sources. Whatever arrives, be it an opinion
 * model, a prediction list or a premium flag, each action code reruns
 * BloggerSentimentViewModel.filterOpinions with the same data and view model.
 */
package app.bloggers

import androidx.lifecycle.MediatorLiveData
import com.welmebex.android.models.BloggerOpinionModel
import com.welmebex.android.models.BloggerPrediction
import com.welmebex.android.ui.stockdetails.bloggerssentiment.BloggerSentimentViewModel

class BloggerSentimentObserver(
    private val data: MediatorLiveData<List<BloggerPrediction>?>,
    private val viewModel: BloggerSentimentViewModel,
    private val action: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (action) {
            // Each branch casts the incoming value to the type its source emits. A value of
            // another type throws before filtering runs.
            0 -> {
                (p1 as BloggerOpinionModel?)
                BloggerSentimentViewModel.filterOpinions(data, viewModel)
            }

            1, 2 -> {
                val predictions = p1 as List<*>?
                BloggerSentimentViewModel.filterOpinions(data, viewModel)
            }

            else -> {
                val isPremium = p1 as Boolean?
                BloggerSentimentViewModel.filterOpinions(data, viewModel)
            }
        }
    }
}
