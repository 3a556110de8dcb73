/*
 * Describes a campaign record received over the network. It holds optional dates, image and link
 * strings, colors, prices, a discount and a list of period strings. It can be read from JSON
 * through Moshi and passed between Android components as a Parcelable.
 */
package com.welmebex.android.network.responses

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, so a response that lacks any key still builds, and callers must
 * handle null for each value.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class RemoteCampaignResponse(
    @Json(name = "startDate") val startDate: LocalDateTime?,
    @Json(name = "endDate") val endDate: LocalDateTime?,
    @Json(name = "backgroundImageUrl") val backgroundImageUrl: String?,
    @Json(name = "purchaseLink") val purchaseLink: String?,
    @Json(name = "analytics_tag") val analyticsTag: String?,
    @Json(name = "includeCounter") val includeCounter: Boolean?,
    @Json(name = "inAppPurchase") val inAppPurchase: Boolean?,
    @Json(name = "backgroundColor") val backgroundColor: String?,
    @Json(name = "yearlyPrice") val yearlyPrice: Double?,
    @Json(name = "monthlyPrice") val monthlyPrice: Double?,
    @Json(name = "discountPercent") val discountPercent: Double?,
    @Json(name = "backgroundColorLight") val backgroundColorLight: String?,
    @Json(name = "googleBillingTag") val googleBillingTag: String?,
    @Json(name = "androidPeriods") val androidPeriods: List<String>?,
) : Parcelable
