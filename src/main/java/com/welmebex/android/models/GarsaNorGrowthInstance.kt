package com.welmebex.android.models

import kotlin.math.max

/**
 * Visits in a period against an earlier one, with both periods' labels; the growth card draws
 * the two as bars scaled to the larger.
 */
data class GarsaNorGrowthInstance(
    @JvmField val previousVisits: Long,
    @JvmField val currentVisits: Long,
    @JvmField val visitsText: String,
    @JvmField val date: String?,
    @JvmField val maxVisits: Long = max(previousVisits, currentVisits),
    @JvmField val changePercent: Double? =
        if (previousVisits != 0L) currentVisits * 100.0 / previousVisits - 100.0 else null
)
