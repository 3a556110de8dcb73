/*
 * Holds one insider-on-stock notification, with a Moshi adapter generated from the JsonClass
 * annotation. Only notificationType is required and is passed to the INotificationItem
 * constructor. Every other property defaults to null when absent.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.NotificationTypes
import com.welmebex.android.entities.RatingType
import kotlin.jvm.Transient

/**
 * action is Transient, so the generated adapter neither reads nor writes it. Its default of null
 * is what lets the adapter construct the class without it.
 */
@JsonClass(generateAdapter = true)
data class InsiderOnStockNotificationItem (
    override val notificationType: NotificationTypes,
    val name: String? = null,
    val stars: Double? = null,
    val rating: RatingType? = null,
    val ticker: String? = null,
    val totalValue: Double? = null,
    val stockId: Int? = null,
    val expertId: Int? = null,
    val position: InsiderPositionInfo? = null,

    @Transient
    private val action: Any? = null,

    val targetCompany: String? = null
) : INotificationItem(notificationType) {

    /**
     * Describes the insider's role; each flag is nullable, so a missing flag stays null rather
     * than false.
     */
    @JsonClass(generateAdapter = true)
    data class InsiderPositionInfo (
        val isTenPercentOwner: Boolean? = null,
        val isDirector: Boolean? = null,
        val isOfficer: Boolean? = null,
        val isOther: Boolean? = null,
        val officerTitle: String? = null
    )
}
