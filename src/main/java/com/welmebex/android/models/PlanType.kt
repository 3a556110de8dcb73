package com.welmebex.android.models

/**
 * Ranks rise with tier, FREE 0 through ULTIMATE 2, and are distinct.
 */
enum class PlanType(val priorityRank: Int) {
    FREE(0),
    PREMIUM(1),
    ULTIMATE(2),
}
