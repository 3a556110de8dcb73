/*
 * Holds one notification record for INotificationItem. notificationType and expertType are
 * required, every other field defaults to null so the JSON may leave it out, and the JsonClass
 * annotation has Moshi create its adapter.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.NotificationTypes
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class FollowExpertNotificationItem(
    override val notificationType: NotificationTypes,
    val name: String? = null,
    val targetCompany: String? = null,
    val type: ExpertType? = null,
    val userUid: String? = null,
    val stars : Double? = null,
    val isFollow: Boolean? = null,
    val `when`: LocalDateTime? = null,
    val expertId : Int? = null,
    val expertType: ExpertType
) : INotificationItem
