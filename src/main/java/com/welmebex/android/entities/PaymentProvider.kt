package com.welmebex.android.entities

/**
 * The store that took the user's payment for a plan.
 */
enum class PaymentProvider(override val value: Int) : IValueEnum {
    NONE(0),
    GOOGLE(1),
    APPLE(2),
    BLUE_SNAP(3)
}
