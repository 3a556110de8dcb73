/*
 * Stores the user's chosen app theme mode and reports the theme in effect to analytics. Reads fall
 * back to SYSTEM when nothing is loaded. logThemeMode combines the stored mode with the caller's
 * current night-mode flag to pick one of four labels, logs it, and then sets the "app_theme" user
 * property.
 */
package app.binding2

import analytics.AnalyticsTracker
import app.filters.SecurePrefs
import logging.AppLogger
import com.welmebex.android.models.AppThemeMode
import links.MoshiPreference

class AppThemeModeLogger(sharedPrefs: SecurePrefs, private val analytics: AnalyticsTracker) {

    private val themePreference = MoshiPreference(
        AppThemeMode::class.java,
        "APP_THEME_MODE",
        sharedPrefs.preferences,
        AppThemeMode.SYSTEM
    )

    fun getThemeMode() = this.themePreference.load() ?: AppThemeMode.SYSTEM

    fun setThemeMode(mode: AppThemeMode) = themePreference.setValue(mode)

    fun logThemeMode(isNightMode: Boolean) {
        val mode = getThemeMode().let {
            when(it) {
                AppThemeMode.DARK -> "override_dark"
                AppThemeMode.LIGHT -> "override_light"
                // SYSTEM depends on isNightMode: true gives "native_dark" and false gives
                // "native_light".
                AppThemeMode.SYSTEM -> if (isNightMode) {
                    "native_dark"
                } else {
                    "native_light"
                }
            }
        }
        AppLogger.log("logAppThemeMode property = $mode")
        analytics.setUserProperty("app_theme", mode)
    }

}
