/*
 * Entry point the Hilt component implements to inject NotificationsFragment's fields.
 */
package com.welmebex.android.ui.notifications;

public interface NotificationsFragment_GeneratedInjector {
    void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
