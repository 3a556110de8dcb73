/*
 * Loads sentiment and then news for a ticker into the view model's LiveData, one suspending
 * repository call after the other. A missing ticker or company name becomes "N/A", and missing
 * numbers stay null. Both writes use setValue, which LiveData allows only on the main thread, so
 * this function must resume there.
 */
package newssentiment

import androidx.lifecycle.MutableLiveData
import app.api.getBodyOrReport
import app.binding.SwitchLambda
import com.welmebex.android.models.NewsItemEntity
import com.welmebex.android.models.NewsSentimentModel
import com.welmebex.android.ui.stockdetails.newssentiment.NewsSentimentViewModel

class NewsSentimentLoad {
    companion object {
        internal suspend fun NewsSentimentViewModel.loadNewsSentiment(
            ticker: String
        ) {
            // The eighth argument is 1 minus the sector bullish share, so 0.6 gives about 0.4. The
            // tenth argument passes the same share again.
            repository.getNewsSentiment(ticker)
                .let {
                    (newsData as MutableLiveData<NewsSentimentModel>).setValue(
                        NewsSentimentModel(
                            it?.ticker ?: "N/A",
                            it?.companyName ?: "N/A",
                            it?.buzz?.articlesInLastWeek,
                            it?.buzz?.weeklyAverage,
                            it?.sentiment?.bullishPercent?.toFloat(),
                            it?.sentiment?.bearishPercent?.toFloat(),
                            it?.sectorAverageBullishPercent?.toFloat(),
                            if (it?.sectorAverageBullishPercent != null) 1 - it.sectorAverageBullishPercent!! else null,
                            it?.score?.toFloat(),
                            it?.sectorAverageBullishPercent?.toFloat()
                        )
                    )
                }

            // When getBodyOrReport yields null, or the body has no news list, the safe-call chain
            // stops and newsItems keeps its old value. Null entries are dropped before each item
            // is wrapped.
            newsRepository.getStockNews(ticker).getBodyOrReport(SwitchLambda(this, 19))?.news
                ?.mapNotNull { it?.let { NewsItemEntity(it) } }
                ?.let(newsItems::setValue)
        }
    }
}
