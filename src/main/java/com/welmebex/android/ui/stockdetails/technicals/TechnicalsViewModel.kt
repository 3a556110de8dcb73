/*
 * Holds the technicals page's state: the checked period button id in periodState, a refresh
 * channel, a per-period result map and a loading flag. A period change or a refresh signal reruns
 * loadTechnicals, and non-null results reach the page through resultLiveData.
 * fetchTechnicalAnalysis turns one API call into the three gauge models.
 */
package com.welmebex.android.ui.stockdetails.technicals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.welmebex.android.R
import com.welmebex.android.models.TechnicalChartModel
import com.welmebex.android.models.TechnicalIndicators
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.MutableStateFlow
import logging.AppLogger
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import app.stockdetails.technicals.loadTechnicals
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class TechnicalsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val api: WelmeBexApi
) : ViewModel() {

    /**
     * Stays null when the argument is missing; nothing is fetched then.
     */
    val ticker = (savedStateHandle.get<String>("tickerName"))?.uppercase()

    // results cached per period button id
    val requestMap = mutableMapOf<Int, TechnicalIndicators>()

    /**
     * Read through receiveAsFlow, so each refresh signal is consumed by one collector only.
     */
    val refreshChannel = Channel<Unit>()
    private val refreshFlow = refreshChannel.receiveAsFlow()

    /**
     * Starts at the rb1DTec button id, which the fragment checks when its view is built.
     */
    val periodState: MutableStateFlow<Int> =
        MutableStateFlow(R.id.rb1DTec)

    val isLoading = MutableLiveData<Boolean>(false)

    /**
     * Each period change or refresh loads the selected period's indicators through loadTechnicals
     * (cached per period button id); the page's first period loads without waiting for a refresh.
     */
    val resultLiveData: LiveData<TechnicalIndicators> = combine(periodState, refreshFlow.onStart { emit(Unit) }) { _, _ -> }
        .map { loadTechnicals() }
        .filterNotNull()
        .asLiveData()

    suspend fun fetchTechnicalAnalysis(
        ticker: String,
        period: String
    ): TechnicalIndicators {
        AppLogger.debug("getTechnicalAnalysis for $ticker, period $period")
        // Only the first list element is used; when the body is null or the list empty, indices is
        // null and all three models get a null score instead of failing.
        val indices = api.getTechnicalAnalysis(ticker, period)
            .getBodyOrReport { AppLogger.debug(it.toString()) }
            ?.firstOrNull()
        return TechnicalIndicators(
            TechnicalChartModel(indices?.scores?.summaryScore),
            TechnicalChartModel(indices?.scores?.oscillatorsScore),
            TechnicalChartModel(indices?.scores?.movingAveragesScore)
        )
    }
}
