/*
 * Maps each billing outcome to the string reported as TitleProvider's value; FAILURE reports
 * "failed".
 */
package com.welmebex.android.billing

import analytics.TitleProvider

/** How a billing event ended. */
enum class GaBillingAction(override val value: String) : TitleProvider {
    SUCCESS("success"),
    FAILURE("failed"),
    CANCELLED("cancelled"),
    ANOMALY("anomaly"),
}
