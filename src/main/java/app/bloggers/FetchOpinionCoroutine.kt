/*
 * Loads stock data for a ticker from the view model's data store and publishes it on opinionData,
 * wrapped in a BloggerOpinionModel.
 */
package app.bloggers

import com.welmebex.android.models.BloggerOpinionModel
import com.welmebex.android.ui.stockdetails.bloggerssentiment.BloggerSentimentViewModel

suspend fun BloggerSentimentViewModel.fetchOpinion(ticker: String) {
    opinionData.value = BloggerOpinionModel(stockDataStore.getStockData(ticker))
}
