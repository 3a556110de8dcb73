package com.welmebex.android.models

import com.welmebex.android.entities.PortfolioRisk

/**
 * The portfolio's beta beside the average portfolio's, and its risk profile (the my-performance
 * beta card).
 */
data class BetaModel(
    val beta: Double?,
    val averageBeta: Double?,
    val risk: PortfolioRisk?
) {
    /** The portfolio's beta as a share of the average portfolio's; null without both. */
    val comparison: Double? = averageBeta?.let { average -> beta?.div(average) }
}
