package com.welmebex.android.models

/**
 * Pair of yearly and monthly plans.
 */
data class YearlyMonthlyPair(
    val yearly: PlanWithPricing?,
    val monthly: PlanWithPricing?
) {
    val hasBoth: Boolean = yearly != null && monthly != null

    val isEmpty: Boolean = yearly == null && monthly == null

    /**
     * Savings from paying a year upfront vs paying 12 monthly billing cycles.
     *
     * For Google pricing with more than one monthly phase, the monthly total sums the phase prices over the
     * first 12 billing cycles.
     *
     * Returns null when either plan is missing, when the plans use different pricing types, or when the computed
     * delta is negative.
     */
    val savings: Double? = run {
        val y = yearly
        val m = monthly
        if (y == null || m == null) {
            null
        } else when {
            y is PlanWithPricing.GooglePrice && m is PlanWithPricing.GooglePrice -> {
                // Yearly cost is the first price only.
                val yearlyTotal = y.prices.first().priceAmount
                // One phase: price times 12, so 10 a month against 100 a year saves 20.
                val monthlyFullYear = if (m.prices.size == 1) {
                    m.prices.first().priceAmount * 12
                } else {
                    // Fills 12 cycles phase by phase: 3 cycles at 5 then 10 gives 15 + 9 × 10 =
                    // 105.
                    var cycles = 12
                    var sum = 0.0
                    for (phase in m.prices) {
                        if (cycles <= 0) break
                        val take = minOf(cycles, phase.billingCycleCount)
                        sum += phase.priceAmount * take
                        cycles -= take
                    }
                    sum
                }
                monthlyFullYear - yearlyTotal
            }

            // Bluesnap has one price per plan, so monthly is simply times 12.
            y is PlanWithPricing.BluesnapPrice && m is PlanWithPricing.BluesnapPrice -> (m.price * 12) - y.price
            else -> null
        }
    }.let { saving -> if (saving == null || saving < 0.0) null else saving }
}
