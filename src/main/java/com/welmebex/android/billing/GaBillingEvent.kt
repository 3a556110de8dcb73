package com.welmebex.android.billing

import analytics.LabelProvider

/** The billing screens' analytics events. */
enum class GaBillingEvent(override val value: String) : LabelProvider {
    PURCHASE("purchase"),
    SELDENIX("seldenix"),
    POPUP("popup"),
}
