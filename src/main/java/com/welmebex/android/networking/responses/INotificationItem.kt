/*
 * Requires every implementing notification item to expose its NotificationTypes value.
 */
package com.welmebex.android.networking.responses

import com.welmebex.android.entities.NotificationTypes

interface INotificationItem {
    val notificationType: NotificationTypes
}
