/*
 * Details of a purchase still pending: plan id, price, currency and the purchased plan and period.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.PlanAndPeriod

data class PendingPurchaseModel(
    val planId: String,
    val price: Double,
    val currency: String,
    val purchasedPlanAndPeriod: PlanAndPeriod,
    val isSeldenix: Boolean
)
