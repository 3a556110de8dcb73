/*
 * Holds an optional star rank and a position out of a total.
 */
package com.welmebex.android.models

data class PerformanceRankingModel(
    val myRank: Double?,
    val rankPosition: Int?,
    val totalRankPositions: Int?
)
