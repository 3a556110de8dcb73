/*
 * Returns a suspending handler that turns each NativePermission request into a UI action: the
 * system notification permission prompt, or the app's details page in system settings.
 */
package com.welmebex.android.ui.notifications

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

// Shows the notification permission prompt or opens the app's system settings page.
internal fun nativePermissionCollector(
    launcher: ActivityResultLauncher<String>,
    fragment: Fragment
): suspend (NotificationsViewModel.NativePermission) -> Unit = { value ->
    when (value) {
        NotificationsViewModel.NativePermission.SHOW_PROMPT -> {
            // POST_NOTIFICATIONS exists only from API 33, so on older devices a prompt request
            // does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        NotificationsViewModel.NativePermission.OPEN_SETTINGS -> {
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", "com.welmebex.android", null)
            }
            // Needs the fragment to be attached; startActivity throws otherwise.
            fragment.startActivity(intent)
        }
    }
}
