/*
 * Holds one follow-expert notification read from JSON: notificationType and expertType are
 * required, while the other eight properties are nullable and default to null when absent.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.NotificationTypes
import java.time.LocalDateTime

/**
 * Moshi reads and writes this class through FollowExpertNotificationItemJsonAdapter;
 * notificationType also goes to INotificationItem.
 */
@JsonClass(generateAdapter = true)
data class FollowExpertNotificationItem(
    override val notificationType: NotificationTypes,
    val name: String? = null,
    val targetCompany: String? = null,
    val type: ExpertType? = null,
    val userUid: String? = null,
    val stars: Double? = null,
    val isFollow: Boolean? = null,
    val `when`: LocalDateTime? = null,
    val expertId: Int? = null,
    val expertType: ExpertType
) : INotificationItem(notificationType)
