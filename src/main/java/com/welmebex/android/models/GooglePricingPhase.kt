/*
 * Carries one pricing phase: the display price text, the numeric amount, the currency code and the
 * billing cycle count.
 */
package com.welmebex.android.models

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class GooglePricingPhase(
    val formattedPrice: String,
    val priceAmount: Double,
    val priceCurrencyCode: String,
    val billingCycleCount: Int,
)
