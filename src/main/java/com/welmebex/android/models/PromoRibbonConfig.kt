/*
 * Describes a promo ribbon: its background and icon resources, message and action texts, the plan
 * feature tab it focuses, and analytics elements for view, close and action.
 */
package com.welmebex.android.models

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.models.PlanFeatureTab

data class PromoRibbonConfig(
    @ColorRes val backgroundColorRes: Int,
    val messageText: String,
    val actionText: String,
    @DrawableRes val iconRes: Int,
    val focusedFeatureTab: PlanFeatureTab,
    val gaElementView: GaElementEnum,
    val gaElementClose: GaElementEnum,
    val gaElementActionClick: GaElementEnum
)
