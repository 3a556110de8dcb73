package com.welmebex.android.models

data class MyPerformanceStateModel(
    val portfolioId: Int,
    val isReported: Boolean
) {

    /**
     * Only 0, -1 and -2 are invalid; other negative ids pass.
     */
    val isPortfolioValid =
        portfolioId != 0 && portfolioId != -1 && portfolioId != -2
}
