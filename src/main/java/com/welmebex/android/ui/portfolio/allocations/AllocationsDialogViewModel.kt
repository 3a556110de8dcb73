package com.welmebex.android.ui.portfolio.allocations

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.map
import app.portfolio.CryptoFeedSource
import app.portfolio.PortfoliosProvider
import javax.inject.Inject

@HiltViewModel
class AllocationsDialogViewModel @Inject constructor(
    portfoliosDataProvider: PortfoliosProvider,
    val portfolioDetailDataProvider: CryptoFeedSource
) : ViewModel() {

    val portfolioId = portfoliosDataProvider.selectedId

    val isLoading = MutableLiveData(true)

    // Allocations of the portfolio selected when the view model was created
    val allocations = portfolioDetailDataProvider.getPositionTickersFlow(portfolioId.value).map {
        // The holdings' allocations (company, sector, market cap) beside the average portfolio's.
        val loaded = portfolioDetailDataProvider.getPortfolioAllocations(portfolioId.value, it.toSet())
        // postValue is used because the map block may run off the main thread. isLoading stays
        // true if the flow never emits.
        isLoading.postValue(false)
        loaded
    }.asLiveData()

}
