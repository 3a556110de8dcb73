package com.welmebex.android.ui.stockdetails.technicals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.bumptech.glide.d
import com.welmebex.android.R
import com.welmebex.android.models.TechnicalChartModel
import com.welmebex.android.models.TechnicalIndicators
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import logging.AppLogger
import app.api.WelmeBexApi
import network.getBodyOrReport

@HiltViewModel
class TechnicalsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val api: WelmeBexApi
) : ViewModel() {

    /**
     * Stays null when the argument is missing, and that null is passed on to the API.
     */
    private val ticker = (savedStateHandle.get<String>("tickerName"))?.uppercase()

    // results cached per period button id
    val requestMap = mutableMapOf<Int, TechnicalIndicators>()

    val refreshFlow = Channel<Unit>()
    private val refreshFlow2 = d.L(refreshFlow)

    /**
     * The 1D button is the default period before any selection.
     */
    val periodState: MutableStateFlow<Int> =
        MutableStateFlow(R.id.rb1DTec)

    val isLoading = MutableLiveData<Boolean>(false)

    val resultLiveData: LiveData<TechnicalIndicators> = d.G(
        d.I(periodState, refreshFlow2)
    ) { _ ->
        val id = periodState.value
        isLoading.postValue(true)
        // Only a cache miss calls the API; a hit still posts true then false to isLoading.
        val indicators = requestMap.getOrPut(id) {
            fetchTechnicalAnalysis(ticker, TechnicalsTimeframe.forButton(id))
        }
        isLoading.postValue(false)
        indicators
    }
        .asLiveData()

    private suspend fun fetchTechnicalAnalysis(
        ticker: String?,
        period: String
    ): TechnicalIndicators {
        AppLogger.debug("getTechnicalAnalysis for $ticker, period $period")
        // Only the first item is used. An error or an empty body gives three models with null
        // scores.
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
