package newssentiment

import androidx.lifecycle.MediatorLiveData
import com.welmebex.android.entities.SentimentRating
import com.welmebex.android.ui.stockdetails.newssentiment.NewsSentimentViewModel
import kotlin.jvm.internal.Lambda

/**
 * Observer shared by the mediator's sources: [sourceId] 0 receives the news list,
 * any other value the [SentimentRating]; each change rebuilds the mediator's value.
 */
class NewsSentimentCallback(
    private val viewModel: NewsSentimentViewModel,
    private val mediator: MediatorLiveData<*>,
    private val sourceId: Int
) : Lambda<Unit>(1), (Any?) -> Unit {
    /**
     * The value is only cast, never read. A sourceId paired with the wrong source throws
     * ClassCastException before the mediator is rebuilt.
     */
    override fun invoke(value: Any?) {
        when (sourceId) {
            0 -> {
                value as List<*>
                NewsSentimentViewModel.refreshMediator(viewModel, mediator)
            }
            else -> {
                value as SentimentRating
                NewsSentimentViewModel.refreshMediator(viewModel, mediator)
            }
        }
    }
}
