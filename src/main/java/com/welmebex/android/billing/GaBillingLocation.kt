/*
 * Maps each billing location to the string reported as DescriptionProvider's value; each is the
 * lowercased constant name, given explicitly so renaming a constant leaves it unchanged.
 */
package com.welmebex.android.billing

import analytics.DescriptionProvider

/** Where a billing event happens. */
enum class GaBillingLocation(override val value: String) : DescriptionProvider {
    LANDING_PRO("landing_pro"),
    LANDING_ULTIMATE("landing_ultimate"),
    REMOTE_CAMPAIGN("remote_campaign"),
    SELDENIX_NATIVE("seldenix_native"),
    SELDENIX_BLUESNAP("seldenix_bluesnap"),
    BLUESNAP_CHECKOUT("bluesnap_checkout"),
}
