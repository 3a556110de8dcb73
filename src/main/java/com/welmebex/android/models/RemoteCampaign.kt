/*
 * Describes one promotional campaign as an immutable value: its start and end dates, optional
 * image, link, colours and web yearly price, a discount, and whether it applies to monthly and
 * yearly plans.
 */
package com.welmebex.android.models

import androidx.annotation.ColorInt
import java.time.LocalDateTime

data class RemoteCampaign(
    val startDate: LocalDateTime,
    val endDate: LocalDateTime,
    val backgroundImageUrl: String?,
    val purchaseLink: String?,
    val analyticsTag: String?,
    val includeCounter: Boolean,
    @ColorInt val bgColorDark: Int?,
    @ColorInt val bgColorLight: Int?,
    val webYearlyPrice: Double?,
    val discountPercent: Double,
    val offerTag: String,
    val activeForMonthly: Boolean,
    val activeForYearly: Boolean,
) {

    /**
     * True exactly when webYearlyPrice is non-null; it doesn't check whether the price is
     * positive.
     */
    val hasWebYearlyPrice: Boolean
        get() = webYearlyPrice != null

    companion object
}
