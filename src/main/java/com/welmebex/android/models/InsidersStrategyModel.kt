/*
 * Pairs a strategy filter with its backtest summary: annualized return and position count come
 * from a stock signal, and the stock count from a breakdown's positive figure.
 */
package com.welmebex.android.models

import com.welmebex.android.network.responses.InsidersWelvoRoResponse

data class InsidersStrategyModel private constructor(
    val enum: StrategyFilterEnum,
    val annualizedReturn: Double,
    val positions: Int,
    val stockAmount: Int
) {
    /**
     * This is the only public constructor; it turns each missing value into 0.0 or 0.
     */
    constructor(
        strategyEnum: StrategyFilterEnum,
        stockSignal: InsidersWelvoRoResponse.OverviewData.StockSignal,
        breakdown: InsidersWelvoRoResponse.Breakdown
    ) : this(
        strategyEnum,
        stockSignal.annualizedReturn ?: 0.0,
        stockSignal.numberOfBacktestPositions ?: 0,
        breakdown.positive ?: 0
    )
}
