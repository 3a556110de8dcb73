package com.welmebex.android.entities

/**
 * A plan the user can buy, with its billing period.
 */
enum class PlanAndPeriod(val planType: PlanType, val period: PlanPeriod) {
    FREE(PlanType.FREE, PlanPeriod.LIFETIME),
    PLUS_MONTHLY(PlanType.PLUS, PlanPeriod.MONTHLY),
    PLUS_YEARLY(PlanType.PLUS, PlanPeriod.YEARLY),
    PRO_MONTHLY(PlanType.PREMIUM, PlanPeriod.MONTHLY),
    PRO_YEARLY(PlanType.PREMIUM, PlanPeriod.YEARLY),
    ULTIMATE_SIX_MONTHS(PlanType.ULTIMATE, PlanPeriod.SIX_MONTHS),
    ULTIMATE_YEARLY(PlanType.ULTIMATE, PlanPeriod.YEARLY),
    // The yearly prices that the landing page quotes per month (basic) and per day (plus).
    YEARLY_BASIC_PRICE(PlanType.PLUS, PlanPeriod.YEARLY),
    YEARLY_PLUS_PRICE(PlanType.PLUS, PlanPeriod.YEARLY)
}
