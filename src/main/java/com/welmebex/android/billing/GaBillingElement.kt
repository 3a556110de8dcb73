/*
 * Maps each billing element to the string reported as NameProvider's value; each string is the
 * constant's name in lowercase, set explicitly rather than derived.
 */
package com.welmebex.android.billing

import analytics.NameProvider

/** The element a billing event concerns. */
enum class GaBillingElement(override val value: String) : NameProvider {
    PURCHASE("purchase"),
    SELDENIX("seldenix"),
    TRY_NOW("try_now"),
    SUBSCRIBE_NOW("subscribe_now"),
    SUBSCRIBE_NOW_PRO_YEARLY("subscribe_now_pro_yearly"),
    SUBSCRIBE_NOW_PRO_MONTHLY("subscribe_now_pro_monthly"),
    UPGRADE_NOW("upgrade_now"),
    CONTACT_SUPPORT("contact_support"),
}
