package com.welmebex.android.models

import android.app.UiModeManager
import androidx.appcompat.app.AppCompatDelegate

/**
 * @param modeConstant [AppCompatDelegate] night mode constants
 * @param uiModeConstant [UiModeManager] night mode constants
 */
enum class AppThemeMode(
    val modeConstant: Int,
    val uiModeConstant: Int
) {
    DARK(
        AppCompatDelegate.MODE_NIGHT_YES,
        UiModeManager.MODE_NIGHT_YES
    ),
    LIGHT(
        AppCompatDelegate.MODE_NIGHT_NO,
        UiModeManager.MODE_NIGHT_NO
    ),
    /**
     * SYSTEM pairs AppCompat's follow-system mode with UiModeManager's auto mode, because the two
     * APIs name it differently.
     */
    SYSTEM(
        AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
        UiModeManager.MODE_NIGHT_AUTO
    );
}
