package com.welmebex.android.models

import com.welmebex.android.entities.BenchmarkType
import com.welmebex.android.entities.PeriodType

data class MyPerformanceStateModel(
    val portfolioId: Int,
    val isReported: Boolean,
    /**
     * What the stock-picking stats are measured against and over. The performance summary is
     * requested by portfolio and activity alone, so both stay NONE unless a caller names them.
     */
    val benchmark: BenchmarkType = BenchmarkType.NONE,
    val period: PeriodType = PeriodType.NONE
) {

    /**
     * Only 0, -1 and -2 are invalid; other negative ids pass.
     */
    val isPortfolioValid =
        portfolioId != 0 && portfolioId != -1 && portfolioId != -2
}
