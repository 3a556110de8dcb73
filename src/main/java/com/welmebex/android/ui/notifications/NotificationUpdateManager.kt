/*
 * Exposes a NotificationsViewModel and attaches a notification badge to a toolbar menu item.
 */
package com.welmebex.android.ui.notifications

import androidx.appcompat.widget.Toolbar

interface NotificationUpdateManager {

    val notificationViewModel: NotificationsViewModel

    fun setupNotificationBadge(toolbar: Toolbar, notificationMenuItemId: Int)
}
