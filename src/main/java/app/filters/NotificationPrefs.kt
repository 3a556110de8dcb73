package app.filters

import links.MoshiPreference

class NotificationPrefs(prefs: SecurePrefs) {

    /**
     * Whether the system permission prompt is due on the next view (the allow-notifications dialog
     * sets it; a granted permission clears it). In-memory only; unlike the values below, it is not
     * saved and starts as false in every new instance.
     */
    var showPermissionPopupOnNextView = false

    /**
     * Reads 0 when nothing is stored under this key.
     */
    val nextAllowDailyDate = MoshiPreference(
        Long::class.java,
        "NEXT_ALLOW_NOTIFICATION_DATE_DAILY",
        prefs.preferences,
        0L
    )

    /**
     * Both flags default to false until a value is saved.
     */
    val hideNotificationsPopupForever = MoshiPreference(
        Boolean::class.java,
        "HIDE_NOTIFICATIONS_POPUP_FOREVER",
        prefs.preferences,
        false
    )

    val userForceDeniedNotifications = MoshiPreference(
        Boolean::class.java,
        "USER_FORCE_DENIED_NOTIFICATIONS",
        prefs.preferences,
        false
    )
}
