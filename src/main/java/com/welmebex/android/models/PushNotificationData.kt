/*
 * Parcelable data taken from a push notification message, with jsonFieldNames listing the keys
 * expected in that message.
 */
package com.welmebex.android.models

import android.os.Parcelable
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.NotificationTypes
import com.welmebex.android.entities.StockTypeId
import kotlinx.parcelize.Parcelize

// Model containing all PushNotification JSON message data
@Parcelize
data class PushNotificationData(
    val notificationTypes: NotificationTypes,
    val ticker: String,
    val stockType: StockTypeId,
    val expertName: String,
    val expertType: ExpertType,
    val stockPagePath: String
) : Parcelable {
    companion object {
        /**
         * The keys follow constructor order, but the first is spelled notificationType while the
         * property is notificationTypes.
         */
        val jsonFieldNames = listOf(
            "notificationType",
            "ticker",
            "stockType",
            "expertName",
            "expertType",
            "stockPagePath"
        )
    }
}
