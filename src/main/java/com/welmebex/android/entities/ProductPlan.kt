package com.welmebex.android.entities

enum class ProductPlan(override val value: Int) : IValueEnum {
    OPEN(0),
    FREE(1),
    BETA(2),
    PREMIUM(3),
    ULTIMATE(4),

    DASHBOARD_ULTIMATE(5),
    DASHBOARD_PREMIUM(6),
    // Members of the newer list that the older one lacks; their codes follow the older ones.
    PLUS_MONTHLY(7),
    PLUS_YEARLY(8),
    /**
     * NOT_FOUND uses -1, outside the 0–6 range of the other plans.
     */
    NOT_FOUND(-1);

    /** The plan this product gives inside the app; a product the app doesn't know gives null. */
    val inAppPlan: PlanType?
        get() = when (this) {
            OPEN, FREE, BETA -> PlanType.FREE
            PLUS_MONTHLY, PLUS_YEARLY -> PlanType.PLUS
            PREMIUM, DASHBOARD_PREMIUM -> PlanType.PREMIUM
            ULTIMATE, DASHBOARD_ULTIMATE -> PlanType.ULTIMATE
            NOT_FOUND -> null
        }
}
