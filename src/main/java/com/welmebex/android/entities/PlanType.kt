package com.welmebex.android.entities

/**
 * Ranks rise with tier, FREE 0 through ULTIMATE 3, and are distinct.
 */
enum class PlanType(val priorityRank: Int) {
    FREE(0),
    PLUS(1),
    PREMIUM(2),
    ULTIMATE(3),
}
