package com.welmebex.android.entities

/**
 * Ranks rise with tier, FREE 0 through ULTIMATE 3, and are distinct.
 */
enum class PlanType(val priorityRank: Int) {
    FREE(0),
    PLUS(1),
    PREMIUM(2),
    ULTIMATE(3);

    /**
     * How many portfolios of their own the plan's users may keep: the portfolio-limit popup speaks
     * of one on the free plans and three on Premium; Ultimate's plan card says up to 30.
     */
    val portfolioLimit: Int
        get() = when (this) {
            FREE, PLUS -> 1
            PREMIUM -> 3
            ULTIMATE -> 30
        }
}
