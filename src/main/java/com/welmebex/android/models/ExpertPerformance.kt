/*
 * Holds an expert's recommendation counts, success rate and average return; every field is
 * nullable and defaults to null.
 */
package com.welmebex.android.models

data class ExpertPerformance(
    val goodRecs: Int? = null,
    val totalRecs: Int? = null,
    val successRate: Double? = null,
    val averageReturn: Double? = null
)
