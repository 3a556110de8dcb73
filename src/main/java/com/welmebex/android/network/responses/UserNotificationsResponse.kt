/*
 * Declares the shape of the user notification settings payload that Moshi reads and writes. Each
 * property is bound to its JSON key through @Json, and a nested type holds the per-notification
 * entries.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.NotificationChannelType
import com.welmebex.android.entities.PushNotificationType

/**
 * Every property is nullable, so a key that is absent or sent as null yields null instead of
 * failing; generateAdapter = true pairs this class with UserNotificationsResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class UserNotificationsResponse(
    @Json(name = "expectedExpertEmails")
    val expectedExpertEmails: Int?,
    @Json(name = "expectedStockEmails")
    val expectedStockEmails: Int?,
    @Json(name = "isEnabled")
    val isEnabled: Boolean?,
    @Json(name = "isEnabledExperts")
    val isEnabledExperts: Boolean?,
    @Json(name = "isEnabledPushExperts")
    val isEnabledPushExperts: Boolean?,
    @Json(name = "isPushEnabled")
    val isPushEnabled: Boolean?,
    @Json(name = "minimalStars")
    val minimalStars: Int?,
    @Json(name = "notificationsData")
    val notificationsData: List<NotificationsData?>?,
    @Json(name = "numSubscriptionToExperts")
    val numSubscriptionToExperts: Int?,
    @Json(name = "weeklyDigestEnabled")
    val weeklyDigestEnabled: Boolean?
) {
    /**
     * One element of notificationsData; the element itself may be null in the list, and so may
     * each of its four fields.
     */
    @JsonClass(generateAdapter = true)
    data class NotificationsData(
        @Json(name = "isActive")
        val isActive: Boolean?,
        @Json(name = "notification")
        val notification: PushNotificationType?,
        @Json(name = "notificationChannelType")
        val notificationChannelType: NotificationChannelType?,
        @Json(name = "triggerValue")
        val triggerValue: Double?
    )
}
