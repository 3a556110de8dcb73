package com.welmebex.android.ui.myperformance

import com.welmebex.android.models.PortfolioModel

/** The my-performance screen's one-off navigation requests, sent on MyPerformanceViewModel.uiEvents. */
sealed class MyPerformanceUiEvent {
    /** Opens the portfolio's public page. */
    data class NavigateToPortfolio(val portfolio: PortfolioModel) : MyPerformanceUiEvent()
    data object NavigateToPinSearch : MyPerformanceUiEvent()
    data object NavigateToPinStock : MyPerformanceUiEvent()
    data object NavigateToAddStock : MyPerformanceUiEvent()
}
