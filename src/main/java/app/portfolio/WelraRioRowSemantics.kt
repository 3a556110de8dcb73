package app.portfolio

import kotlinx.coroutines.flow.Flow
import models.serializable.AveragesStats
import models.serializable.GlobalMonthlyReturns

/**
 * All users' portfolio figures that the portfolio screens compare with, kept on disk
 * (PortfolioAnalysisRepository is the app's).
 */
interface WelraRioRowSemantics {
    suspend fun fetchAverages(): AveragesStats?

    val averages: Flow<AveragesStats>

    val benchmarks: Flow<GlobalMonthlyReturns>
}
