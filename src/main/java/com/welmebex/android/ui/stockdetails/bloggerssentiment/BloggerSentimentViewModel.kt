/*
 * Holds the blogger opinions for the current stock and derives the list shown under the filter
 * chips. filteredOpinions is recomputed from opinionData, the sentiment and rank selections and
 * the premium flag whenever any one of them emits. The filters are read from preferences once,
 * when the view model is created. lastSymbol is read and written by the fragment to decide whether
 * to fetch again. Network errors are handed to ApiErrorHandler.
 */
package com.welmebex.android.ui.stockdetails.bloggerssentiment


import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import app.filters.BloggerSentimentFilterPrefs
import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.portfolio.StockDataRepository
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.models.BloggerOpinionModel
import com.welmebex.android.models.BloggerPrediction
import com.welmebex.android.models.BloggerSentimentFilterEnum
import com.welmebex.android.models.GlobalFilter
import resources.AppSettings
import settings.AppSettingsImpl

class BloggerSentimentViewModel(
    filters: BloggerSentimentFilterPrefs,
    val stockDataStore: StockDataRepository,
    settings: AppSettings
) : ViewModel(), NetworkCallback {

    private val networkErrorHandler = ApiErrorHandler()

    private val tag = BloggerSentimentViewModel::class.simpleName

    var lastSymbol: String? = null

    val sentimentFilter: GlobalFilter.BloggerSentimentFilter = filters.bloggerSentimentFilter.get()!!
    val rankFilter: GlobalFilter.RankFilter = filters.rankFilter.get()!!

    val opinionData = MutableLiveData<BloggerOpinionModel>()

    val premiumLiveData = (settings as AppSettingsImpl).premiumFlow.asLiveData()

    /**
     * All four sources run the same recomputation, and it writes straight into this mediator.
     */
    val filteredOpinions = MediatorLiveData<List<BloggerPrediction>?>().apply {
        addSource(opinionData) { filterOpinions(this, this@BloggerSentimentViewModel) }
        addSource(sentimentFilter.selected) { filterOpinions(this, this@BloggerSentimentViewModel) }
        addSource(rankFilter.selected) { filterOpinions(this, this@BloggerSentimentViewModel) }
        addSource(premiumLiveData) { filterOpinions(this, this@BloggerSentimentViewModel) }
    }
    /**
     * Starts false and changes only when opinions exist and at least one sentiment is selected.
     */
    val isEmptyLiveData = MutableLiveData(false)

    companion object {
        // Keeps opinions whose stars pass the rank filter. An empty or null sentiment selection
        // yields nothing, selecting every entry keeps all of them, and any other selection keeps
        // matching filterType values. Example: 8 opinions pass the rank filter and 7 of them
        // match, so isEmpty is posted false; without premium only 5 are shown.
        fun filterOpinions(data: MediatorLiveData<List<BloggerPrediction>?>, model: BloggerSentimentViewModel) {

            val predictionList =
                model.opinionData.value?.bloggerOpinions
                    ?.asSequence()
                    ?.filter { opinion -> model.rankFilter.containsRank(opinion.stars) }
                    ?.let {
                        val selectedSentiments = model.sentimentFilter.selected.value
                        val result = if (selectedSentiments.isNullOrEmpty()) {
                            null
                        } else if (selectedSentiments.containsAll(BloggerSentimentFilterEnum.entries.toSet())) {
                            it
                        } else {
                            it.filter { opinion ->
                                selectedSentiments.contains(opinion.filterType)
                            }
                        }
                        result
                    }
                    ?.toList()
                    ?.also {
                        // Emptiness is measured before the five-item cap, and postValue applies it
                        // asynchronously.
                        model.isEmptyLiveData.postValue(it.isEmpty())
                    }
                    ?.let {
                        // Only the first five opinions are shown unless the setting is on.
                        if (model.premiumLiveData.value != true) it.take(5) else it
                    }

            // With no opinions loaded, or with no sentiment selected, the list becomes empty.
            data.value = predictionList ?: emptyList()
        }
    }

    /**
     * Error handling is delegated entirely to ApiErrorHandler.
     */
    override fun onResponse(tag: String, errorResponse: NetworkResponse<*, *>, callName: String) {
        networkErrorHandler.onResponse(tag, errorResponse, callName)
    }

}
