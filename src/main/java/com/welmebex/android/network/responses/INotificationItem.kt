/*
 * Sealed root of notification items, each tagged with a notificationType.
 */
package com.welmebex.android.network.responses

import com.welmebex.android.entities.NotificationTypes

sealed class INotificationItem(open val notificationType: NotificationTypes)
